/*
 * An increment button that raises ms_gameApp.m_added_dB by one on each execute, clamped at 40, and
 * draws its highlight only while held. draw raises the static ms_plus_num_bPressed once per press.
 * update clears that flag after 0.05 s of accumulated time, so the flag acts as a short pulse
 * rather than a held state.
 */
package com.talnotia.gl_decibel.ui.button;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonPlus extends UIView
{
    BitmapMgrCore.ClipTexture m_plus_minus_button_on_bitmap;

    public static boolean ms_plus_num_bPressed;
    /**
     * This is re-armed on release, so each press sets the pulse only once, however many frames the
     * button stays down.
     */
    boolean m_press_toggle = true;
    float m_elapsed = 0f;

    public UIButtonPlus()
    {
        m_pos.Set(645, 750);
        m_plus_minus_button_on_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.plus_minus_button_on);
        m_size.Set(m_plus_minus_button_on_bitmap.getWidth()
            , m_plus_minus_button_on_bitmap.getHeight());
    }

    @Override
    public boolean update(float elapsedSecond)
    {
        if (ms_plus_num_bPressed != false )
        {
            m_elapsed += elapsedSecond;
            // The timer restarts only when draw begins a new press, so once cleared the flag stays
            // false until the next press. update returns false in every case.
            if (m_elapsed >= .05f )
            {
                ms_plus_num_bPressed = false;
            }
        }
        return false;
    }

    @Override
    public void draw(GameRenderer canvas)
    {
        if ( m_bPressed != false )
        {
            drawBitmap(canvas
                    , m_plus_minus_button_on_bitmap
                    , m_pos.x + m_plus_minus_button_on_bitmap.getWidth() * .5f
                    , m_pos.y + m_plus_minus_button_on_bitmap.getHeight() * .5f
                , 1f
                , 1f
                , 0f);
            if ( m_press_toggle != false )
            {
                ms_plus_num_bPressed = true;
                m_elapsed = 0f;
                m_press_toggle = false;
            }
        }
        else
        {
            // Releasing clears the flag at once, even if 0.05 s has not yet passed.
            ms_plus_num_bPressed = false;
            m_press_toggle = true;
        }
    }

    @Override
    public void execute()
    {
        ms_gameApp.m_added_dB += 1;
        // For example, 40 plus 1 gives 41, which is clamped back to 40.
        if ( ms_gameApp.m_added_dB > 40 )
        {
            ms_gameApp.m_added_dB = 40;
        }
    }
}
