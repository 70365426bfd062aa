/*
 * Checks the GL screens by stopping the microphone, setting readings directly, stepping frames and
 * then reading back the draw calls that the renderer kept for the last frame. Buttons are hit with
 * taps or raw MotionEvents at screen positions. The current screen is read from the UI manager's
 * mode. Options are checked both in memory and by reading save_file.bin back through
 * GameOption.load. The history and timer assertions show that each frame advances 0.05 s and that
 * a sample is taken every second frame, and many frame counts below are chosen from those steps.
 */
package com.talnotia.gl_decibel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Locale;

/** The GL screens run from DecibelActi: buttons by touch, readings handed to GameApp.SetDecibel. */
@RunWith(RobolectricTestRunner.class)
public class FrameTest extends AppTestBase {

	/** Starts with the microphone stopped, so that the test hands in the readings. */
	void startQuiet() {
		start();
		m_acti.doStop();
	}

	GameOption savedOption() throws Exception {
		// Idles the main looper first, so that a save posted there has written the file before it
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		GameOption option = new GameOption();
		try (DataInputStream dis = new DataInputStream(RuntimeEnvironment.getApplication().openFileInput("save_file.bin"))) {
			option.load(dis);
		}
		return option;
	}

	UIView.UI_MODE screen() {
		return m_app.m_mainMode.m_ui_mgr.m_uiMode;
	}

	@Test
	public void measureReachesEveryViewOfBothScreens() {
		startQuiet();
		m_app.SetDecibel(60);
		frames(20);
		assertEquals("60", number(590, 735));
		// A reading of 60 puts the needle at 0 degrees, and the same 60 shows in the min, avg and
		// max fields below.
		assertEquals(0, drawn("needle").m_rotation, 0.5f);
		assertEquals("60", number(274, 1079));
		assertEquals("60", number(512, 1079));
		assertEquals("60", number(761, 1079));
		// One line joins each pair of neighbouring samples, so there is one fewer line than
		// samples.
		assertEquals(m_app.get_decibel_history().size() - 1, count("line"));
		// Each dB lifts the graph 3 units above 1532: 60 gives 1532 - 180 = 1352.
		assertEquals(1532 - 3 * 60, drawn("line").m_y, 0.01f);

		tap(980, 652);
		frames(10);
		// Screen 2 marks the reading's level word in red and repeats the reading in two smaller
		// fields.
		assertEquals("word_60db", redWord());
		assertEquals("60", number(214, 695.5f));
		assertEquals("60", number(214, 795.5f));
	}

	@Test
	public void levelWordBandsAreOpenAtTheBottom() {
		startQuiet();
		tap(980, 652);
		// Read in pairs, each band ends at its x5 level inclusive: 15 still gives 10 while 15.1
		// gives 20, 95 gives 90, 95.1 gives 100 and 116 gives 120. The lowest band has no lower
		// bound, so -5 also gives 10.
		float[] levels = { -5, 15, 15.1f, 95, 95.1f, 115, 116 };
		String[] words = { "10", "10", "20", "90", "100", "110", "120" };
		for (int i = 0; i < levels.length; i++) {
			m_app.SetDecibel(levels[i]);
			frames(9);
			assertEquals("word_" + words[i] + "db", redWord());
		}
	}

	@Test
	public void displayModeButtonSwitchesScreensAndSavesTheChoice() throws Exception {
		startQuiet();
		assertEquals(UIView.UI_MODE.UI_MODE_MAIN_1, screen());
		// Screen 1 draws the chart texture, and screen 2 drops it for the small circle.
		assertNotNull(drawn("tex/chart.png"));
		tap(980, 652);
		assertEquals(UIView.UI_MODE.UI_MODE_MAIN_2, screen());
		assertNull(drawn("tex/chart.png"));
		assertNotNull(drawn("tex/small_circle.png"));
		// Each switch is saved at once: 2 for screen 2, 1 for screen 1.
		assertEquals(2, savedOption().m_display_mode_change);
		tap(980, 652);
		assertEquals(UIView.UI_MODE.UI_MODE_MAIN_1, screen());
		assertEquals(1, savedOption().m_display_mode_change);
	}

	@Test
	public void calibrationSaveKeepsTheOffsetCancelAndBackRestoreIt() throws Exception {
		startQuiet();
		tap(980, 652); // from main screen 2
		m_app.SetDecibel(50);
		tap(980, 364);
		assertEquals(UIView.UI_MODE.UI_MODE_CALIBRATION, screen());
		// Calibration is drawn over screen 2, whose level word for the 50 reading still shows.
		assertNotNull(drawn("tex/cali_bg.png"));
		assertNotNull(drawn("word_50db")); // the main screen under it
		tap(980, 652); // the side column takes no touches here
		assertEquals(UIView.UI_MODE.UI_MODE_CALIBRATION, screen());

		// Two plus presses put the offset at 2, so a raw 50 becomes 52.
		tap(795, 825);
		tap(795, 825);
		m_app.SetDecibel(50);
		assertEquals(52, m_app.m_final_dB, 0);
		// Save returns to the screen calibration was opened from and writes the offset.
		tap(272, 1174); // save
		assertEquals(UIView.UI_MODE.UI_MODE_MAIN_2, screen());
		assertEquals(2, savedOption().m_added_dB, 0);

		tap(980, 364);
		tap(795, 1007); // minus
		assertEquals(1, m_app.m_added_dB, 0);
		// Cancel undoes the minus press and puts back the offset from when calibration opened.
		tap(783, 1174); // cancel
		assertEquals(2, m_app.m_added_dB, 0);
		assertEquals(UIView.UI_MODE.UI_MODE_MAIN_2, screen());

		tap(980, 364);
		tap(795, 825);
		// Back acts as cancel here: the offset stays 2, screen 2 returns and no activity is
		// started.
		m_acti.onBackPressed();
		frames(1);
		assertEquals(2, m_app.m_added_dB, 0);
		assertEquals(UIView.UI_MODE.UI_MODE_MAIN_2, screen());
		assertNull(shadowOf(m_acti).getNextStartedActivity());
	}

	@Test
	public void offsetStaysWithin40() {
		startQuiet();
		// From 39, two plus presses stop at 40; from -39, two minus presses stop at -40.
		m_app.m_added_dB = 39;
		tap(980, 364);
		tap(795, 825);
		tap(795, 825);
		assertEquals(40, m_app.m_added_dB, 0);
		m_app.m_added_dB = -39;
		tap(795, 1007);
		tap(795, 1007);
		assertEquals(-40, m_app.m_added_dB, 0);
	}

	@Test
	public void resetStartsMinAvgMaxHistoryAndTimeAgain() {
		DecibelActi.ms_display_time = true;
		startQuiet();
		m_app.SetDecibel(40);
		frames(40);
		m_app.SetDecibel(80);
		frames(2);
		// 42 frames at 0.05 s are 2.1 s, shown as whole seconds, 2.
		assertEquals("2", number(300, 100));
		assertEquals(80, m_app.m_mainMode.m_max, 0);

		// Reset empties the history and zeroes min, max and the timer. The next frame takes the
		// current 80 as the first sample, so min becomes 80.
		tap(980, 796);
		assertEquals(0, m_app.get_decibel_history().size());
		assertEquals(0, m_app.m_mainMode.m_min, 0);
		assertEquals(0, m_app.m_mainMode.m_max, 0);
		assertEquals("0", number(300, 100));
		frames(1);
		assertEquals(80, m_app.m_mainMode.m_min, 0);
		assertEquals(1, m_app.get_decibel_history().size());
	}

	@Test
	public void pauseFreezesReadingsHistoryThreeAndTime() {
		DecibelActi.ms_display_time = true;
		startQuiet();
		m_app.SetDecibel(40);
		frames(20);
		// While paused, 40 frames change nothing: the final reading, history size, max and the 1 s
		// timer (20 frames) all stay. After unpausing, 20 more frames bring the timer to 2.
		tap(980, 940);
		int samples = m_app.get_decibel_history().size();
		m_app.SetDecibel(80);
		frames(40);
		assertEquals(40, m_app.m_final_dB, 0);
		assertEquals(samples, m_app.get_decibel_history().size());
		assertEquals(40, m_app.m_mainMode.m_max, 0);
		assertEquals("1", number(300, 100));
		assertNotNull(drawn("start_icon"));

		tap(980, 940);
		m_app.SetDecibel(80);
		frames(20);
		assertEquals(80, m_app.m_mainMode.m_max, 0);
		assertEquals("2", number(300, 100));
	}

	@Test
	public void themeButtonTogglesDarkAndRecoloursTheGraph() {
		startQuiet();
		m_app.SetDecibel(40);
		frames(6);
		// The light theme clears to white with a red graph, and the dark theme clears to black
		// with a lighter red.
		assertEquals(0xffffffff, drawn("color").m_color);
		assertEquals(0xffff0000, drawn("line").m_color);
		tap(980, 508);
		assertTrue(GameOption.ms_bBlack);
		assertEquals(0xff000000, drawn("color").m_color);
		assertEquals(0xffff2222, drawn("line").m_color);
		tap(980, 508);
		assertFalse(GameOption.ms_bBlack);
	}

	@Test
	public void elapsedTimeShowsOnlyWhileDisplayTimeIsOn() {
		startQuiet();
		frames(70);
		// 70 frames at 0.05 s are 3.5 s, shown as 3; with display_time off after resume, the timer
		// text is empty.
		assertEquals("3", number(300, 100));
		PreferenceManager.getDefaultSharedPreferences(m_acti).edit().putBoolean("display_time", false).commit();
		m_controller.pause().resume();
		frames(1);
		assertEquals("", number(300, 100));
	}

	@Test
	public void touchIsScaledFromTheSurfaceAndRunsOnLiftOnTheButton() {
		// On this 540 by 960 surface, touches are doubled, so (490, 326) lands on the display mode
		// button at (980, 652).
		start(540, 960);
		m_acti.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 490, 326, 0));
		frames(1);
		assertEquals(0xffff9696, drawn("m_icon").m_color); // pressed
		// Sliding off before lifting drops the press: a button runs only when the finger lifts on
		// it.
		m_acti.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 326, 0));
		m_acti.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 326, 0));
		frames(1);
		assertEquals(UIView.UI_MODE.UI_MODE_MAIN_1, screen());

		m_acti.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 490, 326, 0));
		m_acti.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 490, 326, 0));
		// The click is queued on the handler at once, while the screen switch shows only after the
		// next frame.
		assertTrue(m_acti.m_show_function_handler.hasMessages(4)); // the click sound
		frames(1);
		assertEquals(UIView.UI_MODE.UI_MODE_MAIN_2, screen());
	}

	/** A touch event with a finger of each id at its x, y (x0, y0, x1, y1, ...). */
	void fingers(int action, int[] ids, float... xy) {
		// xy must hold two values per id, x then y, or the loop reads past its end.
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ids.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
		for (int i = 0; i < ids.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = ids[i];
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// One pointer per id; the other obtain arguments are 0, with x and y precision 1.
		m_acti.onTouchEvent(MotionEvent.obtain(0, 0, action, ids.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void lastOfThreeFingersRunsTheButtonItPressedAfterTheMiddleOneLifts() {
		start();
		fingers(MotionEvent.ACTION_DOWN, new int[] {0}, 100, 100);
		// The numbered POINTER constants name pointer indexes, so the third finger, id 2 at index
		// 2, presses the display mode button.
		fingers(MotionEvent.ACTION_POINTER_2_DOWN, new int[] {0, 1}, 100, 100, 200, 100);
		fingers(MotionEvent.ACTION_POINTER_3_DOWN, new int[] {0, 1, 2}, 100, 100, 200, 100, 980, 652);
		fingers(MotionEvent.ACTION_POINTER_2_UP, new int[] {0, 1, 2}, 100, 100, 200, 100, 980, 652);
		// After index 1 lifts, the event lists only ids 0 and 2, so id 2 now sits at index 1 and
		// this POINTER_2_UP lifts it. The button still runs, so the activity follows the pointer
		// that pressed it after the indexes shift.
		fingers(MotionEvent.ACTION_POINTER_2_UP, new int[] {0, 2}, 100, 100, 980, 652);
		frames(1);
		assertEquals(UIView.UI_MODE.UI_MODE_MAIN_2, screen());
	}

	@Test
	public void historyKeepsTheNewest301SampledEveryTenthOfASecond() {
		startQuiet();
		m_app.SetDecibel(50);
		// 640 frames at one sample every second frame would give 320 samples, but only the newest
		// 301 are kept. The update gap is 0 after an even frame count and 0.05 after one more.
		frames(2 * 320);
		assertEquals(301, m_app.get_decibel_history().size());
		assertEquals(0, m_app.get_update_gab(), 1e-6f);
		frames(1);
		assertEquals(301, m_app.get_decibel_history().size());
		assertEquals(0.05f, m_app.get_update_gab(), 1e-6f);
		// A full list would join into 300 segments, and one is dropped as the graph scrolls.
		assertEquals(299, count("line")); // full: the first segment scrolls out
	}

	@Test
	public void minAvgMaxFollowTheSamples() {
		startQuiet();
		for (float dB : new float[] { 60, 40, 80 }) {
			m_app.SetDecibel(dB);
			frames(2);
		}
		// Three samples of 60, 40 and 80 give min 40, max 80 and average 180 / 3 = 60.
		assertEquals(40, m_app.m_mainMode.m_min, 0);
		assertEquals(60, m_app.m_mainMode.m_avg, 0);
		assertEquals(80, m_app.m_mainMode.m_max, 0);
	}

	@Test
	public void optionsLoadInTheOrderTheyAreSaved() throws Exception {
		GameOption option = new GameOption();
		option.m_run_count = 7;
		option.m_display_mode_change = 2;
		option.m_added_dB = -3;
		GameOption.ms_bBlack = true;
		GameOption.ms_on_calibrate_dialog = false;
		java.io.File file = java.io.File.createTempFile("option", ".bin");
		try (DataOutputStream dos = new DataOutputStream(new FileOutputStream(file))) {
			option.save(dos);
		}
		// The statics are flipped between save and load, so the asserts prove that load reads them
		// from the stream.
		GameOption.ms_bBlack = false;
		GameOption.ms_on_calibrate_dialog = true;
		GameOption loaded = new GameOption();
		try (DataInputStream dis = new DataInputStream(new FileInputStream(file))) {
			loaded.load(dis);
		}
		assertTrue(GameOption.ms_bBlack);
		assertFalse(GameOption.ms_on_calibrate_dialog);
		assertEquals(7, loaded.m_run_count);
		assertEquals(2, loaded.m_display_mode_change);
		assertEquals(-3, loaded.m_added_dB, 0);
	}

	@Test
	public void englishSettingIsReadOnlyUnderAKoreanLocale() {
		Locale locale = Locale.getDefault();
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("display_in_english", true).commit();
		try {
			startQuiet();
			// Under the starting locale the stored true is ignored: the flag stays false and the
			// three texture is drawn.
			assertFalse(DecibelActi.ms_display_in_eng);
			assertNotNull(drawn("three"));

			Locale.setDefault(Locale.KOREAN);
			PreferenceManager.getDefaultSharedPreferences(m_acti).edit().putBoolean("display_in_english", false).commit();
			m_controller.pause().resume();
			frames(1);
			// Under Korean, false draws three_kr and true switches back to three, so the setting
			// has effect only there.
			assertNotNull(drawn("three_kr"));

			PreferenceManager.getDefaultSharedPreferences(m_acti).edit().putBoolean("display_in_english", true).commit();
			m_controller.pause().resume();
			frames(1);
			assertTrue(DecibelActi.ms_display_in_eng);
			assertNotNull(drawn("three"));
		} finally {
			// Puts back the JVM-wide default locale, so later tests do not run under Korean.
			Locale.setDefault(locale);
		}
	}
}
