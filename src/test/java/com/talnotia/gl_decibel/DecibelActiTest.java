/*
 * Drives DecibelActi through Robolectric's lifecycle and checks what each user path leaves behind:
 * started intents, dialogs, views, the wake lock, media volume, GameOption statics and the save
 * file. Each test starts the activity through the shared base, then plays tones or taps. It idles
 * the main looper so posted work has run before asserting. Some tests check state that must
 * outlive one activity: they destroy it and start a new one, sometimes after resetting in-memory
 * values so that only the save file can explain the result.
 */
package com.talnotia.gl_decibel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.CheckBoxPreference;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.opradotravel.decibelmeter.R;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;


/** The activity: start, microphone, settings, wake lock, ads, back, volume, saved options. */
@RunWith(RobolectricTestRunner.class)
public class DecibelActiTest extends AppTestBase {

	DecibelApp app() {
		return (DecibelApp) RuntimeEnvironment.getApplication();
	}

	/**
	 * Presses the button, then drains the main looper so that a started intent or a finish queued
	 * by the click is visible to the next assertion.
	 */
	void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startOpensTheLayoutAndRunsTheMicrophoneWhileResumed() throws Exception {
		start();
		assertTrue(m_acti.findViewById(R.id.game_view) instanceof GameView);
		assertNotNull(m_acti.findViewById(R.id.ad_layer));
		// One start gives a run count of 1, so each start counts one run.
		assertEquals(1, app().m_option.m_run_count);
		tone(1000);

		// While paused, a louder amplitude and a 200 ms wait must leave the base level at the 60
		// of the 1000 tone, so the microphone stops reading on pause; after resume the 10000 tone
		// is read.
		m_controller.pause();
		ms_amplitude = 10000;
		Thread.sleep(200);
		assertEquals(60f, m_app.m_base_dB, 0.01f);
		m_controller.resume();
		tone(10000);
	}

	@Test
	public void calibrateDialogOnFirstResumeOkClearsFlagLaterKeepsIt() throws Exception {
		GameOption.ms_on_calibrate_dialog = true;
		start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		click(dialog, DialogInterface.BUTTON_POSITIVE); // remind me later
		assertTrue(GameOption.ms_on_calibrate_dialog);

		m_controller.pause().resume(); // only the first resume shows it
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		m_controller.pause().stop().destroy();

		// A fresh activity shows the dialog again because the flag stayed set; this time OK clears
		// it.
		start();
		click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE); // OK
		assertFalse(GameOption.ms_on_calibrate_dialog);
		m_controller.pause().stop().destroy();
		m_controller = null;
		shadowOf(Looper.getMainLooper()).idle();

		// The flag is set again only in memory, so the false after LoadData proves that clearing
		// it was written to the save file.
		GameOption.ms_on_calibrate_dialog = true;
		app().LoadData();
		assertFalse(GameOption.ms_on_calibrate_dialog);
	}

	@Test
	public void measureShowsTheReadingOfEachTone() throws Exception {
		start();
		tone(1000);
		frames(10);
		assertEquals("60", number(590, 735));
		tone(31622);
		frames(10);
		// The expected 89 for this amplitude also pins how the level is turned into whole-number
		// text.
		assertEquals("89", number(590, 735));
	}

	@Test
	public void settingsOpenPreferenceActiAndApplyOnReturn() throws Exception {
		start();
		assertTrue(DecibelActi.ms_display_time);
		// The tap at this position must start PreferenceActi, and the intent it produced is reused
		// to build that activity.
		tap(980, 220);
		Intent intent = shadowOf(m_acti).getNextStartedActivity();
		assertEquals(PreferenceActi.class.getName(), intent.getComponent().getClassName());

		ActivityController<PreferenceActi> prefs = Robolectric.buildActivity(PreferenceActi.class, intent).setup();
		CheckBoxPreference display_time = (CheckBoxPreference) prefs.get().findPreference("display_time");
		assertTrue(display_time.isChecked());
		display_time.setChecked(false);
		CheckBoxPreference english = (CheckBoxPreference) prefs.get().findPreference("display_in_english");
		// Defaults as first shown: display_time checked, display_in_english unchecked.
		assertFalse(english.isChecked());
		prefs.pause().stop().destroy();

		// The static changes only after the main activity resumes, so preferences are read on
		// resume.
		m_controller.pause().resume();
		assertFalse(DecibelActi.ms_display_time);
	}

	@Test
	public void keepScreenOnHoldsTheWakeLockWhileResumed() throws Exception {
		start();
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(lock.isHeld());
		// Pausing releases the lock; with keep_screen_on off, the next resume does not take it
		// again.
		m_controller.pause();
		assertFalse(lock.isHeld());

		android.preference.PreferenceManager.getDefaultSharedPreferences(m_acti).edit()
				.putBoolean("keep_screen_on", false).commit();
		m_controller.resume();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void adButtonOpensFlashThenTheDialogOfTheIconShown() throws Exception {
		start();
		tap(980, 1084);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(shadowOf(dialog).getTitle(), m_acti.getString(R.string.flash_dialog_title));
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://developer?id=ExampleDeveloper",
				shadowOf(m_acti).getNextStartedActivity().getData().toString());

		// At the 0.05 s a frame that the frame tests show, 40 frames are 2 s, past the 1.7 s
		// crossfade, so the second tap reaches the compass icon.
		frames(40); // after the first press the 1.7 s crossfade to the compass icon starts at once
		tap(980, 1084);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(shadowOf(dialog).getTitle(), m_acti.getString(R.string.compass_dialog_title));
		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.example.compass",
				shadowOf(m_acti).getNextStartedActivity().getData().toString());
	}

	@Test
	public void adBannerIsActivatedShownAndHidden() throws Exception {
		start();
		ViewGroup layer = m_acti.findViewById(R.id.ad_layer);
		assertEquals(1, layer.getChildCount());
		View banner = layer.getChildAt(0);
		// Hide and show go through the app and reach the view only after the looper runs; showing
		// plays a translate animation.
		app().OnHideAdView();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, banner.getVisibility());
		app().OnShowAdView();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertTrue(shadowOf(banner).getAnimations().get(0) instanceof android.view.animation.TranslateAnimation);
		// Activating again keeps a single child, so a second activation adds no second banner.
		app().OnActivateAdView();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, layer.getChildCount());
	}

	@Test
	public void backShowsRateDialogWhoseAnswersCloseTheApp() throws Exception {
		start();
		// Back only shows the rating dialog; the activity finishes after an answer.
		m_acti.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(shadowOf(dialog).getTitle(), m_acti.getString(R.string.rating_dialog_title));
		assertFalse(m_acti.isFinishing());
		click(dialog, DialogInterface.BUTTON_NEGATIVE); // rate
		assertEquals("market://details?id=com.example.decibelmeter",
				shadowOf(m_acti).getNextStartedActivity().getData().toString());
		assertTrue(m_acti.isFinishing());
	}

	@Test
	public void volumeKeysMoveMediaVolumeByOneStep() throws Exception {
		start();
		AudioManager audio = (AudioManager) m_acti.getSystemService(Context.AUDIO_SERVICE);
		// From 1, one up gives 2 and three downs give 0, not -1, so each key moves one step and
		// stops at the lowest volume.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
		m_acti.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		for (int i = 0; i < 3; i++) {
			m_acti.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		}
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void savesAndLoadsCloseTheSaveFile() throws Exception {
		start();
		// Counts this process's open descriptors through /proc/self/fd, which exists on Linux. A
		// stream left open in each of the 50 save and load rounds would add about 100, far above
		// the 20 allowed for unrelated growth.
		int open = new java.io.File("/proc/self/fd").list().length;
		for (int i = 0; i < 50; i++) {
			app().SaveData();
			shadowOf(Looper.getMainLooper()).idle();
			app().LoadData();
		}
		assertTrue(new java.io.File("/proc/self/fd").list().length < open + 20);
	}

	@Test
	public void optionsComeBackOnTheNextStart() throws Exception {
		start();
		// These taps pick display mode 2 and the dark theme, open calibration, add one to the
		// offset and save, so all three choices reach the save file.
		tap(980, 652); // display mode 2
		tap(980, 508); // dark theme
		tap(980, 364);
		tap(795, 825); // offset +1
		tap(272, 1174); // save
		m_controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idle();

		// A fresh GameOption and a cleared theme flag make sure that what is checked after the
		// next start comes from the save file, not from memory.
		app().m_option = new GameOption();
		GameOption.ms_bBlack = false;
		start();
		assertTrue(GameOption.ms_bBlack);
		assertEquals(UIView.UI_MODE.UI_MODE_MAIN_2, m_app.m_mainMode.m_ui_mgr.m_uiMode);
		assertNotNull(drawn("word_10db"));
		assertEquals(1, m_app.m_added_dB, 0);
	}
}
