/*
 * Shows the app's m_final_dB as a large number followed by a dB label. update copies the value
 * into both number drawers at most every 0.22 s, cutting off the fraction with a long cast, so the
 * reading does not change every frame. In the light theme, a faint copy of the number and label a
 * few pixels away is drawn first as a shadow. The dark theme draws only the main number,
 * recoloured white, and the label untinted.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.NumberDrawer;
import com.talnotia.gl_decibel.ui.core.NumberDrawer_w;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIDisplayDecibel extends UIView {
    NumberDrawer_w m_number_drawer = new NumberDrawer_w();
    NumberDrawer_w m_number_drawer_s = new NumberDrawer_w();
    /**
     * Starting at 99 makes the first update set the number at once.
     */
    float m_elapsed_second=99;
    BitmapMgrCore.ClipTexture m_db_bitmap;

    public UIDisplayDecibel() {
        super();
        m_number_drawer_s.set_w_font();
        m_number_drawer_s.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        m_number_drawer_s.SetPos(584, 740);
        m_number_drawer_s.CalcOffsetGab();
        // Alpha 0x25 makes this copy faint, so it reads as a shadow.
        m_number_drawer_s.set_draw_color(0x25444444);

        m_number_drawer.set_w_font();
        m_number_drawer.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
        // The main number sits 6 px right of and 5 px above the shadow copy.
        m_number_drawer.SetPos(590, 735);
        m_number_drawer.CalcOffsetGab();
        m_number_drawer.set_draw_color(0xFF444444);

        m_db_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.db);
    }

    @Override
    public boolean update(float elapsedSecond) {
            m_elapsed_second += elapsedSecond;
            if (m_elapsed_second >= 0.22f) {
                m_number_drawer_s.SetNumber((long)ms_gameApp.m_final_dB);
                m_number_drawer.SetNumber((long)ms_gameApp.m_final_dB);
                m_elapsed_second = 0;
            }

        return false;
    }

    @Override
    public void draw(GameRenderer canvas) {
            if (GameOption.ms_bBlack == false) {
                // The colour is reapplied only after the theme button has been pressed; until then
                // the drawer keeps the colour set in the constructor.
                if (UIButtonBlack.ms_number_toggle) {
                    m_number_drawer.set_draw_color(0xFF444444);
                }
                m_number_drawer_s.draw(canvas);
                m_number_drawer.draw(canvas);

                drawBitmapColor(canvas, m_db_bitmap, 676, 768, 1, 1, 0, 0x25444444);
                drawBitmapColor(canvas, m_db_bitmap, 680, 765, 1, 1, 0, 0xFF444444);
            } else {
                if (UIButtonBlack.ms_number_toggle) {
                    m_number_drawer.set_draw_color(0xFFFFFFFF);
                }
                m_number_drawer.draw(canvas);

                drawBitmap(canvas, m_db_bitmap, 680, 765, 1, 1, 0);
            }
    }

    @Override
    public boolean CheckClick(float x, float y) {
        return false;
    }
}
