package com.talnotia.gl_decibel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import app.melon.gl2drenderer.GL2DRenderer;

import com.talnotia.gl_decibel.frame.GameApp;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.UIButtonBlack;
import com.talnotia.gl_decibel.ui.button.UIButtonPause;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.time.Duration;

/**
 * Starts DecibelActi under Robolectric with a microphone that plays a square wave (RMS = its
 * amplitude, so 20*log10(amplitude) dB) in real time, and plays the GL thread's part.
 */
public abstract class AppTestBase {
	static volatile short ms_amplitude = 0;

	ActivityController<DecibelActi> m_controller;
	DecibelActi m_acti;
	GameRenderer m_renderer;
	GameApp m_app;

	@Before
	public void resetStatics() {
		GameOption.ms_bBlack = false;
		GameOption.ms_on_calibrate_dialog = false;
		UIButtonPause.ms_get_pause = false;
		UIButtonBlack.ms_number_toggle = false;
		DecibelActi.ms_display_time = false;
		DecibelActi.ms_display_in_eng = false;
		ms_amplitude = 0;
		ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
				for (int i = 0; i < size; i++) {
					buffer[offset + i] = (short) (i % 2 == 0 ? ms_amplitude : -ms_amplitude);
				}
				try {
					Thread.sleep(size / 8); // 8000 samples a second
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
				return size;
			}
		});
	}

	@After
	public void stopActivity() {
		if (m_controller != null) {
			m_controller.pause().stop().destroy();
		}
	}

	/** Starts DecibelActi and gives it a surface of width x height pixels. */
	void start(int width, int height) {
		m_controller = Robolectric.buildActivity(DecibelActi.class).setup();
		m_acti = m_controller.get();
		m_renderer = m_acti.GetGameView().GetRenderer();
		m_app = m_renderer.GetGameApp();
		m_renderer.onSurfaceCreated(null, null);
		m_renderer.onSurfaceChanged(null, width, height);
		frames(1);
	}

	void start() {
		start(1080, 1920);
	}

	/** Runs n frames of 0.05 s each, with the main thread's messages in between. */
	void frames(int n) {
		for (int i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			m_renderer.onDrawFrame(null);
		}
	}

	/** Plays a tone to the microphone and waits until its reading reaches the app. */
	void tone(int amplitude) throws InterruptedException {
		ms_amplitude = (short) amplitude;
		float dB = amplitude == 0 ? 0 : (float) (20 * Math.log10(amplitude));
		for (int i = 0; i < 200 && Math.abs(m_app.m_base_dB - dB) > 0.01f; i++) {
			Thread.sleep(10);
		}
		assertTrue("reading of " + dB + " dB", Math.abs(m_app.m_base_dB - dB) <= 0.01f);
	}

	/** A tap at x, y of the surface, through the activity. */
	void tap(float x, float y) {
		m_acti.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		m_acti.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		frames(1);
	}

	/** The first draw call of the last frame that drew the texture or clip of that name. */
	GL2DRenderer.DrawCall drawn(String name) {
		for (GL2DRenderer.DrawCall call : m_renderer.m_draw_list) {
			if (call.m_name.equals(name)) {
				return call;
			}
		}
		return null;
	}

	/** The number drawn in the last frame with its last digit ending at right_x, at height y. */
	String number(float right_x, float y) {
		StringBuilder digits = new StringBuilder();
		for (GL2DRenderer.DrawCall call : m_renderer.m_draw_list) {
			if (call.m_name.matches("n\\d") && call.m_y == y && call.m_x < right_x
					&& call.m_x > right_x - 4 * 120 * call.m_scale_x) {
				digits.append(call.m_name.charAt(1));
			}
		}
		return digits.toString();
	}

	/** The level word drawn in red in the last frame. */
	String redWord() {
		for (GL2DRenderer.DrawCall call : m_renderer.m_draw_list) {
			if (call.m_name.startsWith("word_") && call.m_color == 0xfffa0000) {
				return call.m_name;
			}
		}
		return null;
	}

	int count(String name) {
		int count = 0;
		for (GL2DRenderer.DrawCall call : m_renderer.m_draw_list) {
			if (call.m_name.equals(name)) {
				count++;
			}
		}
		return count;
	}
}
