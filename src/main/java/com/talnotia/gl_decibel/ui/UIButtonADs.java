/*
 * Shows a button that alternates between a flashlight icon and a compass icon, and opens the
 * matching ad dialog when tapped. Nothing moves until the first tap. After that, every 60 seconds
 * update starts a cross-fade: m_alpha and m_alpha2 move in opposite directions, and at the end
 * m_cmd flips between 0 (flashlight) and 1 (compass). draw picks black or white icon variants from
 * GameOption.ms_bBlack. During a fade it blends both icons with the two alphas; otherwise it shows
 * only the m_cmd icon, tinted 0xFFFF9696 while pressed. execute reads the same m_cmd, so the
 * dialog follows the icon currently shown.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonADs extends UIView{
    /**
     * Starting at 999 makes the first update after the first tap pass the 60 s check at once, so
     * the first fade begins immediately; the timer then resets to 0 and counts a full 60 s to the
     * next one.
     */
    float m_elap = 999;
    /**
     * True only while a cross-fade runs; draw uses it to show both icons blended instead of one.
     */
    boolean m_change_toggle = false;
    /**
     * 0 while the flashlight is the settled icon, 1 for the compass; it changes only when a fade
     * completes.
     */
    int m_cmd = 0;
    /**
     * Opacity of the flashlight icon during a fade; m_alpha2 is the compass opacity and moves the
     * opposite way.
     */
    float m_alpha = 1;
    float m_alpha2 = 0;

    /**
     * Set by the first execute; until then update does nothing, so the flashlight icon stays
     * shown.
     */
    boolean m_ads_button_first_pressed = false;

    BitmapMgrCore.ClipTexture m_compass_icon_w_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.compass_icon_w);
    BitmapMgrCore.ClipTexture m_flashlight_icon_w_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.flashlight_icon_w);
    BitmapMgrCore.ClipTexture m_compass_icon_b_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.compass_icon_b);
    BitmapMgrCore.ClipTexture m_flashlight_icon_b_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.flashlight_icon_b);


    public UIButtonADs() {
        super();

        m_size.Set(m_compass_icon_w_bitmap.getWidth(), m_compass_icon_w_bitmap.getHeight());
        m_pos.Set(920, 1024);
    }

    @Override
    public boolean update(float elapsedSecond) {
        if (m_ads_button_first_pressed) {
            m_elap += elapsedSecond;
            // The timer keeps running during a fade, but at 0.6 per second a fade ends in about
            // 1.7 s, well before the next 60 s mark.
            if (m_elap > 60) {
                m_change_toggle = true;
                m_elap = 0;
            }

            if (m_change_toggle) {
                switch (m_cmd) {
                    case 0:
                        // Example at 60 fps: elapsedSecond is about 0.0167, so each alpha moves
                        // about 0.01 per frame, roughly 100 frames from 1 to 0.
                        m_alpha -= 0.6f * elapsedSecond;
                        m_alpha2 += 0.6f * elapsedSecond;
                        // Clamping both alphas to exact end values means the next fade starts
                        // cleanly from 0 and 1 rather than from an overshoot.
                        if (m_alpha < 0) {
                            m_alpha = 0;
                            m_alpha2 = 1;
                            m_change_toggle = false;
                            m_cmd = 1;
                        }
                        break;
                    case 1:
                        m_alpha += 0.6f * elapsedSecond;
                        m_alpha2 -= 0.6f * elapsedSecond;
                        if (m_alpha > 1) {
                            m_alpha = 1;
                            m_alpha2 = 0;
                            m_change_toggle = false;
                            m_cmd = 0;
                        }
                        break;
                }
            }
        }

        return false;
    }

    @Override
    public void draw(GameRenderer canvas) {
            if (GameOption.ms_bBlack == false) {
                if (m_change_toggle) {
                    // Every icon is centred on m_pos plus half the white compass icon's size, so
                    // all variants overlap at the same point.
                    drawBitmap(canvas, m_flashlight_icon_b_bitmap, m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f, 1, 1, 0, m_alpha);
                    drawBitmap(canvas, m_compass_icon_b_bitmap, m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f, 1, 1, 0, m_alpha2);
                } else {
                    switch (m_cmd) {
                        case 0:
                            if (!m_bPressed) {
                                drawBitmap(canvas, m_flashlight_icon_b_bitmap, m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f, 1, 1, 0);
                            } else {
                                drawBitmapColor(canvas, m_flashlight_icon_w_bitmap, m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f, 1, 1, 0, 0xFFFF9696);
                            }
                            break;
                        case 1:
                            if (!m_bPressed) {
                                drawBitmap(canvas, m_compass_icon_b_bitmap, m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f, 1, 1, 0);
                            } else {
                                drawBitmapColor(canvas, m_compass_icon_w_bitmap, m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f, 1, 1, 0, 0xFFFF9696);
                            }
                            break;
                    }
                }
            } else {
                if (m_change_toggle) {
                    drawBitmap(canvas, m_flashlight_icon_w_bitmap, m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f, 1, 1, 0, m_alpha);
                    drawBitmap(canvas, m_compass_icon_w_bitmap, m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f, 1, 1, 0, m_alpha2);

                } else {
                    switch (m_cmd) {
                        case 0:
                            if (!m_bPressed) {
                                drawBitmapColor(canvas, m_flashlight_icon_w_bitmap, m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f, 1, 1, 0, 0xFFEAEAEA);
                            } else {
                                drawBitmapColor(canvas, m_flashlight_icon_w_bitmap, m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f, 1, 1, 0, 0xFFFF9696);
                            }
                            break;
                        case 1:
                            if (!m_bPressed) {
                                drawBitmapColor(canvas, m_compass_icon_w_bitmap, m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f, 1, 1, 0, 0xFFEAEAEA);
                            } else {
                                drawBitmapColor(canvas, m_compass_icon_w_bitmap, m_pos.x + m_compass_icon_w_bitmap.getWidth() * 0.5f, m_pos.y + m_compass_icon_w_bitmap.getHeight() * 0.5f, 1, 1, 0, 0xFFFF9696);
                            }
                            break;
                    }
                }
            }
    }

    @Override
    public void execute() {
        // The first tap opens the flash dialog and starts the alternation; later taps follow
        // m_cmd.
        if (m_ads_button_first_pressed == false) {
            m_ads_button_first_pressed = true;
            ms_gameApp.on_show_flash_ads_dialog();
        } else {
            switch (m_cmd) {
                case 0:
                    ms_gameApp.on_show_flash_ads_dialog();
                    break;
                case 1:
                    ms_gameApp.on_show_compass_ads_dialog();
                    break;
            }
        }
    }
}
