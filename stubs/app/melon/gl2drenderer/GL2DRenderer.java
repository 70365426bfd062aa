/*
 * Stand-in for the maker's OpenGL 2D renderer (app.melon.gl2drenderer), which is not served by
 * any registry. It draws nothing: it loads textures from the assets only to know their sizes, and
 * keeps each draw call of the current frame in m_draw_list, which onDrawFrame empties first, so
 * that a test or run can read what a frame shows.
 */
package app.melon.gl2drenderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GL2DRenderer implements GLSurfaceView.Renderer {

	/** A texture, named by its image path (or by a clip name, for a region of one). */
	public static class GLTexture {
		public final String m_name;
		final int m_width, m_height;

		public GLTexture(String name, int width, int height) {
			m_name = name;
			m_width = width;
			m_height = height;
		}

		public int getWidth() {
			return m_width;
		}

		public int getHeight() {
			return m_height;
		}
	}

	/** One draw call: the texture's name, its centre, scale, rotation in degrees and ARGB colour. */
	public static class DrawCall {
		public final String m_name;
		public final float m_x, m_y, m_scale_x, m_scale_y, m_rotation;
		public final int m_color;

		DrawCall(String name, float x, float y, float scale_x, float scale_y, float rotation, int color) {
			m_name = name;
			m_x = x;
			m_y = y;
			m_scale_x = scale_x;
			m_scale_y = scale_y;
			m_rotation = rotation;
			m_color = color;
		}
	}

	protected Context m_context;
	int m_clear_color;
	public final ArrayList<DrawCall> m_draw_list = new ArrayList<>();

	public void set_context(Context context) {
		m_context = context;
	}

	public void set_init_clear_color(int color) {
		m_clear_color = color;
	}

	/** Loads an image of the assets; only its size is kept. */
	public GLTexture load_texture(String path) {
		try (InputStream stream = m_context.getAssets().open(path)) {
			Bitmap bitmap = BitmapFactory.decodeStream(stream);
			return new GLTexture(path, bitmap.getWidth(), bitmap.getHeight());
		} catch (IOException e) {
			throw new IllegalArgumentException("no texture " + path, e);
		}
	}

	protected boolean is_screen_lock() {
		return false;
	}

	/** A frame is skipped while the screen is locked. */
	protected boolean cancel_draw_frame() {
		return is_screen_lock();
	}

	public void drawColor(int color) {
		m_draw_list.add(new DrawCall("color", 0, 0, 1, 1, 0, color));
	}

	public void drawTexture(GLTexture texture, float x, float y, float scale_x, float scale_y, float rotation, int color) {
		m_draw_list.add(new DrawCall(texture.m_name, x, y, scale_x, scale_y, rotation, color));
	}

	/** A line is a quad stretched between its ends: scale x is its length, scale y its thickness. */
	public void drawLine(float x1, float y1, float x2, float y2, float thick, int color) {
		float length = (float) Math.hypot(x2 - x1, y2 - y1);
		float angle = (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
		m_draw_list.add(new DrawCall("line", (x1 + x2) / 2, (y1 + y2) / 2, length, thick, angle, color));
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		m_draw_list.clear();
	}
}
