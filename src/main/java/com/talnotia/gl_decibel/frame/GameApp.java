package com.talnotia.gl_decibel.frame;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.talnotia.gl_decibel.DecibelActi;
import com.talnotia.gl_decibel.DecibelApp;
import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.ui.button.UIButtonPause;
import com.talnotia.gl_decibel.ui.core.UIView;

import java.util.LinkedList;

/**
 * The frame of the GL screen: the decibel values, the screens (m_mainMode) and the mode changes
 * that the buttons ask for. Positions are in a 1080 x 1920 layout, scaled from the surface's
 * pixels. update, draw and the touches run on different threads, so they take turns.
 */
public class GameApp {

	public enum MODE_CHANGE {
		NONE,
		MAIN_MODE_1_TO_MAIN_MODE_2,
		MAIN_MODE_2_TO_MAIN_MODE_1,
		MAIN_MODE_1_TO_CALIBRATION_MODE,
		MAIN_MODE_2_TO_CALIBRATION_MODE,
		CALIBRATION_MODE_TO_MAIN_MODE_1,
		CALIBRATION_MODE_TO_MAIN_MODE_2
	}

	static final float LAYOUT_WIDTH = 1080;
	static final float LAYOUT_HEIGHT = 1920;

	Context m_context;
	public MainMode m_mainMode = new MainMode();

	public float m_base_dB = 0;
	public float m_added_dB = 0;
	public float m_final_dB = 0;
	public float m_fps = 0;

	/** The main screen shown, 1 or 2; it stays while the calibration screen is over it. */
	public int m_display_mode_change = 1;
	public MODE_CHANGE m_mode_change = MODE_CHANGE.NONE;

	int m_width = (int) LAYOUT_WIDTH;
	int m_height = (int) LAYOUT_HEIGHT;
	long m_last_tick = 0;

	public GameApp(Context context, GameRenderer renderer) {
		ReInitStatic(context, renderer);
	}

	/** Binds the views' statics to this app and a new renderer; the views are built again once its surface exists. */
	public void ReInitStatic(Context context, GameRenderer renderer) {
		m_context = context;
		UIView.ms_gameApp = this;
		BitmapMgr bitmap_mgr = new BitmapMgr();
		bitmap_mgr.init(context, renderer);
		UIView.ms_bitmap_mgr = bitmap_mgr;
		m_mainMode.m_initial_bitmap_load = false;
	}

	DecibelApp get_app() {
		return (DecibelApp) m_context.getApplicationContext();
	}

	DecibelActi get_activity() {
		return get_app().GetActivity();
	}

	public void set_screen_res(int width, int height) {
		m_width = width;
		m_height = height;
	}

	public void SetResolution(int width, int height) {
		set_screen_res(width, height);
	}

	/** Builds the views on the first surface, with the saved display mode and offset. */
	public synchronized void OnSurfaceChanged() {
		if (m_mainMode.initial_bitmap_load()) {
			return;
		}
		GameOption option = get_app().m_option;
		m_display_mode_change = option.m_display_mode_change;
		m_added_dB = option.m_added_dB;
		m_mainMode.load_views(m_display_mode_change == 2 ? UIView.UI_MODE.UI_MODE_MAIN_2 : UIView.UI_MODE.UI_MODE_MAIN_1);
	}

	/** A microphone reading; ignored while paused. */
	public void SetDecibel(float dB) {
		if (UIButtonPause.ms_get_pause) {
			return;
		}
		m_base_dB = dB;
		m_final_dB = m_base_dB + m_added_dB;
	}

	public synchronized void update() {
		long tick = SystemClock.uptimeMillis();
		float elapsed_second = (m_last_tick == 0) ? 0 : (tick - m_last_tick) / 1000f;
		m_last_tick = tick;

		switch (m_mode_change) {
		case MAIN_MODE_2_TO_MAIN_MODE_1:
		case CALIBRATION_MODE_TO_MAIN_MODE_1:
			m_mainMode.set_screen(UIView.UI_MODE.UI_MODE_MAIN_1);
			break;
		case MAIN_MODE_1_TO_MAIN_MODE_2:
		case CALIBRATION_MODE_TO_MAIN_MODE_2:
			m_mainMode.set_screen(UIView.UI_MODE.UI_MODE_MAIN_2);
			break;
		case MAIN_MODE_1_TO_CALIBRATION_MODE:
		case MAIN_MODE_2_TO_CALIBRATION_MODE:
			m_mainMode.set_screen(UIView.UI_MODE.UI_MODE_CALIBRATION);
			break;
		default:
			break;
		}
		m_mode_change = MODE_CHANGE.NONE;

		m_mainMode.update(elapsed_second, m_final_dB);
	}

	public synchronized void draw(GameRenderer canvas) {
		canvas.drawColor(GameOption.ms_bBlack ? 0xff000000 : 0xffffffff);
		m_mainMode.draw(canvas);
	}

	/** A touch in surface pixels; a button that runs plays the click sound. */
	public synchronized void updateTouchPos(float x, float y, int action, int pointer_id, boolean bUp) {
		boolean bDown = !bUp && action != MotionEvent.ACTION_MOVE;
		if (m_mainMode.m_ui_mgr.OnTouch(x * LAYOUT_WIDTH / m_width, y * LAYOUT_HEIGHT / m_height, pointer_id, bDown, bUp)) {
			get_activity().on_play_android_click_sound();
		}
	}

	public synchronized void refresh_display() {
		m_mainMode.refresh_display();
	}

	/** The theme changed: the main screen re-reads its colours. */
	public synchronized void set_color_toggle() {
		m_mainMode.refresh_display();
	}

	/** Drops a click sound that is asked for but not played yet. */
	public void on_pause_sound() {
		get_activity().m_show_function_handler.removeMessages(4);
	}

	/** Back never closes the app directly: OnBackKeyPressed handles it on every screen. */
	public boolean is_quit_possible() {
		return false;
	}

	/** Back on a main screen asks for the rate dialog; on the calibration screen it is Cancel. */
	public synchronized void OnBackKeyPressed() {
		if (m_mainMode.m_ui_mgr.m_uiMode == UIView.UI_MODE.UI_MODE_CALIBRATION) {
			m_mainMode.m_cancel_button.execute();
		} else {
			get_activity().OnRequestShowRateDialog();
		}
	}

	/** The frame never asks to quit by itself: the rate dialog closes the activity. */
	public boolean is_quit_game() {
		return false;
	}

	public void do_quit_game() {
		get_activity().OnRequestQuit();
	}

	public void display_mode_change_save() {
		get_app().m_option.m_display_mode_change = m_display_mode_change;
		get_app().SaveData();
	}

	public void calibration_save() {
		get_app().m_option.m_added_dB = m_added_dB;
		get_app().SaveData();
	}

	/** The history graph starts again. */
	public void reset_initial_value() {
		m_mainMode.m_history.clear();
		m_mainMode.m_update_gab = 0;
	}

	public LinkedList<MainMode.History> get_decibel_history() {
		return m_mainMode.m_history;
	}

	public float get_update_gab() {
		return m_mainMode.m_update_gab;
	}

	public void show_preference() {
		get_activity().OnRequestShowPreference();
	}

	public void on_show_flash_ads_dialog() {
		get_activity().on_show_flash_ads_dialog();
	}

	public void on_show_compass_ads_dialog() {
		get_activity().on_show_compass_ads_dialog();
	}
}
