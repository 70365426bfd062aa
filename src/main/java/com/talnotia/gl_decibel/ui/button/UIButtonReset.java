/*
 * An icon button at (920, 736) that resets values held by ms_gameApp and its main mode. A press
 * runs reset_initial_value, then reset_elapsed_time and reset_three on m_mainMode. update also
 * polls the static DecibelActi.ms_reset_initial_value flag every frame, so a reset can be
 * triggered from outside the UI. That path runs only reset_initial_value, not the main-mode
 * resets. draw tints the icon like the other icon buttons.
 */
package com.talnotia.gl_decibel.ui.button;

import com.talnotia.gl_decibel.DecibelActi;
import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonReset extends UIView
{
    BitmapMgrCore.ClipTexture m_reset_bitmap;
    public UIButtonReset()
    {
        m_reset_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.reset_icon);
        m_size.Set(m_reset_bitmap.getWidth()
            , m_reset_bitmap.getHeight());
        m_pos.Set(920, 736);

    }

    @Override
    public boolean update(float elapsedSecond)
    {
        // The flag is cleared after the call, so setting it once triggers exactly one reset.
        // update returns false in every case.
        if ( DecibelActi.ms_reset_initial_value != false)
        {
            ms_gameApp.reset_initial_value();
            DecibelActi.ms_reset_initial_value = false;
        }
        return false;
    }

    @Override
    public void draw(GameRenderer canvas)
    {
        // The unpressed tint is 0xffa6a6a6, or 0xffeaeaea when GameOption.ms_bBlack is set. The
        // pressed tint is 0xffff9696.
        if (GameOption.ms_bBlack != true)
        {
            if ( m_bPressed != true )
            {
                drawBitmapColor(canvas
                    , m_reset_bitmap
                    , m_pos.x + m_reset_bitmap.getWidth() * .5f
                    , m_pos.y + m_reset_bitmap.getHeight() * .5f
                    , 1
                    , 1
                    , 0
                    ,0xffa6a6a6);
            }
            else
            {
                drawBitmapColor(canvas
                    , m_reset_bitmap
                    , m_pos.x + m_reset_bitmap.getWidth() * .5f
                    , m_pos.y + m_reset_bitmap.getHeight() * .5f
                    , 1
                    , 1
                    , 0
                    ,0xffff9696);
                }
        }
        else
        {
            if ( m_bPressed != true )
            {
                drawBitmapColor(canvas
                    , m_reset_bitmap
                    , m_pos.x + m_reset_bitmap.getWidth() * .5f
                    , m_pos.y + m_reset_bitmap.getHeight() * .5f
                    , 1
                    , 1
                    , 0
                    ,0xffeaeaea);
            }
            else
            {
              drawBitmapColor(canvas
                    , m_reset_bitmap
                    , m_pos.x + m_reset_bitmap.getWidth() * .5f
                    , m_pos.y + m_reset_bitmap.getHeight() * .5f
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
        // Unlike the flag path in update, a press also resets m_mainMode's elapsed time and calls
        // reset_three.
        ms_gameApp.reset_initial_value();
        ms_gameApp.m_mainMode.reset_elapsed_time();
        ms_gameApp.m_mainMode.reset_three();
    }

}
