/*
 * Shows a button that flips GameOption.ms_bBlack between the light and dark themes. Its single
 * icon is tinted by theme and press state. execute also raises ms_number_toggle, which
 * UIDisplayDecibel checks in draw to reapply its number colour. It calls set_color_toggle on the
 * app only when m_display_mode_change is 1.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonBlack extends UIView{
    /**
     * Static so other views can read it; it is set on every toggle and never cleared in this
     * class.
     */
    public static boolean ms_number_toggle = false;
    BitmapMgrCore.ClipTexture m_wb_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.wb_icon);

    public UIButtonBlack() {
        super();

        m_size.Set(m_wb_icon_bitmap.getWidth(), m_wb_icon_bitmap.getHeight());
        m_pos.Set(920, 448);
    }

    @Override
    public void draw(GameRenderer canvas) {
        if (GameOption.ms_bBlack == false) {
            if (!m_bPressed) {
                drawBitmapColor(canvas, m_wb_icon_bitmap, m_pos.x + m_wb_icon_bitmap.getWidth() * 0.5f, m_pos.y + m_wb_icon_bitmap.getHeight() * 0.5f, 1, 1, 0, 0xFFA6A6A6);
            } else {
                drawBitmapColor(canvas, m_wb_icon_bitmap, m_pos.x + m_wb_icon_bitmap.getWidth() * 0.5f, m_pos.y + m_wb_icon_bitmap.getHeight() * 0.5f, 1, 1, 0, 0xFFFF9696);
            }
        } else {
            if (!m_bPressed) {
                drawBitmapColor(canvas, m_wb_icon_bitmap, m_pos.x + m_wb_icon_bitmap.getWidth() * 0.5f, m_pos.y + m_wb_icon_bitmap.getHeight() * 0.5f, 1, 1, 0, 0xFFEAEAEA);
            } else {
                drawBitmapColor(canvas, m_wb_icon_bitmap, m_pos.x + m_wb_icon_bitmap.getWidth() * 0.5f, m_pos.y + m_wb_icon_bitmap.getHeight() * 0.5f, 1, 1, 0, 0xFFFF9696);
            }
        }
    }

    @Override
    public void execute() {
        // Both branches set ms_number_toggle, so only the ms_bBlack value differs between them.
        if (GameOption.ms_bBlack) {
            GameOption.ms_bBlack = false;
            ms_number_toggle = true;
        } else {
            GameOption.ms_bBlack = true;
            ms_number_toggle = true;
        }

        // Any display mode other than 1 leaves the app's colour state untouched.
        switch (ms_gameApp.m_display_mode_change) {
            case 1:
                ms_gameApp.set_color_toggle();
                break;
        }
    }
}
