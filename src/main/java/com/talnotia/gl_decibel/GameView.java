package com.talnotia.gl_decibel;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The OpenGL surface of layout main. It makes the GameRenderer and hands it to the GL thread.
 */
public class GameView extends GLSurfaceView {

	GameRenderer m_renderer;

	public GameView(Context context, AttributeSet attrs) {
		super(context, attrs);

		m_renderer = new GameRenderer(context);
		setRenderer(m_renderer);
	}

	public GameRenderer GetRenderer() {
		return m_renderer;
	}
}
