/*
 * GameApp calls load_views while m_initial_bitmap_load is false, set_screen on each mode change,
 * then update and draw every frame. update turns frame times into 0.1 s samples that feed both the
 * history list and the running min, avg and max. m_main_views keeps the last main screen so the
 * calibration screen can be laid over it. The statistics, the history and the elapsed time are
 * reset separately: reset_three, reset_elapsed_time and GameApp.reset_initial_value each clear
 * only their own part.
 */
package com.talnotia.gl_decibel.frame;

import com.talnotia.gl_decibel.DecibelActi;
import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.ui.UIButtonADs;
import com.talnotia.gl_decibel.ui.UIButtonBlack;
import com.talnotia.gl_decibel.ui.UIDisplayCalibrate;
import com.talnotia.gl_decibel.ui.UIDisplayDecibel;
import com.talnotia.gl_decibel.ui.UIDisplayGauge;
import com.talnotia.gl_decibel.ui.UIDisplayThreeDecibel;
import com.talnotia.gl_decibel.ui.UIDisplayThreeDecibel2;
import com.talnotia.gl_decibel.ui.UIDisplayWordGroup;
import com.talnotia.gl_decibel.ui.UILineGraph;
import com.talnotia.gl_decibel.ui.button.UIButtonCalibration;
import com.talnotia.gl_decibel.ui.button.UIButtonCancel;
import com.talnotia.gl_decibel.ui.button.UIButtonDisplayModeChange;
import com.talnotia.gl_decibel.ui.button.UIButtonMinus;
import com.talnotia.gl_decibel.ui.button.UIButtonPause;
import com.talnotia.gl_decibel.ui.button.UIButtonPlus;
import com.talnotia.gl_decibel.ui.button.UIButtonReset;
import com.talnotia.gl_decibel.ui.button.UIButtonSave;
import com.talnotia.gl_decibel.ui.button.UIButtonSetting;
import com.talnotia.gl_decibel.ui.core.NumberDrawer;
import com.talnotia.gl_decibel.ui.core.NumberDrawer_w;
import com.talnotia.gl_decibel.ui.core.UIMgr;
import com.talnotia.gl_decibel.ui.core.UIView;

import java.util.Collections;
import java.util.LinkedList;

/**
 * The measuring screen: its views (through m_ui_mgr), the decibel history sampled every 0.1 s,
 * min/avg/max of those samples and the elapsed measuring time. While paused none of these change.
 */
public class MainMode {

	public static class History {
		public final float decibel;

		History(float decibel) {
			this.decibel = decibel;
		}
	}

	public static final float SAMPLE_GAB = 0.1f;
	/**
	 * 301 samples 0.1 s apart span 30 s from the oldest to the newest.
	 */
	public static final int HISTORY_SIZE = 301;

	public UIMgr m_ui_mgr = new UIMgr();
	public float m_min = 0;
	public float m_avg = 0;
	public float m_max = 0;
	int m_sample_count = 0;
	/**
	 * A double, so the running average keeps its precision over long measurements.
	 */
	double m_sample_sum = 0;

	final LinkedList<History> m_history = new LinkedList<>();
	float m_update_gab = 0;
	/**
	 * Grows only while not paused and is drawn as whole seconds.
	 */
	float m_elapsed_time = 0;

	boolean m_initial_bitmap_load = false;
	LinkedList<UIView> m_side_views;
	LinkedList<UIView> m_main_views;
	UIButtonCancel m_cancel_button;
	NumberDrawer_w m_time_drawer;

	/** Builds the views, once the surface exists, and opens the given main screen. */
	void load_views(UIView.UI_MODE main_mode) {
		m_side_views = new LinkedList<>();
		// Built once here and appended to each main screen in set_screen, so the same button
		// objects, with their state, appear on both main screens.
		Collections.addAll(m_side_views, new UIButtonSetting(), new UIButtonCalibration(), new UIButtonBlack(),
				new UIButtonDisplayModeChange(), new UIButtonReset(), new UIButtonPause(), new UIButtonADs());

		m_time_drawer = new NumberDrawer_w();
		m_time_drawer.set_w_font();
		m_time_drawer.SetAlignType(NumberDrawer.ALIGN_TYPE.ALIGN_TYPE_RIGHT);
		m_time_drawer.SetPos(300, 100);
		// Reads the digit clips set_w_font just loaded, so it must follow it; the gab is kept
		// unscaled and the 0.3 scale is applied at draw time, with the last digit ending at x =
		// 300.
		m_time_drawer.CalcOffsetGab();
		m_time_drawer.SetScale(0.3f);

		set_screen(main_mode);
		// Set only after the screen exists; OnSurfaceChanged checks it so that later surface
		// changes keep the views.
		m_initial_bitmap_load = true;
	}

	/**
	 * A main screen is built anew with the side column; the calibration screen is built anew over
	 * the main screen it came from, which is still drawn but takes no touches.
	 */
	void set_screen(UIView.UI_MODE ui_mode) {
		LinkedList<UIView> views = new LinkedList<>();
		switch (ui_mode) {
		case UI_MODE_CALIBRATION:
			m_cancel_button = new UIButtonCancel();
			Collections.addAll(views, new UIDisplayCalibrate(), new UIButtonPlus(), new UIButtonMinus(),
					new UIButtonSave(), m_cancel_button);
			// The return skips the assignment to m_main_views, so the main screen stays the under
			// layer and the target of refresh_display.
			m_ui_mgr.SetScreen(ui_mode, m_main_views, views);
			return;
		case UI_MODE_MAIN_1:
			Collections.addAll(views, new UIDisplayGauge(), new UIDisplayDecibel(), new UIDisplayThreeDecibel(),
					new UILineGraph());
			break;
		case UI_MODE_MAIN_2:
			Collections.addAll(views, new UIDisplayGauge(), new UIDisplayThreeDecibel2(), new UIDisplayDecibel(),
					new UIDisplayWordGroup());
			break;
		}
		views.addAll(m_side_views);
		m_main_views = views;
		// A main screen has nothing under it.
		m_ui_mgr.SetScreen(ui_mode, new LinkedList<UIView>(), views);
	}

	public boolean initial_bitmap_load() {
		return m_initial_bitmap_load;
	}

	void update(float elapsedSecond, float final_dB) {
		if (!UIButtonPause.ms_get_pause) {
			m_elapsed_time += elapsedSecond;
			m_update_gab += elapsedSecond;
			// One sample a frame at most: under 10 frames a second, the whole gaps past it are dropped.
			if (m_update_gab >= SAMPLE_GAB) {
				// Example: 0.03 carried plus a 0.25 s frame is 0.28, which gives one sample and
				// carries about 0.08.
				m_update_gab %= SAMPLE_GAB;
				add_sample(final_dB);
			}
		}
		// The views still update while paused.
		m_ui_mgr.update(elapsedSecond);
	}

	void add_sample(float decibel) {
		m_history.add(new History(decibel));
		// At most one entry is over the limit, since each call adds one.
		if (m_history.size() > HISTORY_SIZE) {
			m_history.removeFirst();
		}

		// The first sample after a reset sets both bounds, so the zeros left by reset_three never
		// act as a minimum or maximum.
		if (m_sample_count == 0 || decibel < m_min) {
			m_min = decibel;
		}
		if (m_sample_count == 0 || decibel > m_max) {
			m_max = decibel;
		}
		m_sample_count++;
		m_sample_sum += decibel;
		// The average covers every sample since the last reset_three, not only the ones left in
		// the history.
		m_avg = (float) (m_sample_sum / m_sample_count);
	}

	void draw(GameRenderer canvas) {
		m_ui_mgr.draw(canvas);

		if (DecibelActi.ms_display_time) {
			// The cast drops the fraction, so 12.9 s shows as 12.
			m_time_drawer.SetNumber((long) m_elapsed_time);
			// White digits on the black theme, dark grey on the white one.
			m_time_drawer.set_draw_color(GameOption.ms_bBlack ? 0xffffffff : 0xff444444);
			m_time_drawer.draw(canvas);
		}
	}

	void refresh_display() {
		// Only the main screen's views are refreshed; calibration views are never in this list.
		for (UIView view : m_main_views) {
			view.refresh_display();
		}
	}

	/**
	 * The history graph is not touched here.
	 */
	public void reset_three() {
		m_min = 0;
		m_avg = 0;
		m_max = 0;
		m_sample_count = 0;
		m_sample_sum = 0;
	}

	public void reset_elapsed_time() {
		m_elapsed_time = 0;
	}
}
