/*
 * Hosts the OpenGL sound-level view, feeds it live decibel readings from an AudioReader, and
 * manages ads, dialogs, preferences and the screen wake lock around the activity lifecycle.
 * onCreate wires up the shared DecibelApp, the GameView and the Admob wrapper, then loads saved
 * options. onResume starts audio capture, resumes rendering, applies preferences and takes or
 * drops the wake lock; onPause undoes this. Public On* methods only post a message code to one of
 * two Handlers, so other classes can ask for dialogs, ad changes or store links and have them run
 * from the handler's queue instead of inside their own call.
 */
package com.talnotia.gl_decibel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.talnotia.gl_decibel.ad.Admob;
import com.talnotia.gl_decibel.frame.GameApp;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.UIButtonBlack;
import com.opradotravel.decibelmeter.R;

import java.util.Locale;

public class DecibelActi extends Activity {
	
	DecibelApp m_app;
	
	Admob m_admob = null;
	private GameView m_gameView = null;	
	static int ms_current_dialog;
	
	private AudioReader m_audioReader;
	/**
	 * With these values doStart asks for blocks of 256 * 1 = 256 samples at 8000 Hz, which is 32
	 * ms of audio per reading if the reader counts the block size in samples.
	 */
	private int sampleRate = 8000;
	private int inputBlockSize = 256;
	private int sampleDecimate = 1;
	
	/**
	 * Holds the latest value delivered by the reader; receiveDecibel overwrites it on each
	 * reading.
	 */
	float m_dB = 0;
	/**
	 * These static flags are written here by ApplyPreferenceSetting and onCreate and are shared
	 * with other classes through the class itself.
	 */
	public static boolean ms_display_time = false;
	public static boolean ms_reset_initial_value = false;
	public static boolean ms_display_in_eng = false;
	/**
	 * Copied from the "keep_screen_on" preference on each resume; it decides whether onResume
	 * holds m_wl.
	 */
	boolean m_keep_screen_on;
	PowerManager.WakeLock m_wl;	
	
	//-----------------------------------
	public Handler m_ad_handler = new Handler() {
    	@Override
        public void handleMessage(Message msg) {
    		switch(msg.what) {
    		case 0:
    			ShowAdView();
    			break;
    		case 1: 
    			HideAdView();
    			break;
    			
    		case 2:
    			ActivateAdView();
    			break;
    		case 3:
    			RemoveAdView();
    			break;
    		case 4:
    			open_google_market();
    			break;
    		default:
    			break;
    		}
    	}
    };
    
    
    /**
     * Records whether this activity currently holds m_wl, so a lock is never acquired twice or
     * released when not held.
     */
    boolean m_if_lock_screen_on = false;
    /**
     * True only until the first onResume of this instance resets the elapsed time and the three
     * values in the main mode.
     */
    boolean m_initial_var_when_acti_destroyed = true;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		// The cast needs the application class to be DecibelApp; registering this activity is what
		// lets DecibelApp forward its ad calls here.
		m_app = (DecibelApp)getApplicationContext();
		m_app.SetActivity(this);
		
		setContentView(R.layout.main);
		m_gameView = findViewById(R.id.game_view);	
		// Must come after findViewById, because it reaches the GameApp through m_gameView's
		// renderer.
		set_screen_res();

		m_admob = new Admob(this, 
				R.id.ad_layer, 
				R.string.ad_unit_id,
				R.anim.in_animation);
		
		// when first initiate
		ActivateAdView();
		
		m_audioReader = new AudioReader();
		
		// Loads the saved options before onResume reads and increments m_option.m_run_count.
		m_app.LoadData();
		
		ms_reset_initial_value = true;
	}
	
	
	/**
	 * Each call starts a read with a new listener whose readings go to receiveDecibel; errors
	 * reported by the reader are ignored.
	 */
	public void doStart() {
		m_audioReader.startReader(sampleRate, inputBlockSize * sampleDecimate, new AudioReader.Listener() {
			
			@Override
			public final void onReadComplete(float dB) {
				receiveDecibel(dB);
			}

			@Override
			public void onReadError(int error) {
				
			}
		});
	}
	
	public void doStop() {
		m_audioReader.stopReader();
	}
	
	/**
	 * Stores the reading and passes it straight to the GameApp, which displays it on its next
	 * frame.
	 */
	private void receiveDecibel(float dB) {
		m_dB = dB;
		m_gameView.GetRenderer().m_gameApp.SetDecibel(m_dB);
	
	}
	  
	private void on_reset_initial_value() {
	}
	
	public GameView GetGameView() {
		return m_gameView;
	}
	
	/**
	 * requestWindowFeature only takes effect before content is set, so this must run before
	 * setContentView.
	 */
	public void SetFullScreen()
	{
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        					 WindowManager.LayoutParams.FLAG_FULLSCREEN);  
	}
	
	/**
	 * Reads the display size in pixels (for example 1080 x 1920) and hands it to the GameApp for
	 * its layout.
	 */
	void set_screen_res() {  
        DisplayMetrics dm = new DisplayMetrics(); 
        getWindowManager().getDefaultDisplay().getMetrics(dm); 
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        m_gameView.GetRenderer().m_gameApp.set_screen_res(width, height);
        
	}  
	
	
	/**
	 * These five methods only post a code to m_ad_handler, so the matching Admob call happens
	 * later from the handler's queue.
	 */
	public void OnShowAdView() {
		m_ad_handler.sendEmptyMessage(0);
	}
	public void OnHideAdView() {
		m_ad_handler.sendEmptyMessage(1);
	}
	public void OnActivateAdView() {
		m_ad_handler.sendEmptyMessage(2);
	}

	public void OnRemoveAdView() {
		m_ad_handler.sendEmptyMessage(3);
	}

	public void OnOpenGoogleMarket() {
		m_ad_handler.sendEmptyMessage(4);
	}
	
	
	void ActivateAdView() {
		m_admob.ActivateAdView();
	}
	private void RemoveAdView() {
	    m_admob.RemoveAdView();
	}
	  
	private void ShowAdView() {
		m_admob.ShowAdView();
	}
	  
	private void HideAdView() {
	    m_admob.HideAdView();
	}
	
	/**
	 * Each call creates a new wake lock that keeps the screen bright; callers check
	 * m_if_lock_screen_on first so that only one lock is held at a time.
	 */
	public void LockScreenPower() {
		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		if (pm != null)
		{
			m_wl = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "GameFrame");
			if (m_wl != null) m_wl.acquire();
		}
	}
	
	/**
	 * Nulls m_wl after releasing it, so a second call does nothing.
	 */
	public void ReleaseScreenPower() {
		if (m_wl != null)
		{
			m_wl.release();
			m_wl = null;
		}
	}
	
	
	/**
	 * Audio capture starts before the view resumes, so readings can arrive while the renderer is
	 * still paused.
	 */
	protected void onResume() {
		super.onResume();
		
		doStart();
		
		// Counted once per resume; the new count is written to disk by SaveData in onDestroy.
		m_app.m_option.m_run_count++;
		ShowCalibrateDialog();
		
		m_admob.resume();
		// A black background also turns on the number toggle of the black button.
		if (GameOption.ms_bBlack)
		{	// when set black background, set number black + toggle
			UIButtonBlack.ms_number_toggle = true;
		}
		
		GameRenderer renderer = m_gameView.GetRenderer();
		renderer.setPause(false);
		m_gameView.onResume();
		
		// Must run before the wake-lock check below, because it sets m_keep_screen_on.
		ApplyPreferenceSetting();
		
		Initial_var_when_acti_destroyed();
		
		// Acquires the lock only when the preference asks for it and none is held; if the
		// preference was turned off while a lock was held, the else branch releases it.
		if (m_keep_screen_on)
		{
			if (m_if_lock_screen_on == false)
			{
				LockScreenPower();
				m_if_lock_screen_on = true;
			}
		}
		else
		{
			if (m_if_lock_screen_on == true)
			{
				ReleaseScreenPower();
				m_if_lock_screen_on = false;
			}
		}
	}
	
	/**
	 * Defaults apply when a key is missing: display_time and keep_screen_on default to true,
	 * display_in_english to false.
	 */
	void ApplyPreferenceSetting() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);	
		
		boolean display_time = prefs.getBoolean("display_time", true);
		if (display_time)
		{
			ms_display_time = true;
		}
		else
		{
			ms_display_time = false;
		}
		
		boolean keep_screen_on = prefs.getBoolean("keep_screen_on", true);
		if (keep_screen_on)
		{
			m_keep_screen_on = true;
		}
		else
		{
			m_keep_screen_on = false;
		}
	
		// The English-display option is read only when the device language is Korean; otherwise
		// ms_display_in_eng keeps its previous static value.
		if (Locale.getDefault().getLanguage().equals("ko"))
		{
			boolean display_in_eng = prefs.getBoolean("display_in_english", false);
			if (display_in_eng)
			{
				ms_display_in_eng = true;
			}
			else
			{
				ms_display_in_eng = false;
			}
		}
		
		// Redraws only when initial_bitmap_load returns true.
		if (m_gameView.GetRenderer().m_gameApp.m_mainMode.initial_bitmap_load())
		{
			m_gameView.GetRenderer().m_gameApp.refresh_display();
		}
	}
	
	/**
	 * Runs its body once per activity instance; a recreated activity starts with the flag true
	 * again and resets the values once more.
	 */
	void Initial_var_when_acti_destroyed() {
		if (m_initial_var_when_acti_destroyed)
		{
			m_gameView.GetRenderer().m_gameApp.m_mainMode.reset_elapsed_time();
			m_gameView.GetRenderer().m_gameApp.m_mainMode.reset_three();
			m_initial_var_when_acti_destroyed = false;
		}
	}
	
	
	/**
	 * The reader is stopped first, so no readings reach the GameApp while the view is paused.
	 */
	protected void onPause() {
		
		doStop();
	   	super.onPause(); 
	   	
	   	m_admob.pause();
	   	m_gameView.onPause();
	   	m_gameView.GetRenderer().m_gameApp.on_pause_sound();
	   	
	   	// After this, m_if_lock_screen_on is false, so the next onResume acquires a fresh lock if
	   	// the preference still asks for it.
	   	if ((m_keep_screen_on) && (m_if_lock_screen_on))
	   	{
	   		ReleaseScreenPower();
	   		m_if_lock_screen_on = false;
	   	}
	}
	
	protected void onStop() {
		super.onStop(); 
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// SaveData only posts a message to DecibelApp's handler, so the options are written after
		// onDestroy returns.
		m_app.SaveData();
		
		m_admob.destroy();
	}   
	
	/**
	 * Volume keys step the music stream by one and clamp it to 0..max, for example 15 stays 15
	 * when the maximum is 15, and show the system volume panel. Back goes to the default handling;
	 * every other key is consumed here.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
	    switch(keyCode) {
	        // control media sound
	        case KeyEvent.KEYCODE_VOLUME_UP: {
	        	int volume = ((AudioManager)getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
	            volume += 1;
	            
	            int max_volume = ((AudioManager)getSystemService(Context.AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	            if (volume > max_volume)
	            	volume = max_volume; 
	              
	            ((AudioManager)getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
	            return true;
	        }case KeyEvent.KEYCODE_VOLUME_DOWN:{
	            int volume = ((AudioManager)getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
	            volume -= 1;
	            
	            if (volume < 0) 
	            	volume = 0;
	            
	            ((AudioManager)getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_SHOW_UI);
	            return true;
	        }
	        case KeyEvent.KEYCODE_BACK: {
	        	return super.onKeyDown(keyCode, msg);
	        }
	        default:{
		            return true;
	        }
	    }
	}
	
	
	/**
	 * Back is passed on so onBackPressed still fires; any other key goes to the renderer, whose
	 * doKeyUp returns true.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent msg) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return super.onKeyUp(keyCode, msg);
		}
		
		GameRenderer renderer = m_gameView.GetRenderer();
	    return renderer.doKeyUp(keyCode, msg);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		// The renderer sees every touch first; the result of the default handling is what gets
		// returned.
		m_gameView.GetRenderer().onTouchEvent (event);
	    return super.onTouchEvent(event);
	}
	
	@Override
    public void onBackPressed() {
		
		GameApp game_app = m_gameView.GetRenderer().m_gameApp;
		
		// The activity closes only when the GameApp says quitting is possible; otherwise the
		// GameApp handles the back press itself.
		if (game_app.is_quit_possible())
        	super.onBackPressed();
        else
        	game_app.OnBackKeyPressed();
    }
	
	/**
	 * These request methods post codes 0 to 8 to m_show_function_handler; the table there maps
	 * each code to its action.
	 */
	public void OnRequestShowRateDialog() {
		m_show_function_handler.sendEmptyMessage(0);
	}
	
	public void OnRequestShowCalibrateDialog() {
		m_show_function_handler.sendEmptyMessage(1);
	}
	
	public void OnRequestShowPreference() {
		m_show_function_handler.sendEmptyMessage(2);
	}
	
	public void OnRequestQuit() {
		m_show_function_handler.sendEmptyMessage(3);
	}
	
	public void on_play_android_click_sound() {
		m_show_function_handler.sendEmptyMessage(4);
	}
	
	public void On_open_google_market_flashlight() {
		m_show_function_handler.sendEmptyMessage(5);
	}
	
	public void On_open_google_market_compass() {
		m_show_function_handler.sendEmptyMessage(6);
	}
	
	public void on_show_compass_ads_dialog() {
		m_show_function_handler.sendEmptyMessage(7);
	}
	
	public void on_show_flash_ads_dialog() {
		m_show_function_handler.sendEmptyMessage(8);
	}
	
	public void RequestQuit() {
		finish();
	}
	
	/**
	 * The reader is stopped before the preference screen opens; onResume restarts it and applies
	 * any changed settings on return.
	 */
	private void ShowPreference() {
		doStop();
		startActivity(new Intent(this, PreferenceActi.class));
	}
	
	private void ShowRateDialog() {
		// With showDialog the activity calls onCreateDialog only the first time an id is shown and
		// reuses that dialog afterwards.
		showDialog(0);
	}
	
	boolean m_when_first_calibrate_dialog_executed = true;
	
	/**
	 * Shows the calibrate dialog at most once per activity instance, on the first onResume, and
	 * only while GameOption.ms_on_calibrate_dialog is set.
	 */
	private void ShowCalibrateDialog() {
		if (m_when_first_calibrate_dialog_executed)
		{
			if (GameOption.ms_on_calibrate_dialog)
			{
				showDialog(1);
			}	
			
			m_when_first_calibrate_dialog_executed = false;
		}
	}
	
	private void show_compass_ads_dialog() {
		showDialog(2);
	}
	
	private void show_flash_ads_dialog() {
		showDialog(3);
	}
	
	/**
	 * Ids 0 to 3 build the rate, calibrate, compass and flash dialogs; any other id returns null.
	 */
	@Override
    protected Dialog onCreateDialog(int id) {
		Dialog alert = null;
		
		switch(id) {		
		case 0: 
			// Every way out of the rate dialog closes the activity: the positive button, the
			// negative button after opening the store page, and cancelling.
			alert = new AlertDialog.Builder(DecibelActi.this)
			.setIcon(R.drawable.icon)
			.setTitle(R.string.rating_dialog_title)
			.setMessage(R.string.rating_dialog_message)
			.setPositiveButton(R.string.rating_dialog_cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					DecibelActi.this.finish();
				}
			})
			.setNegativeButton(R.string.rating_dialog_ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					
					DecibelActi.this.open_google_market();
					DecibelActi.this.finish();
				}
			})
			.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					
					DecibelActi.this.finish();
				}
			})
			.create();
			break;
		// The negative button clears ms_on_calibrate_dialog so later checks skip the dialog;
		// cancelling with back closes the activity.
		case 1: 
			alert = new AlertDialog.Builder(DecibelActi.this)
			.setIcon(R.drawable.icon)
			.setTitle(R.string.calibrate_dialog_title)
			.setMessage(R.string.calibrate_dialog_message)
			.setPositiveButton(R.string.calibrate_dialog_cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
				}
			})
			.setNegativeButton(R.string.calibrate_dialog_ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					GameOption.ms_on_calibrate_dialog = false;
				}
			})
			.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					
					DecibelActi.this.finish();
				}
			})
			.create();
			break;
			
		// The compass and flash dialogs inflate their body from a layout; only the positive button
		// acts, opening a store page.
		case 2:
			LinearLayout layout1 = (LinearLayout)View.inflate(this, R.layout.compass_ads_dialog, null);
	
			alert = new AlertDialog.Builder(DecibelActi.this)
			.setIcon(R.drawable.compass_icon)
			.setTitle(R.string.compass_dialog_title)
			.setView(layout1)
			.setPositiveButton(R.string.compass_dialog_ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					DecibelActi.this.open_google_market_melon_compass();
				}
			})
			.setNegativeButton(R.string.compass_dialog_cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					
					
				}
			})
			.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					
					
				}
			})
			.create();
			break;
			
		case 3:
			LinearLayout layout2 = (LinearLayout)View.inflate(this, R.layout.flash_ads_dialog, null);
	
			alert = new AlertDialog.Builder(DecibelActi.this)
			.setIcon(R.drawable.flash_icon)
			.setTitle(R.string.flash_dialog_title)
			.setView(layout2)
			.setPositiveButton(R.string.flash_dialog_ok, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					DecibelActi.this.open_google_market_flashlight();
					
				}
			})
			.setNegativeButton(R.string.flash_dialog_cancel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					
					
				}
			})
			.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					
					
				}
			})
			.create();
			break;
		}
		
		return alert;
	}
	
	/**
	 * Any exception from startActivity, for example when no installed app handles the market URI,
	 * is caught and ignored, so the request simply does nothing.
	 */
	private void open_google_market() {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.example.decibelmeter"));
			startActivity(intent);
			}
			catch (Exception e) {
			}
	}
	
	private void open_google_market_flashlight() {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://developer?id=ExampleDeveloper"));
			startActivity(intent);
			}
			catch (Exception e) {
			}
	}
	
	private void open_google_market_compass() {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://developer?id=ExampleDeveloper"));
			startActivity(intent);
			}
			catch (Exception e) {
			}
	}
	
	private void open_google_market_melon_compass() {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.example.compass"));
			startActivity(intent);
			}
			catch (Exception e) {
			}
	}
	
	/**
	 * Codes: 0 rate dialog, 1 calibrate dialog, 2 preferences, 3 quit, 4 click sound, 5 and 6
	 * developer store page, 7 compass dialog, 8 flash dialog; other codes are ignored.
	 */
	public Handler m_show_function_handler = new Handler() {
    	@Override
        public void handleMessage(Message msg) {
    		switch(msg.what) {
    		case 0:
    			ShowRateDialog();
    			break;
    		case 1: 
    			ShowCalibrateDialog();
    			break;
    		case 2: 
    			ShowPreference();
    			break;
    		case 3: 
    			RequestQuit();
    			break;
    		case 4:
    			play_android_click_sound();
    			break;
    		case 5:
    			open_google_market_flashlight();
    			break;
    		case 6:
    			open_google_market_compass();
    			break;
    		case 7:
    			show_compass_ads_dialog();
    			break;
    		case 8:
    			show_flash_ads_dialog();
    			break;
    		default:
    			break;
    		}
    	}
    };
    
    /**
     * Plays the system click sound through the view, which respects the device's touch-sound
     * setting.
     */
    private void play_android_click_sound() {
		GetGameView().playSoundEffect(SoundEffectConstants.CLICK);
	}
}
