package com.talnotia.gl_decibel.ui.core;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;

import lib.basicapp.util.Point2;

/**
 * Draws a number with one clip a digit (m_digit_bitmaps, set by the font), the digits m_gab apart
 * at scale 1, centred vertically on m_pos.
 */
public class NumberDrawer
{
    public enum ALIGN_TYPE
    {
        ALIGN_TYPE_LEFT,
        ALIGN_TYPE_RIGHT
    }

    protected BitmapMgrCore.ClipTexture[] m_digit_bitmaps = new BitmapMgrCore.ClipTexture[10];
    ALIGN_TYPE m_align_type = ALIGN_TYPE.ALIGN_TYPE_LEFT;
    Point2 m_pos = new Point2();
    long m_number = 0;
    float m_gab = 0;
    float m_scale = 1;
    int m_color = 0xffffffff;

    public void SetAlignType(ALIGN_TYPE align_type)
    {
        m_align_type = align_type;
    }

    public void SetPos(float x, float y)
    {
        m_pos.Set(x, y);
    }

    public void SetNumber(long number)
    {
        m_number = number;
    }

    /** The step from one digit to the next: the widest digit. */
    public void CalcOffsetGab()
    {
        m_gab = 0;
        for (BitmapMgrCore.ClipTexture digit : m_digit_bitmaps) {
            m_gab = Math.max(m_gab, digit.getWidth());
        }
    }

    public void SetScale(float scale)
    {
        m_scale = scale;
    }

    public void set_draw_color(int color)
    {
        m_color = color;
    }

    /** Right-aligned, the last digit ends at m_pos.x; left-aligned, the first starts there. */
    public void draw(GameRenderer canvas)
    {
        String digits = Long.toString(Math.abs(m_number));
        float gab = m_gab * m_scale;
        float x = m_pos.x + gab * 0.5f;
        if (m_align_type == ALIGN_TYPE.ALIGN_TYPE_RIGHT) {
            x -= gab * digits.length();
        }
        for (int i = 0; i < digits.length(); i++) {
            canvas.drawTexture(m_digit_bitmaps[digits.charAt(i) - '0'], x + gab * i, m_pos.y, m_scale, m_scale, 0, m_color);
        }
    }
}
