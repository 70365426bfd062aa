/*
 * A play/pause toggle at (920, 880) whose execute flips ms_get_pause. That flag is public and
 * static, so one value is shared by every instance and is readable outside the class. draw shows
 * the start icon while paused and the pause icon otherwise, then tints it from
 * GameOption.ms_bBlack and the pressed state, as the other icon buttons do. Both icons are fetched
 * in the constructor.
 */
package com.talnotia.gl_decibel.ui.button;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonPause extends UIView
{
    BitmapMgrCore.ClipTexture m_pause_bitmap;
    BitmapMgrCore.ClipTexture m_start_bitmap;
    /**
     * The flag starts false, so the pause icon is shown first.
     */
    public static boolean ms_get_pause = false;

    public UIButtonPause()
    {
        m_pause_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.pause_icon);
        m_start_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.start_icon);
        // m_size is set from the pause icon only, whichever icon is shown later.
        m_size.Set(m_pause_bitmap.getWidth()
            , m_pause_bitmap.getHeight());
        m_pos.Set(920, 880);
    }

    @Override
    public void draw(GameRenderer canvas)
    {
        // The unpressed tint is 0xffa6a6a6 when GameOption.ms_bBlack is not set and 0xffeaeaea
        // when it is. The pressed tint is 0xffff9696 for both icons and both settings.
        if (GameOption.ms_bBlack != true)
        {
            // While paused the start icon is shown, and a press clears the pause flag.
            if ( ms_get_pause != false )
            {
                if ( m_bPressed != true )
                {
                    drawBitmapColor(canvas
                            , m_start_bitmap
                            , m_pos.x + m_start_bitmap.getWidth() * .5f
                            , m_pos.y + m_start_bitmap.getHeight() * .5f
                            , 1
                            , 1
                            , 0
                            ,0xffa6a6a6);
                }
                else
                {
                    drawBitmapColor(canvas
                            , m_start_bitmap
                            , m_pos.x + m_start_bitmap.getWidth() * .5f
                            , m_pos.y + m_start_bitmap.getHeight() * .5f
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
                    // Every branch places its icon using m_start_bitmap's width and height added
                    // to m_pos, including the branches that draw m_pause_bitmap.
                    drawBitmapColor(canvas
                            , m_pause_bitmap
                            , m_pos.x + m_start_bitmap.getWidth() * .5f
                            , m_pos.y + m_start_bitmap.getHeight() * .5f
                            , 1
                            , 1
                            , 0
                            ,0xffa6a6a6);
                }
                else
                {
                    drawBitmapColor(canvas
                            , m_pause_bitmap
                            , m_pos.x + m_start_bitmap.getWidth() * .5f
                            , m_pos.y + m_start_bitmap.getHeight() * .5f
                            , 1
                            , 1
                            , 0
                            ,0xffff9696);
                }
            }
        }
        else
        {
            // The icon choice matches the branch above; only the unpressed tint differs.
            if ( ms_get_pause != false )
            {
                if ( m_bPressed != true )
                {
                    drawBitmapColor(canvas
                            , m_start_bitmap
                            , m_pos.x + m_start_bitmap.getWidth() * .5f
                            , m_pos.y + m_start_bitmap.getHeight() * .5f
                            , 1
                            , 1
                            , 0
                            ,0xffeaeaea);
                }
                else
                {
                    drawBitmapColor(canvas
                            , m_start_bitmap
                            , m_pos.x + m_start_bitmap.getWidth() * .5f
                            , m_pos.y + m_start_bitmap.getHeight() * .5f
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
                            , m_pause_bitmap
                            , m_pos.x + m_start_bitmap.getWidth() * .5f
                            , m_pos.y + m_start_bitmap.getHeight() * .5f
                            , 1
                            , 1
                            , 0
                            ,0xffeaeaea);
                }
                else
                {
                    drawBitmapColor(canvas
                        , m_pause_bitmap
                        , m_pos.x + m_start_bitmap.getWidth() * .5f
                        , m_pos.y + m_start_bitmap.getHeight() * .5f
                        , 1
                        , 1
                        , 0
                        ,0xffff9696);
                }
            }
        }
    }

    @Override
    public void execute()
    {
        // This flips the flag, the same as ms_get_pause = !ms_get_pause. Because the field is
        // static, every instance sees the change.
        if ( ms_get_pause != false)
        {
            ms_get_pause = false;
        }
        else
        {
            ms_get_pause = true;
        }
    }
}
