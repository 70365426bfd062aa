/*
 * A save button for calibration mode at (32, 1114), drawn only while held. execute calls
 * calibration_save and then requests the calibration-to-main transition that matches
 * m_display_mode_change. Unlike the cancel button, it keeps the current m_added_dB. For any mode
 * other than 1 or 2, nothing is saved and no transition is requested.
 */
package com.talnotia.gl_decibel.ui.button;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameApp;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonSave extends UIView
{
    BitmapMgrCore.ClipTexture m_save_button_on_bitmap;
    public UIButtonSave()
    {
        m_pos.Set(32, 1114);
        m_save_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.save_button_on);
        m_size.Set(m_save_button_on_bitmap.getWidth()
            , m_save_button_on_bitmap.getHeight());
    }

    @Override
    public void draw(GameRenderer canvas)
    {
        // Nothing is drawn while the button is unpressed.
        if ( m_bPressed != false )
        {
            drawBitmap(canvas
                    , m_save_button_on_bitmap
                    , m_pos.x + m_save_button_on_bitmap.getWidth() * .5f
                    , m_pos.y + m_save_button_on_bitmap.getHeight() * .5f
                , 1f
                , 1f
                , 0);
        }
    }

    @Override
    public void execute()
    {
        switch (ms_gameApp.m_display_mode_change)
        {
            case 1:
                // calibration_save runs before the mode-change request is stored.
                ms_gameApp.calibration_save();
                ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.CALIBRATION_MODE_TO_MAIN_MODE_1;
                break;
            case 2:
                ms_gameApp.calibration_save();
                ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.CALIBRATION_MODE_TO_MAIN_MODE_2;
                break;
            default :
                break;
        }
    }
}
