/*
 * Shows the main mode's m_min, m_avg and m_max values as three numbers in one row near the bottom
 * of the screen, with a label image chosen by locale. The constructor picks the label and sets up
 * the three number drawers. update copies the three values into the drawers once enough time has
 * built up. draw picks the number and label colors from GameOption.ms_bBlack.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.DecibelActi;
import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.NumberDrawer;
import com.talnotia.gl_decibel.ui.core.NumberDrawer_w;
import com.talnotia.gl_decibel.ui.core.UIView;

import java.util.Locale;

public class UIDisplayThreeDecibel extends UIView {

	NumberDrawer_w m_number_drawer = new NumberDrawer_w();
	NumberDrawer_w m_number_drawer2 = new NumberDrawer_w();
	NumberDrawer_w m_number_drawer3 = new NumberDrawer_w();
	/**
	 * Label clip set by refresh_display; draw places it at a fixed spot (535, 1047) rather than at
	 * m_pos.
	 */
	BitmapMgrCore.ClipTexture m_three_bitmap;
	
	/**
	 * Starts at 999 so the very first update passes the 0.22 s threshold and fills the numbers at
	 * once instead of showing them blank for a moment.
	 */
	float m_elapsed_second = 999.f;
	final int m_number_color = 0xff525252;
	
	public UIDisplayThreeDecibel () {
		// Public, so it can be called again later to swap the label when the language setting
		// changes.
		refresh_display();
		m_number_drawer.set_w_font();
		m_number_drawer.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
		// The three drawers differ only in x (274, 512, 761) and share y 1079, which puts the
		// numbers side by side in one row.
		m_number_drawer.SetPos(274.f, 1079.f);
		m_number_drawer.CalcOffsetGab();
		m_number_drawer.SetScale(0.27f);
		m_number_drawer.set_draw_color(m_number_color);
		
		m_number_drawer2.set_w_font();
		m_number_drawer2.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
		m_number_drawer2.SetPos(512.f, 1079.f);
		m_number_drawer2.CalcOffsetGab();
		m_number_drawer2.SetScale(0.27f);
		m_number_drawer2.set_draw_color(m_number_color);
		
		m_number_drawer3.set_w_font();
		m_number_drawer3.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
		m_number_drawer3.SetPos(761.f, 1079.f);
		m_number_drawer3.CalcOffsetGab();
		m_number_drawer3.SetScale(0.27f);
		m_number_drawer3.set_draw_color(m_number_color);
		
		m_pos.Set(31.f, 1102.f);
	}
	
	public void refresh_display() {

		// A Korean-language device gets the Korean label unless DecibelActi.ms_display_in_eng is
		// set; every other language always gets the default label.
		if( Locale.getDefault().getLanguage().equals("ko") ) {

			if( DecibelActi.ms_display_in_eng )
				m_three_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.three);
			else
				m_three_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.three_kr);

		} else {

			m_three_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.three);

		}

	}

	@Override
	public boolean update(float elapsed_second) {
		m_elapsed_second += elapsed_second;
		
		// Time accumulates across frames, so at 1/60 s per frame the numbers refresh every 14
		// frames (13 × 0.0167 = 0.217 < 0.22, 14 × 0.0167 = 0.233). Resetting to 0 drops the
		// excess. The long cast truncates, so 54.9 shows as 54.
		if( m_elapsed_second >= 0.22f ) {
			m_number_drawer.SetNumber((long)ms_gameApp.m_mainMode.m_min);
			m_number_drawer2.SetNumber((long)ms_gameApp.m_mainMode.m_avg);
			m_number_drawer3.SetNumber((long)ms_gameApp.m_mainMode.m_max);
			m_elapsed_second = 0;
		}
		
		return false;
	}

	@Override
	public void draw(GameRenderer canvas) {
		
		// Colors are only reassigned while UIButtonBlack.ms_number_toggle is set; otherwise each
		// drawer keeps whatever color it last had. A light background gives gray numbers and a
		// gray-tinted label, and the black background gives white numbers with the label drawn
		// untinted.
		if( GameOption.ms_bBlack == false ) {
			if( UIButtonBlack.ms_number_toggle ) {
				m_number_drawer.set_draw_color(m_number_color);
				m_number_drawer2.set_draw_color(m_number_color);
				m_number_drawer3.set_draw_color(m_number_color);
			}
			
			m_number_drawer.draw(canvas);
			m_number_drawer2.draw(canvas);
			m_number_drawer3.draw(canvas);
			drawBitmapColor(canvas, m_three_bitmap, 535.f, 1047.f, 1.f, 1.f, 0.f, 0xff525252);
		}else{
			if( UIButtonBlack.ms_number_toggle ) {
				m_number_drawer.set_draw_color(0xffffffff);
				m_number_drawer2.set_draw_color(0xffffffff);
				m_number_drawer3.set_draw_color(0xffffffff);
			}
			
			m_number_drawer.draw(canvas);
			m_number_drawer2.draw(canvas);
			m_number_drawer3.draw(canvas);
			 drawBitmap(canvas, m_three_bitmap, 535.f, 1047.f, 1.0f, 1.0f, 0.0f);
		}

	}
	
	@Override
	public boolean CheckClick(float x, float y) {
		return false;
	}

}
