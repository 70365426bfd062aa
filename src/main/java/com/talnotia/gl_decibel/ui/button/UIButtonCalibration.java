/*
 * A tinted icon button at (920, 304) that requests a switch from the current main screen to
 * calibration mode. draw picks one of three tints from GameOption.ms_bBlack and the pressed state.
 * execute reads ms_gameApp.m_display_mode_change to choose which main-to-calibration transition to
 * store in m_mode_change. That request is stored only when the UI manager's current m_uiMode
 * matches that display mode; a press from any other UI mode leaves m_mode_change untouched.
 */
package com.talnotia.gl_decibel.ui.button;

import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameApp;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

public class UIButtonCalibration extends UIView
{
    BitmapMgrCore.ClipTexture m_cali_icon_bitmap;

    public UIButtonCalibration()
    {
        // m_size is copied from this clip's width and height, so the clip must be fetched before
        // the size is set.
        m_cali_icon_bitmap = ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.calibration_icon);
        m_size.Set(m_cali_icon_bitmap.getWidth()
                , m_cali_icon_bitmap.getHeight());
        m_pos.Set(920, 304);
    }

    @Override
    public void draw(GameRenderer canvas)
    {
        // The unpressed tint follows GameOption.ms_bBlack: 0xffa6a6a6 when it is not set and
        // 0xffeaeaea when it is. The pressed tint is 0xffff9696 in both cases.
        if (GameOption.ms_bBlack != true)
        {
            if (m_bPressed != true)
            {
                // The draw point is m_pos plus half the clip size. For a clip 120 wide at x 920,
                // that is 980.
                drawBitmapColor(canvas
                    , m_cali_icon_bitmap
                    , m_pos.x + m_cali_icon_bitmap.getWidth() * .5f
                    , m_pos.y + m_cali_icon_bitmap.getHeight() * .5f
                    , 1
                    , 1
                    , 0
                    ,0xffa6a6a6);
            }
            else
            {
                drawBitmapColor(canvas
                    , m_cali_icon_bitmap
                    , m_pos.x + m_cali_icon_bitmap.getWidth() * .5f
                    , m_pos.y + m_cali_icon_bitmap.getHeight() * .5f
                    , 1
                    , 1
                    , 0
                    ,0xffff9696);
            }
        }
        else
        {
            if (m_bPressed != true)
            {
                drawBitmapColor(canvas
                    , m_cali_icon_bitmap
                    , m_pos.x + m_cali_icon_bitmap.getWidth() * .5f
                    , m_pos.y + m_cali_icon_bitmap.getHeight() * .5f
                    , 1
                    , 1
                    , 0
                    ,0xffeaeaea);
            }
            else
            {
                drawBitmapColor(canvas
                    , m_cali_icon_bitmap
                    , m_pos.x + m_cali_icon_bitmap.getWidth() * .5f
                    , m_pos.y + m_cali_icon_bitmap.getHeight() * .5f
                    , 1
                    , 1
                    , 0
                    ,0xffff9696);
            }
        }
    }

    @Override
    public void execute()
    {
        // Only display modes 1 and 2 are handled; any other value leaves m_mode_change as it was.
        switch (ms_gameApp.m_display_mode_change)
        {
            case 1:
                // The transition is requested only while the main mode's UI manager is in
                // UI_MODE_MAIN_1. Case 2 checks UI_MODE_MAIN_2 in the same way.
                if (ms_gameApp.m_mainMode.m_ui_mgr.m_uiMode
                    == UI_MODE.UI_MODE_MAIN_1)
                {
                    ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.MAIN_MODE_1_TO_CALIBRATION_MODE;
                }
                break;
            case 2:
                if (ms_gameApp.m_mainMode.m_ui_mgr.m_uiMode
                    == UI_MODE.UI_MODE_MAIN_2)
                {
                    ms_gameApp.m_mode_change = GameApp.MODE_CHANGE.MAIN_MODE_2_TO_CALIBRATION_MODE;
                }
            default:
                break;
        }
    }
}
