/*
 * An icon button at (920, 160) whose execute calls ms_gameApp.show_preference. draw picks one of
 * three tints from GameOption.ms_bBlack and the pressed state, and places the icon at m_pos plus
 * half its size.
 */
package com.talnotia.gl_decibel.ui.button;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonSetting extends UIView
{
    BitmapMgrCore.ClipTexture m_setting_bitmap;

    static float ms_scale_for_setting;
    static boolean ms_setting_toggle = true;
    static boolean ms_load_bitmap_setting_toggle = true;

    public UIButtonSetting()
    {
        m_pos.Set(920, 160);
        m_setting_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.setting_icon);
        m_size.Set(m_setting_bitmap.getWidth()
                , m_setting_bitmap.getHeight());

    }

    @Override
    public void draw(GameRenderer canvas)
    {
        // The unpressed tint is 0xffa6a6a6 when GameOption.ms_bBlack is not set and 0xffeaeaea
        // when it is. The pressed tint is 0xffff9696 in both cases, so only the idle look follows
        // that option.
        if (GameOption.ms_bBlack != true)
        {
            if (m_bPressed != true)
            {
                // For a clip 96 pixels wide, x is 920 + 48 = 968.
                drawBitmapColor(canvas
                        , m_setting_bitmap
                        , m_pos.x + m_setting_bitmap.getWidth() * .5f
                        , m_pos.y + m_setting_bitmap.getHeight() * .5f
                        , 1
                        , 1
                        , 0
                        ,0xffa6a6a6 );
            }
            else
            {
                drawBitmapColor(canvas
                        , m_setting_bitmap
                        , m_pos.x + m_setting_bitmap.getWidth() * .5f
                        , m_pos.y + m_setting_bitmap.getHeight() * .5f
                        , 1
                        , 1
                        , 0
                        ,0xffff9696 );
            }
        }
        else
        {
            if (m_bPressed != true)
            {
                drawBitmapColor(canvas
                        , m_setting_bitmap
                        , m_pos.x + m_setting_bitmap.getWidth() * .5f
                        , m_pos.y + m_setting_bitmap.getHeight() * .5f
                        , 1
                        , 1
                        , 0
                        ,0xffeaeaea);
            }
            else
            {
                drawBitmapColor(canvas
                        , m_setting_bitmap
                        , m_pos.x + m_setting_bitmap.getWidth() * .5f
                        , m_pos.y + m_setting_bitmap.getHeight() * .5f
                        , 1
                        , 1
                        , 0
                        ,0xffff9696 );
            }
        }
    }

    @Override
    public void execute()
    {
        // Only show_preference is called; this class requests no mode change.
        ms_gameApp.show_preference();
    }
}
