/*
 * The base versions of update, draw, execute and refresh_display do nothing; subclasses override
 * the ones they need. UIMgr hit-tests views with CheckClick and calls execute when a press lifts
 * on the view. GameApp.ReInitStatic sets the two statics, which give every view the app and the
 * bitmap manager. The draw helpers all end in GameRenderer.drawTexture or drawLine, passing the
 * colour as one ARGB int.
 */
package com.talnotia.gl_decibel.ui.core;

import app.melon.gl2drenderer.GL2DRenderer;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameApp;

import lib.basicapp.util.Point2;

/**
 * Base of every view of the screens. Positions are in the 1080 x 1920 layout; the x, y given to
 * the draw calls are the texture's centre.
 */
public class UIView
{
    public enum UI_MODE
    {
        UI_MODE_MAIN_1,
        UI_MODE_MAIN_2,
        UI_MODE_CALIBRATION
    }

    public static GameApp ms_gameApp;
    public static BitmapMgrCore ms_bitmap_mgr;

    public Point2 m_pos = new Point2();
    public Point2 m_size = new Point2();
    public boolean m_bPressed = false;

    public boolean update(float elapsedSecond)
    {
        return false;
    }

    public void draw(GameRenderer canvas)
    {
    }

    public void execute()
    {
    }

    /** Re-reads what depends on the theme, the locale or the language setting. */
    public void refresh_display()
    {
    }

    public boolean CheckClick(float x, float y)
    {
        // Hits the box from m_pos to m_pos + m_size with its edges included, unlike drawing, where
        // x, y is the centre; with pos 100, 200 and size 50, 50, x 150 still hits.
        return x >= m_pos.x && x <= m_pos.x + m_size.x
            && y >= m_pos.y && y <= m_pos.y + m_size.y;
    }

    protected void drawBitmap(GameRenderer canvas, GL2DRenderer.GLTexture bitmap, float x, float y, float scale_x, float scale_y, float rotation)
    {
        // Opaque white, the same colour the alpha overload gives for alpha 1.
        canvas.drawTexture(bitmap, x, y, scale_x, scale_y, rotation, 0xffffffff);
    }

    protected void drawBitmap(GameRenderer canvas, GL2DRenderer.GLTexture bitmap, float x, float y, float scale_x, float scale_y, float rotation, float alpha)
    {
        // alpha goes into the top byte: 0.5 gives 127, so 0x7fffffff; 1 gives 0xffffffff.
        canvas.drawTexture(bitmap, x, y, scale_x, scale_y, rotation, ((int) (alpha * 255) << 24) | 0xffffff);
    }

    protected void drawBitmapColor(GameRenderer canvas, GL2DRenderer.GLTexture bitmap, float x, float y, float scale_x, float scale_y, float rotation, int color)
    {
        canvas.drawTexture(bitmap, x, y, scale_x, scale_y, rotation, color);
    }

    protected void drawLineBitmapColor(GameRenderer canvas, float x1, float y1, float x2, float y2, float thick, int color)
    {
        canvas.drawLine(x1, y1, x2, y2, thick, color);
    }
}
