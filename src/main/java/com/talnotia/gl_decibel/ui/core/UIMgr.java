package com.talnotia.gl_decibel.ui.core;

import com.talnotia.gl_decibel.GameRenderer;

import java.util.LinkedList;

/**
 * Holds the current screen: the views drawn under it (no touches) and its own views, which take
 * the touches. A button is pressed by a touch down on it and runs when the same finger lifts on it.
 */
public class UIMgr
{
    public UIView.UI_MODE m_uiMode = UIView.UI_MODE.UI_MODE_MAIN_1;
    LinkedList<UIView> m_under_views = new LinkedList<>();
    LinkedList<UIView> m_views = new LinkedList<>();
    UIView m_pressed_view = null;
    int m_pressed_pointer_id;

    public void SetScreen(UIView.UI_MODE ui_mode, LinkedList<UIView> under_views, LinkedList<UIView> views)
    {
        if (m_pressed_view != null) {
            m_pressed_view.m_bPressed = false;
            m_pressed_view = null;
        }
        m_uiMode = ui_mode;
        m_under_views = under_views;
        m_views = views;
    }

    public void update(float elapsedSecond)
    {
        for (UIView view : m_under_views) {
            view.update(elapsedSecond);
        }
        for (UIView view : m_views) {
            view.update(elapsedSecond);
        }
    }

    public void draw(GameRenderer canvas)
    {
        for (UIView view : m_under_views) {
            view.draw(canvas);
        }
        for (UIView view : m_views) {
            view.draw(canvas);
        }
    }

    /**
     * A touch at x, y of the layout. Returns true when it lifted on the pressed button and so ran
     * its execute().
     */
    public boolean OnTouch(float x, float y, int pointer_id, boolean bDown, boolean bUp)
    {
        if (bDown) {
            if (m_pressed_view == null) {
                for (UIView view : m_views) {
                    if (view.CheckClick(x, y)) {
                        m_pressed_view = view;
                        m_pressed_pointer_id = pointer_id;
                        view.m_bPressed = true;
                        break;
                    }
                }
            }
            return false;
        }
        if (m_pressed_view == null || pointer_id != m_pressed_pointer_id) {
            return false;
        }
        UIView view = m_pressed_view;
        view.m_bPressed = view.CheckClick(x, y);
        if (!bUp) {
            return false;
        }
        m_pressed_view = null;
        if (!view.m_bPressed) {
            return false;
        }
        view.m_bPressed = false;
        view.execute();
        return true;
    }
}
