/*
 * A tinted icon button at (920, 592) that toggles between display modes 1 and 2. draw selects the
 * tint from GameOption.ms_bBlack and whether the button is pressed, the same scheme the other icon
 * buttons use. execute requests the main-to-main transition that matches the current mode and
 * flips ms_gameApp.m_display_mode_change to the other value. It then calls
 * display_mode_change_save, so the save call sees the updated value.
 */
package com.talnotia.gl_decibel.ui.button;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameApp;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonDisplayModeChange extends UIView
{
    BitmapMgrCore.ClipTexture m_mode_change_button_on_bitmap;

    public UIButtonDisplayModeChange()
    {
        m_mode_change_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.m_icon);
        m_size.Set(m_mode_change_button_on_bitmap.getWidth()
            , m_mode_change_button_on_bitmap.getHeight());
        m_pos.Set(920, 592);
    }

    @Override
    public void draw(GameRenderer canvas)
    {
        // The unpressed tint is 0xffa6a6a6 when GameOption.ms_bBlack is not set and 0xffeaeaea
        // when it is. The pressed tint is 0xffff9696 either way.
        if (GameOption.ms_bBlack != true)
        {
            if (m_bPressed != true)
            {
                // The draw point is m_pos plus half the clip size, e.g. x 920 plus 60 for a clip
                // 120 wide.
                drawBitmapColor(canvas
                    , m_mode_change_button_on_bitmap
                    , m_pos.x  + m_mode_change_button_on_bitmap.getWidth() * .5f
                    , m_pos.y + m_mode_change_button_on_bitmap.getHeight() * .5f
                    , 1
                    , 1
                    , 0,0xffa6a6a6);
            }
            else
            {
                drawBitmapColor(canvas
                    , m_mode_change_button_on_bitmap
                    , m_pos.x  + m_mode_change_button_on_bitmap.getWidth() * .5f
                    , m_pos.y + m_mode_change_button_on_bitmap.getHeight() * .5f
                    , 1
                    , 1
                    , 0
                    ,0xffff9696);
            }
        }
        else
        {
            if (m_bPressed != true)
            {
                drawBitmapColor(canvas
                    , m_mode_change_button_on_bitmap
                    , m_pos.x  + m_mode_change_button_on_bitmap.getWidth() * .5f
                    , m_pos.y + m_mode_change_button_on_bitmap.getHeight() * .5f
                    , 1
                    , 1
                    , 0,0xffeaeaea);
            }
             else
            {
                drawBitmapColor(canvas
                    , m_mode_change_button_on_bitmap
                    , m_pos.x  + m_mode_change_button_on_bitmap.getWidth() * .5f
                    , m_pos.y + m_mode_change_button_on_bitmap.getHeight() * .5f
                    , 1
                    , 1
                    , 0
                    ,0xffff9696);
            }
        }
    }

    @Override
    public void execute()
    {
        // The mode value is updated before display_mode_change_save is called; swapping those two
        // lines would hand the save the old mode. Values other than 1 and 2 do nothing.
        switch (ms_gameApp.m_display_mode_change)
        {
            case 1:
                // From mode 1, the request is MAIN_MODE_1_TO_MAIN_MODE_2 and the stored mode
                // becomes 2. Case 2 mirrors this back to 1.
                ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.MAIN_MODE_1_TO_MAIN_MODE_2;
                ms_gameApp.m_display_mode_change = 2;
                ms_gameApp.display_mode_change_save();
                break;
            case 2:
                ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.MAIN_MODE_2_TO_MAIN_MODE_1;
                ms_gameApp.m_display_mode_change = 1;
                ms_gameApp.display_mode_change_save();
                break;
            default:
                break;
        }
    }

}
