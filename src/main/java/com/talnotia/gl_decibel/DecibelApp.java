/*
 * Application object shared by the activity and the renderer. It keeps the GameApp and renderer
 * references so a recreated renderer can reuse the existing GameApp, and it owns the GameOption
 * that is loaded from and saved to a private file. Ad requests are forwarded to whichever activity
 * registered last through SetActivity.
 */
package com.talnotia.gl_decibel;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.talnotia.gl_decibel.frame.GameApp;
import com.talnotia.gl_decibel.frame.GameOption;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class DecibelApp extends Application {
	
	GameApp m_gameApp = null;
	DecibelActi m_activity = null;
	GameRenderer m_game_renderer = null;
	
	public GameOption m_option = new GameOption();
	
	private Runnable m_save_runnable = new Runnable() {
        public void run() { 
        	SaveGameSlot();
        }
    };
    
	/**
	 * Code 0 saves the options and then kills the process; code 1 only saves. Other codes are
	 * ignored.
	 */
	public Handler m_quit_handler = new Handler() {
    	@Override
        public void handleMessage(Message msg) {
    		switch(msg.what) {
    		case 0: 
    			SaveGameSlot();
            	android.os.Process.killProcess(android.os.Process.myPid());
    			break;
    		case 1: 
    			SaveGameSlot();
    			break;
    		default:
    			break;
    		}
    	}
	};
    
    @Override
    public void onCreate() {
    	super.onCreate();
    }
    
    @Override
    public void onTerminate() {
    	super.onTerminate();
    }
    
    public void OnRequestQuit() {
		m_quit_handler.sendEmptyMessage(0);
    }
    
    public void LoadData() {
    	LoadGameSlot();
    }
    
    public void SaveData() {
    	m_quit_handler.sendEmptyMessage(1);
    }
    
    /**
     * Opens the file with mode 0, which is private and replaces any earlier contents;
     * try-with-resources closes the stream after m_option writes to it.
     */
    private void SaveGameSlot()
	{
    	try (FileOutputStream fo_stream = openFileOutput("save_file.bin", 0)) {
			DataOutputStream dos = new DataOutputStream(fo_stream);
			
			m_option.save(dos);
		} catch (Exception e) { 
			
		}
	}

	/**
	 * A missing file makes openFileInput throw, and an empty file returns early; in both cases
	 * m_option keeps the values it was constructed with.
	 */
	private void LoadGameSlot() {
		try (FileInputStream stream = openFileInput("save_file.bin")) {
			if (stream.available() == 0) {
				return;
			}
			
			DataInputStream dis = new DataInputStream(stream);
			
			m_option.load(dis);
		} catch (Exception e) {
			
		}
	}
	
	public void SetGameApp(GameApp	game_app) {
		m_gameApp = game_app;
	}
	
	public GameApp GetGameApp() {
		return m_gameApp;
	}
	
	public void SetGameRenderer(GameRenderer game_renderer) {
		m_game_renderer = game_renderer;
	}
	
	public GameRenderer GetGameRenderer() {
		return m_game_renderer;
	}
	
	public void SetActivity(DecibelActi activity) {
		m_activity = activity;
	}
	
	public DecibelActi GetActivity() {
		return m_activity;
	}
   
	/**
	 * These forwarders need SetActivity to have been called first, because m_activity starts as
	 * null.
	 */
	public void OnShowAdView() {
		m_activity.OnShowAdView();
	}
	public void OnHideAdView() {
		m_activity.OnHideAdView();
	}
	
	/****************************************************************************************************
	 * interstitial
	 ****************************************************************************************************/
	public void OnLoadInterstitialAd() {
		
	}
	
	public void OnShowInterstitialAd() {
		
	}
	public void OnActivateAdView() {
		m_activity.OnActivateAdView();
	}

	public void OnOpenGoogleMarket() {
		m_activity.OnOpenGoogleMarket();
	}
	
}
