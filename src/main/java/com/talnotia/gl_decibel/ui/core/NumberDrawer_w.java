package com.talnotia.gl_decibel.ui.core;

/**
 * NumberDrawer with the white digit clips n0..n9, which the draw colour tints.
 */
public class NumberDrawer_w extends NumberDrawer
{
    public void set_w_font()
    {
        for (int i = 0; i < 10; i++) {
            m_digit_bitmaps[i] = UIView.ms_bitmap_mgr.get_clip_bitmap("n" + i);
        }
    }
}
