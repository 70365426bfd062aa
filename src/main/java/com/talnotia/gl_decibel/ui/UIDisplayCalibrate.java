/*
 * Draws the calibration panel: a dimmed chart, a background chosen by device language, a plus or
 * minus sign, an opening parenthesis and two right-aligned numbers. m_number_drawer shows the size
 * of the app's m_added_dB every frame, with its sign drawn separately. m_number_drawer2 shows
 * m_base_dB, refreshed every 0.22 s. Because the numbers are right-aligned, they grow leftward as
 * digits are added, so update recomputes two pixel shifts in AddedPos and moves the sign, the base
 * number and the parenthesis to stay beside them. CheckClick returns false, so the panel never
 * takes taps.
 */
package com.talnotia.gl_decibel.ui;

import app.melon.gl2drenderer.GL2DRenderer;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.ui.button.UIButtonMinus;
import com.talnotia.gl_decibel.ui.button.UIButtonPlus;
import com.talnotia.gl_decibel.ui.core.NumberDrawer;
import com.talnotia.gl_decibel.ui.core.NumberDrawer_w;
import com.talnotia.gl_decibel.ui.core.UIView;

import java.util.Locale;

import lib.basicapp.util.Point2;

public class UIDisplayCalibrate extends UIView{
    NumberDrawer_w m_number_drawer = new NumberDrawer_w();
    NumberDrawer_w m_number_drawer2 = new NumberDrawer_w();
    /**
     * Chosen once in the constructor; a "ko" locale gets its own background image.
     */
    GL2DRenderer.GLTexture m_cali_bg_bitmap;
    BitmapMgrCore.ClipTexture m_plus_minus_bitmap;
    BitmapMgrCore.ClipTexture m_parentheses_open_bitmap;
    GL2DRenderer.GLTexture m_chart_bitmap = ms_bitmap_mgr.get_bitmap(BitmapMgr.chart);

    public Point2 m_pos2 = new Point2();
    public Point2 m_pos3 = new Point2();
    public Point2 m_pos4 = new Point2();

    /**
     * Shift of -46 px when m_added_dB has two or more digits; m_plus_pos2 is the shift for
     * m_base_dB's digit count.
     */
    float m_plus_pos1;
    float m_plus_pos2;

    /**
     * Starting at 999 makes the first update set the base number at once.
     */
    float m_elapsed_second=999;

    public UIDisplayCalibrate(){
        super();

        m_pos.Set(535, 1380);
        if (Locale.getDefault().getLanguage().equals("ko")) {
            m_cali_bg_bitmap = ms_bitmap_mgr.get_bitmap(BitmapMgr.cali_bg_kr);
        } else {
            m_cali_bg_bitmap = ms_bitmap_mgr.get_bitmap(BitmapMgr.cali_bg);
        }
        m_pos2.Set(25, 499);

        // Must run before the first draw, because m_plus_minus_bitmap is only ever assigned in
        // SelectMark.
        SelectMark();
        m_pos3.Set(325, 1055);

        m_parentheses_open_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.parentheses_open);
        m_pos4.Set(249+m_plus_pos1+m_plus_pos2, 1031);

        m_number_drawer.set_w_font();
        m_number_drawer.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        m_number_drawer.SetPos(432,917);
        m_number_drawer.SetNumber(0);
        m_number_drawer.CalcOffsetGab();
        m_number_drawer.SetScale(0.36f);

        m_number_drawer2.set_w_font();
        m_number_drawer2.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        m_number_drawer2.SetPos(331+m_plus_pos1,917);
        m_number_drawer2.SetNumber(0);
        m_number_drawer2.CalcOffsetGab();
        m_number_drawer2.SetScale(0.36f);

    }

    @Override
    public boolean update(float elapsedSecond) {
        m_elapsed_second+=elapsedSecond;
        if(m_elapsed_second>=0.22f) {
            m_number_drawer2.SetNumber((long) ms_gameApp.m_base_dB);
            m_elapsed_second=0;
        }
        if(ms_gameApp.m_added_dB>=0) {
            m_number_drawer.SetNumber((long) ms_gameApp.m_added_dB);
        }
        else {
            // Negating keeps the drawer's number non-negative. Example: -12.7 casts to -12, then
            // becomes 12, and the minus sign comes from m_plus_minus_bitmap.
            m_number_drawer.SetNumber(-(long) ms_gameApp.m_added_dB);
        }

        // Tints the added value while either the plus or the minus button is held.
        if(UIButtonPlus.ms_plus_num_bPressed || UIButtonMinus.ms_minus_num_bPressed) {
            m_number_drawer.set_draw_color(0xFFFF9595);
        }
        else {
            m_number_drawer.set_draw_color(0xFFFFFFFF);
        }

        SelectMark();
        AddedPos();

        // All three positions are rebuilt every frame from the shifts, so they follow the current
        // digit counts.
        m_pos3.Set(325+m_plus_pos1, 1055);
        m_number_drawer2.SetPos(332+m_plus_pos1,917);
        m_pos4.Set(249+m_plus_pos1+m_plus_pos2, 1031);

        return false;
    }

    void AddedPos()
    {
        if(ms_gameApp.m_base_dB >= 10)
        {
            // Example: m_base_dB 85 gives -46 and 120 gives -92, one 46 px step per extra digit.
            m_plus_pos2 = -46;

            if(ms_gameApp.m_base_dB >= 100)
            {
                m_plus_pos2 = -92;
            }
        }
        else {
            m_plus_pos2 = 0;
        }

        // Only one versus two digits is checked here, so a magnitude of 100 or more still shifts
        // by -46. Example: -15 moves the sign to 325 - 46 = 279.
        if(ms_gameApp.m_added_dB >= 10 || ms_gameApp.m_added_dB <= -10)
        {
            m_plus_pos1 = -46;
        }
        else{
            m_plus_pos1 = 0;
        }
    }
    void SelectMark()
    {
        if(ms_gameApp.m_added_dB >=0)
        {
            m_plus_minus_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.plus);
        }
        else if(ms_gameApp.m_added_dB <0)
        {
            m_plus_minus_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.minus);
        }
    }
    @Override
    public boolean CheckClick(float x, float y) {
        return false;
    }

    @Override
    public void draw(GameRenderer canvas) {
        // Translucent black wash before the panel is drawn.
        canvas.drawColor(0x20000000);

        drawBitmapColor(canvas,m_chart_bitmap,m_pos.x,m_pos.y,1,1,0,0xFFA1A1A1);

        // The three clips share a -170 vertical offset from their stored positions.
        drawBitmap(canvas, m_cali_bg_bitmap, m_pos2.x + m_cali_bg_bitmap.getWidth() / 2f, m_pos2.y + m_cali_bg_bitmap.getHeight() / 2f-170, 1, 1, 0);
        drawBitmap(canvas, m_plus_minus_bitmap, m_pos3.x + m_plus_minus_bitmap.getWidth() / 2f, m_pos3.y + m_plus_minus_bitmap.getHeight() / 2f -170, 1, 1, 0);
        drawBitmap(canvas, m_parentheses_open_bitmap, m_pos4.x + m_parentheses_open_bitmap.getWidth() / 2f, m_pos4.y + m_parentheses_open_bitmap.getHeight() / 2f -170, 1, 1, 0);
        m_number_drawer.draw(canvas);
        m_number_drawer2.draw(canvas);
    }
}
