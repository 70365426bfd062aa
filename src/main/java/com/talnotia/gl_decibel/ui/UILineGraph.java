/*
 * Draws a chart background and a red polyline of the decibel history that ms_gameApp keeps.
 * Samples are spaced 3 px apart from x 122, and each dB raises the line by 3 px above y 1532. Once
 * the history holds MainMode.HISTORY_SIZE entries, the whole line shifts left smoothly between
 * samples. Line color and thickness follow GameOption.ms_bBlack and are set in the constructor and
 * again by refresh_display.
 */
package com.talnotia.gl_decibel.ui;

import app.melon.gl2drenderer.GL2DRenderer;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.frame.MainMode;
import com.talnotia.gl_decibel.ui.core.UIView;

import java.util.Iterator;
import java.util.LinkedList;

public class UILineGraph extends UIView {

	GL2DRenderer.GLTexture m_chart_bitmap;
	float m_left_x = 122;
	float m_bottom_y = 1532;
	/**
	 * A sample of d dB is drawn at y = 1532 − 3d, so 50 dB lands at y 1382.
	 */
	float m_amp_y = 3.0f;
	int m_line_color = 0xffff2222;
	float m_thick = 2.f;
	
	static final float ms_amp_x = 3.f;
	/**
	 * Sample spacing equals the x scale, so sample i sits at x = 122 + 3i before scrolling.
	 */
	static final float ms_sample_gab_x = ms_amp_x;
	
	public UILineGraph() {
		m_chart_bitmap = ms_bitmap_mgr.get_bitmap(BitmapMgr.chart);
		
		set_graph_color();
		
		m_size.Set(1080, 300);
		m_pos.Set(0, 1545);
	}
	

	public void refresh_display() {
		set_graph_color();
	}

	void set_graph_color() {
		// set configure with background color
		int bg_color_type;
		// The black background gets 0xffff2222 at thickness 3, and the light background gets pure
		// red at 3.75. These override the field initializers.
		if(GameOption.ms_bBlack)
			bg_color_type = 0;
		else
			bg_color_type = 1;
		
		switch(bg_color_type) {
		case 0:
			m_line_color = 0xffff2222;
			m_thick = 3.f;
			break;
		case 1:
		default:
			m_line_color = 0xffff0000;
			m_thick = 3.75f;
			break;
		}
	}
	
	@Override
	public boolean CheckClick(float x, float y) {
		return false;
	}

	@Override
	public boolean update(float elapsed_second) {
		return false;
	}

	@Override
	public void draw(GameRenderer canvas) {
		// draw chart
		if( GameOption.ms_bBlack == false ) {
			drawBitmapColor(canvas, m_chart_bitmap, 537.f, 1375.f, 1.f, 1.f, 0.f, 0xffa1a1a1);
		}else{
			drawBitmapColor(canvas, m_chart_bitmap, 537.f, 1375.f, 1.f, 1.f, 0.f, 0xffeaeaea);
		}
		
		LinkedList<MainMode.History> decibel_history = ms_gameApp.get_decibel_history();
		float decibel = 0.f;
		int i = 0;
		float amp_offset = 0.f;
		// With a full history the offset is −3 × update_gab / SAMPLE_GAB px. Halfway through a
		// sample interval the line is shifted left by 1.5 px.
		float update_gab = ms_gameApp.get_update_gab();
		boolean is_full_sample;
		if(decibel_history.size() >= MainMode.HISTORY_SIZE)
			is_full_sample = true;
		else
			is_full_sample = false;
		// once the history is full, scroll the graph left by the elapsed update time
		if(is_full_sample)
			amp_offset = -ms_amp_x * update_gab / MainMode.SAMPLE_GAB;
		
		
		Iterator<MainMode.History> iter = decibel_history.iterator();
		while(iter.hasNext()) {
			MainMode.History history_unit = iter.next();
			// The first sample pairs with a previous value of 0, but no segment is drawn for i =
			// 0. With a full history, i = 1 is skipped as well, leaving out the pair whose sample
			// 0 the scroll offset pushes left of x 122.
			float decibel_prev = decibel;
			decibel = history_unit.decibel;
			
			// draw line
			if(i >= (is_full_sample?2:1) )
				draw_thick_line(canvas, m_left_x + ms_amp_x*i + amp_offset, m_bottom_y - m_amp_y*decibel,
						m_left_x + ms_amp_x*(i-1) + amp_offset, m_bottom_y - m_amp_y*decibel_prev,
						m_line_color);
			i++;
		}
	}

	void draw_thick_line(GameRenderer canvas, float x1, float y1, float x2, float y2, int color)
	{
		// Thickness comes from m_thick, which set_graph_color chooses.
		drawLineBitmapColor(canvas, x1, y1, x2, y2, m_thick, color);
	}
}
