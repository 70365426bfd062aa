/*
 * Renderer that drives the shared GameApp: it fetches or creates the GameApp through DecibelApp,
 * then on each frame, unless paused, updates it, passes on the frame rate and has it draw. Touch
 * events from the activity are turned into one updateTouchPos call per affected pointer. The
 * activity switches drawing on and off through setPause.
 */
package com.talnotia.gl_decibel;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import app.melon.gl2drenderer.GL2DRenderer;

import com.talnotia.gl_decibel.frame.GameApp;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer extends GL2DRenderer {

	
	/**
	 * Starts paused, so no frames are drawn until the activity's onResume calls setPause(false).
	 */
	boolean m_bPaused = true;
	long 	m_lastTick = 0;
	float m_fps = 1.0f;
	
	GameApp m_gameApp;
	
	boolean m_screen_lock = false;
	
	GameRenderer(Context context) {
		
		set_context(context);
		set_filter_mode();
		
		MakeGameApp();

		set_init_clear_color(0xffffffff);
	}
	
	public void ReInitContext(Context context) {
		set_context(context);
		set_filter_mode();
		
		MakeGameApp();
	}
	
	
	void set_filter_mode() {
	}
	
	/**
	 * Reuses the GameApp kept by DecibelApp and rebinds it to the new context and renderer; a new
	 * one is made only on first use, and either way it is registered back on DecibelApp.
	 */
	void MakeGameApp() {
		DecibelApp app = (DecibelApp)m_context.getApplicationContext();
		if (app.GetGameApp() != null)
		{
			m_gameApp = app.GetGameApp();
			m_gameApp.ReInitStatic(m_context, this);
		}
		else
		{
			m_gameApp = new GameApp(m_context, this);
		}
		
		app.SetGameApp(m_gameApp);
	}
	
	/**
	 * Passes the new surface size to the GameApp and then tells it the surface changed.
	 */
	public void SurfaceChanged(int width, int height) {
		m_gameApp.SetResolution(width, height);
		m_gameApp.OnSurfaceChanged();
	}
	
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		super.onSurfaceCreated(gl, config);
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		super.onSurfaceChanged(gl, width, height);
	    SurfaceChanged(width, height);
		
	}

	public void onDrawFrame(GL10 gl) {
		super.onDrawFrame(gl);
		
		// The base class still handles the frame before this check, even while paused.
		if (m_bPaused || cancel_draw_frame()) {
	         return;
	    }
		
		// Keeps calling do_quit_game until is_quit_game returns false.
		while(m_gameApp.is_quit_game() == true)
		{
			m_gameApp.do_quit_game();
		}
		
		// current time in milliseconds
	    long tick = System.currentTimeMillis();
	    
	    // elapsed time since last frame
	    long delta = tick - m_lastTick;
	    
	    // get the frames per second
	    m_fps = 1000 / (float) delta;
	    
	    m_lastTick = tick;
	    
	    
	    m_gameApp.update();
	    
	    m_gameApp.m_fps = m_fps;
	    
	    m_gameApp.draw(this);
	}
	
	public void set_screen_lock(boolean screen_lock) {
		m_screen_lock = screen_lock;
	}
	
	@Override
	protected boolean is_screen_lock() {
		return m_screen_lock;
	}
	/**
	 * With several pointers the pointer index is taken from the action bits: a second finger going
	 * down gives ACTION_POINTER_2_DOWN, 0x0105, and (0x0105 & 0xff00) >> 8 = 1. The switch matches
	 * the raw action, so only the listed down and up actions reach the GameApp.
	 */
	public void onTouchEvent (MotionEvent event){
		
		int action = event.getAction();
		int pointer_id = event.getPointerId(0);
    
		if (event.getPointerCount() > 1) {
			pointer_id = event.getPointerId((action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		}

		int idx = event.findPointerIndex(pointer_id);
		
		
		switch(action) {
		case MotionEvent.ACTION_DOWN: 
		case MotionEvent.ACTION_POINTER_1_DOWN:
		case MotionEvent.ACTION_POINTER_2_DOWN:
		case MotionEvent.ACTION_POINTER_3_DOWN:
			if (-1 != idx)	{
				float x0 = event.getX(idx);
				float y0 = event.getY(idx);
				m_gameApp.updateTouchPos(x0, y0, action, pointer_id, false);
			}
			break;
		
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_1_UP:
		case MotionEvent.ACTION_POINTER_2_UP:
		case MotionEvent.ACTION_POINTER_3_UP:
			if (-1 != idx)	{
				float f_x0 = event.getX(idx);
				float f_y0 = event.getY(idx);
				m_gameApp.updateTouchPos(f_x0, f_y0, action, pointer_id, true);
			}
			break;    
		// A move event carries every active pointer, so each one is reported with its own id.
		case MotionEvent.ACTION_MOVE:
			
			for (int i=0; i < event.getPointerCount(); i++)
			{
				pointer_id = event.getPointerId(i);
				idx = event.findPointerIndex(pointer_id);
				if (-1 != idx)	{
					float x = event.getX(idx);
					float y = event.getY(idx);
							
					m_gameApp.updateTouchPos(x, y, action, pointer_id, false);
				}
			}
			
			break;
		}
	}
    
    /**
     * Both key handlers return true, so the activity reports every key release other than back as
     * handled.
     */
    public boolean doKeyDown(int keyCode, KeyEvent msg) {
		return true;
    } 
    public boolean doKeyUp(int keyCode, KeyEvent msg) {
	  	return true;
    }

	public void setPause(boolean bPaused) {
		// this is used to turn off the rendering process
		m_bPaused = bPaused;
	}
	public boolean getPause() {
		return m_bPaused;
	}
	
	public GameApp GetGameApp() { 
		return m_gameApp;
	}
}
