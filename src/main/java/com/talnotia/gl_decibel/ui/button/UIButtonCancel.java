/*
 * A cancel button for calibration mode that shows its bitmap only while held and, when executed,
 * returns to the main screen. The constructor snapshots ms_gameApp.m_added_dB into the static
 * ms_buffer_added_dB. execute writes that snapshot back before choosing the calibration-to-main
 * transition from m_display_mode_change, so dB changes made after construction are discarded.
 */
package com.talnotia.gl_decibel.ui.button;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameApp;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonCancel extends UIView
{
    BitmapMgrCore.ClipTexture m_cancel_button_on_bitmap;
    /**
     * This field is static, so it is shared by all instances; constructing another cancel button
     * overwrites the saved value.
     */
    public  static float ms_buffer_added_dB;

    public UIButtonCancel()
    {
        m_pos.Set(543, 1114);
        m_cancel_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.cancel_button_on);
        m_size.Set(m_cancel_button_on_bitmap.getWidth()
            , m_cancel_button_on_bitmap.getHeight());
        ms_buffer_added_dB = ms_gameApp.m_added_dB;
    }

    @Override
    public void draw(GameRenderer canvas)
    {
        // Nothing is drawn while the button is unpressed.
        if ( m_bPressed != false )
        {
            drawBitmap(canvas
                    , m_cancel_button_on_bitmap
                    , m_pos.x + m_cancel_button_on_bitmap.getWidth() * .5f
                    , m_pos.y + m_cancel_button_on_bitmap.getHeight() * .5f
                , 1f
                , 1f
                , 0);
        }
    }

    @Override
    public void execute()
    {
        // Modes other than 1 and 2 restore nothing and request no transition.
        switch (ms_gameApp.m_display_mode_change)
        {
            case 1:
                ms_gameApp.m_added_dB = ms_buffer_added_dB;
                ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.CALIBRATION_MODE_TO_MAIN_MODE_1;
                break;
            case 2:
                ms_gameApp.m_added_dB = ms_buffer_added_dB;
                ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.CALIBRATION_MODE_TO_MAIN_MODE_2;
                break;
            default:
                break;
        }
    }
}
