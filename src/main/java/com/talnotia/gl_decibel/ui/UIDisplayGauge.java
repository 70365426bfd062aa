/*
 * Draws a dial whose needle follows the app's m_final_dB. The target angle is m_final_dB * 1.5 -
 * 90, so 0 dB gives -90 and 120 dB gives 90. update eases the current angle toward the target
 * instead of jumping. The theme changes only the centre cap image.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIDisplayGauge extends UIView {
    BitmapMgrCore.ClipTexture m_gauge_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.gauge);
    BitmapMgrCore.ClipTexture m_needle_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.needle);
    BitmapMgrCore.ClipTexture m_needle_shadow_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.needle_shadow);
    BitmapMgrCore.ClipTexture m_center_b_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.center_b);
    BitmapMgrCore.ClipTexture m_center_w_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.center_w);
    float m_current_angle = -90;
    float m_accel_angle;
    float m_target_angle;

    public UIDisplayGauge() {
        super();
        // Starting at the target angle keeps the needle from sweeping in when the view is created.
        m_current_angle =  ms_gameApp.m_final_dB* 1.5f - 90;
    }

    @Override
    public boolean update(float elapsedSecond) {
            m_target_angle =  ms_gameApp.m_final_dB* 1.5f - 90;

            m_accel_angle = (m_target_angle - m_current_angle);
            // Each step covers the gap times elapsed seconds times 35. Example: a 30 degree gap at
            // 0.0167 s per frame moves about 17.5 degrees, closing about 58% of the gap per frame.
            m_current_angle += m_accel_angle * elapsedSecond * 35f;

        return false;
    }

    @Override
    public void draw(GameRenderer canvas) {
        if (GameOption.ms_bBlack == false) {
            drawBitmap(canvas, m_gauge_bitmap, 517, 378, 1, 1, 0);
            // The shadow is drawn first, with the same angle at a nearby point, so it lies under
            // the needle.
            drawBitmap(canvas, m_needle_shadow_bitmap, 509, 544, 1, 1, m_current_angle);
            drawBitmap(canvas,m_needle_bitmap,518,534,1,1,m_current_angle);
            drawBitmap(canvas, m_center_b_bitmap, 511.5f, 543.5f, 1, 1, 0);
        } else {
            drawBitmap(canvas, m_gauge_bitmap, 517, 378, 1, 1, 0);
            drawBitmap(canvas, m_needle_shadow_bitmap, 509, 544, 1, 1, m_current_angle);
            drawBitmap(canvas,m_needle_bitmap,518,534,1,1,m_current_angle);
            drawBitmap(canvas, m_center_w_bitmap, 511.5f, 543.5f, 1, 1, 0);
        }
    }

    @Override
    public boolean CheckClick(float x, float y) {
        return false;
    }
}
