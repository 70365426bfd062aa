/*
 * Shows min, average and max readings on a small dial and in a numeric legend. Each value has a
 * marker image, tinted green, yellow and red, that rotates about one center. update eases each
 * marker's angle toward the angle of the current value every frame, and it refreshes the truncated
 * numbers only every 0.22 s or so. draw renders the rotated markers, fixed legend dots, the three
 * numbers and their dB labels, with colors following GameOption.ms_bBlack.
 */
package com.talnotia.gl_decibel.ui;

import app.melon.gl2drenderer.GL2DRenderer;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.NumberDrawer;
import com.talnotia.gl_decibel.ui.core.NumberDrawer_w;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIDisplayThreeDecibel2 extends UIView {
	NumberDrawer_w m_number_drawer = new NumberDrawer_w();
	NumberDrawer_w m_number_drawer2 = new NumberDrawer_w();
	NumberDrawer_w m_number_drawer3 = new NumberDrawer_w();
	GL2DRenderer.GLTexture m_small_circle_bitmap;
	GL2DRenderer.GLTexture m_small_db_bitmap;
	
	/**
	 * For each of min, avg and max, current is the drawn angle and target is the angle for the
	 * live value. The "accel" field holds the remaining gap between them, not an acceleration.
	 */
	float m_current_min_angle;
	float m_target_min_angle;
	float m_accel_min_angle;
	
	float m_current_avg_angle;
	float m_target_avg_angle;
	float m_accel_avg_angle;
	
	float m_current_max_angle;
	float m_target_max_angle;
	float m_accel_max_angle;
	
	/**
	 * Starts at 999 so the first update sets the numbers at once.
	 */
	float m_elapsed_second = 999.f;
	final int m_number_color = 0xff525252;
	
	public UIDisplayThreeDecibel2 () {
		m_small_circle_bitmap = ms_bitmap_mgr.get_bitmap(BitmapMgr.small_circle);
		m_small_db_bitmap = ms_bitmap_mgr.get_bitmap(BitmapMgr.small_db);
		
		m_number_drawer.set_w_font();
		m_number_drawer.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
		// The numbers stack vertically 50 px apart at x 214 (y 695.5, 745.5, 795.5). They line up
		// with the dB labels that draw places at x 242, 3 px lower.
		m_number_drawer.SetPos(214.f, 695.5f);
		m_number_drawer.CalcOffsetGab();
		m_number_drawer.SetScale(0.22f);
		
		m_number_drawer2.set_w_font();
		m_number_drawer2.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
		m_number_drawer2.SetPos(214.f, 745.5f);
		m_number_drawer2.CalcOffsetGab();
		m_number_drawer2.SetScale(0.22f);
		
		m_number_drawer3.set_w_font();
		m_number_drawer3.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
		m_number_drawer3.SetPos(214.f, 795.5f);
		m_number_drawer3.CalcOffsetGab();
		m_number_drawer3.SetScale(0.22f);
		m_number_drawer.set_draw_color(m_number_color);
		m_number_drawer2.set_draw_color(m_number_color);
		m_number_drawer3.set_draw_color(m_number_color);

		// All three markers start at the angle for m_final_dB, so they begin together and spread
		// out as update eases them. The mapping is angle = dB × 1.5 − 90, so 0 dB gives −90, 60 dB
		// gives 0 and 120 dB gives 90.
		m_current_min_angle = ms_gameApp.m_final_dB * 1.5f - 90.f;
		m_current_avg_angle = ms_gameApp.m_final_dB * 1.5f - 90.f;
		m_current_max_angle = ms_gameApp.m_final_dB * 1.5f - 90.f;
	}
	
	@Override
	public boolean update(float elapsed_second) {
		m_elapsed_second += elapsed_second;
		
		// Only the numbers are throttled; the angle targets below are read from the raw values
		// every frame.
		if( m_elapsed_second >= 0.22f ) {
			m_number_drawer.SetNumber((long)ms_gameApp.m_mainMode.m_min);
			m_number_drawer2.SetNumber((long)ms_gameApp.m_mainMode.m_avg);
			m_number_drawer3.SetNumber((long)ms_gameApp.m_mainMode.m_max);
			m_elapsed_second = 0;
		}

		m_target_min_angle = ms_gameApp.m_mainMode.m_min * 1.5f - 90.f;
		m_accel_min_angle = m_target_min_angle - m_current_min_angle;
		// Each frame closes the fraction elapsed × 37 of the gap. At 1/60 s that is about 0.62, so
		// a 30-unit gap shrinks by about 18.5. A frame longer than 1/37 s (about 27 ms) makes the
		// factor exceed 1, which carries the marker past its target.
		m_current_min_angle = m_current_min_angle + m_accel_min_angle * elapsed_second * 37.f;

		m_target_avg_angle = ms_gameApp.m_mainMode.m_avg * 1.5f - 90.f;
		m_accel_avg_angle = m_target_avg_angle - m_current_avg_angle;
		m_current_avg_angle = m_current_avg_angle + m_accel_avg_angle * elapsed_second * 37.f;

		m_target_max_angle = ms_gameApp.m_mainMode.m_max * 1.5f - 90.f;
		m_accel_max_angle = m_target_max_angle - m_current_max_angle;
		m_current_max_angle = m_current_max_angle + m_accel_max_angle * elapsed_second * 37.f;

		return false;
	}

	@Override
	public void draw(GameRenderer canvas) {
		
		// All three markers share the center (518, 530.5) and differ only in rotation and tint.
		// The max marker is drawn last, so it sits on top where they overlap.
		drawBitmapColor(canvas, m_small_circle_bitmap, 518.f, 530.5f, 1.f, 1.f, m_current_min_angle, 0xff12ff00);
		drawBitmapColor(canvas, m_small_circle_bitmap, 518.f, 530.5f, 1.f, 1.f, m_current_avg_angle, 0xfffff000);
		drawBitmapColor(canvas, m_small_circle_bitmap, 518.f, 530.5f, 1.f, 1.f, m_current_max_angle, 0xffff0000);
		
		// Unrotated legend dots in the same three tints, 50 px apart at x 115.
		drawBitmapColor(canvas, m_small_circle_bitmap, 115.f, 1026.5f, 1.f, 1.f, 0.f, 0xff12ff00);
		drawBitmapColor(canvas, m_small_circle_bitmap, 115.f, 1076.5f, 1.f, 1.f, 0.f, 0xfffff000);
		drawBitmapColor(canvas, m_small_circle_bitmap, 115.f, 1126.5f, 1.f, 1.f, 0.f, 0xffff0000);
		
		// draw number
		if( GameOption.ms_bBlack == false ) {
			// Number colors change only while UIButtonBlack.ms_number_toggle is set.
			if( UIButtonBlack.ms_number_toggle ) {
				m_number_drawer.set_draw_color(m_number_color);
				m_number_drawer2.set_draw_color(m_number_color);
				m_number_drawer3.set_draw_color(m_number_color);
			}
			
			m_number_drawer.draw(canvas);
			m_number_drawer2.draw(canvas);
			m_number_drawer3.draw(canvas);
			// dB labels are dark gray on the light background and white on the black one.
			drawBitmapColor(canvas, m_small_db_bitmap, 242.f, 698.5f, 1.f, 1.f, 0.f, 0xff434343);
			drawBitmapColor(canvas, m_small_db_bitmap, 242.f, 748.5f, 1.f, 1.f, 0.f, 0xff434343);
			drawBitmapColor(canvas, m_small_db_bitmap, 242.f, 798.5f, 1.f, 1.f, 0.f, 0xff434343);
		}else{
			if( UIButtonBlack.ms_number_toggle ) {
				m_number_drawer.set_draw_color(0xffffffff);
				m_number_drawer2.set_draw_color(0xffffffff);
				m_number_drawer3.set_draw_color(0xffffffff);
			}
			
			m_number_drawer.draw(canvas);
			m_number_drawer2.draw(canvas);
			m_number_drawer3.draw(canvas);
			drawBitmapColor(canvas, m_small_db_bitmap, 242.f, 698.5f, 1.f, 1.f, 0.f, 0xffffffff);
			drawBitmapColor(canvas, m_small_db_bitmap, 242.f, 748.5f, 1.f, 1.f, 0.f, 0xffffffff);
			drawBitmapColor(canvas, m_small_db_bitmap, 242.f, 798.5f, 1.f, 1.f, 0.f, 0xffffffff);
		}
	}

	@Override
	public boolean CheckClick(float x, float y) {
		return false;
	}

}
