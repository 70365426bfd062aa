/*
 * Draws twelve decibel label textures at fixed, evenly spaced positions and tints red the one that
 * matches the app's latest reading. The constructor runs refresh_display, which picks an English
 * or Korean texture set from the default locale and DecibelActi.ms_display_in_eng, and sets the
 * coordinate that all rows share. update adds up frame time. Once more than 0.4 seconds have built
 * up, it turns ms_gameApp.m_final_dB into a WORD bucket and stores it in m_db_word. draw reads
 * m_db_word and GameOption.ms_bBlack on every call, so a new bucket or theme shows on the next
 * frame after it changes. Calling refresh_display again swaps the texture fields in place, and
 * draw then uses whichever set was assigned last.
 */
package com.talnotia.gl_decibel.ui;

import com.talnotia.gl_decibel.DecibelActi;
import com.talnotia.gl_decibel.GameRenderer;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgr;
import com.talnotia.gl_decibel.bitmapmgr.BitmapMgrCore;
import com.talnotia.gl_decibel.frame.GameOption;
import com.talnotia.gl_decibel.ui.core.UIView;

import java.util.Locale;

/**
 * Shows twelve dB labels, 120 dB at row index 0 down to 10 dB at index 11, with the label for the
 * current level drawn in red.
 */
public class UIDisplayWordGroup extends UIView
{
	/**
	 * refresh_display is the only place these twelve texture fields are assigned, and every branch
	 * sets all twelve together, so no texture from an earlier set is left over. draw puts each
	 * field at a fixed row index whichever set was loaded: m_word_120db_bitmap at index 0 down to
	 * m_word_10db_bitmap at index 11.
	 */
	BitmapMgrCore.ClipTexture m_word_10db_bitmap	;
	BitmapMgrCore.ClipTexture m_word_20db_bitmap	;
	BitmapMgrCore.ClipTexture m_word_30db_bitmap	;
	BitmapMgrCore.ClipTexture m_word_40db_bitmap	;
	BitmapMgrCore.ClipTexture m_word_50db_bitmap	;
	BitmapMgrCore.ClipTexture m_word_60db_bitmap	;
	BitmapMgrCore.ClipTexture m_word_70db_bitmap	;
	BitmapMgrCore.ClipTexture m_word_80db_bitmap	;
	BitmapMgrCore.ClipTexture m_word_90db_bitmap	;
	BitmapMgrCore.ClipTexture m_word_100db_bitmap	;
	BitmapMgrCore.ClipTexture m_word_110db_bitmap	;
	BitmapMgrCore.ClipTexture m_word_120db_bitmap	;

	// spacing between two word rows
	final float m_x = 56;
	/**
	 * The x of every row's centre, despite the name: 522 for the English textures and 570 for the
	 * "_kr" ones, set only by refresh_display(). Only the y after it changes from row to row.
	 */
	float m_word_y ;
	// position of the topmost (120dB) word row
	final float m_b = 905;

	/**
	 * The textures must be obtainable when the object is built, because refresh_display runs here
	 * and reads ms_bitmap_mgr. The field initializers of m_x, m_b, m_elapsed and m_db_word have
	 * already run by this point, even though some are declared further down.
	 */
	public UIDisplayWordGroup()
	{
		refresh_display();
	}

	/**
	 * There are three outcomes. Any language other than Korean loads the plain textures with 522.
	 * Korean with ms_display_in_eng set loads the same plain textures with 522. Korean without the
	 * flag loads the "_kr" textures with 570. For example, a default locale of en_US gives the
	 * plain set even when ms_display_in_eng is false, because the flag is read only inside the
	 * Korean branch.
	 */
	public void refresh_display()
	{
		// Locale.getLanguage returns the default locale's language code in lowercase, so the exact
		// comparison with "ko" matches Korean locales for any country, such as ko_KR.
		String lang = Locale.getDefault().getLanguage();
		if( !lang.equals("ko") )
		{
			m_word_10db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_10db);
			m_word_20db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_20db);
			m_word_30db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_30db);
			m_word_40db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_40db);
			m_word_50db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_50db);
			m_word_60db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_60db);
			m_word_70db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_70db);
			m_word_80db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_80db);
			m_word_90db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_90db);
			m_word_100db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_100db);
			m_word_110db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_110db);
			m_word_120db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_120db);

			// The other plain-texture branch sets the same 522, so the shared coordinate depends
			// only on which texture set was loaded, not on which route led to it.
			m_word_y = 522 ;
		}
		else
		{
			// The flag is read only when refresh_display runs; changing it later has no visible
			// effect until this method is called again.
			if( DecibelActi.ms_display_in_eng )
			{
				m_word_10db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_10db);
				m_word_20db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_20db);
				m_word_30db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_30db);
				m_word_40db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_40db);
				m_word_50db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_50db);
				m_word_60db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_60db);
				m_word_70db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_70db);
				m_word_80db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_80db);
				m_word_90db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_90db);
				m_word_100db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_100db);
				m_word_110db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_110db);
				m_word_120db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_120db);

				m_word_y = 522 ;
			}
			else
			{
				// Only this branch loads the "_kr" clips, and it assigns all twelve, so no plain
				// texture is mixed in with them.
				m_word_10db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_10db_kr);
				m_word_20db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_20db_kr);
				m_word_30db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_30db_kr);
				m_word_40db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_40db_kr);
				m_word_50db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_50db_kr);
				m_word_60db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_60db_kr);
				m_word_70db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_70db_kr);
				m_word_80db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_80db_kr);
				m_word_90db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_90db_kr);
				m_word_100db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_100db_kr);
				m_word_110db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_110db_kr);
				m_word_120db_bitmap	= ms_bitmap_mgr.get_clip_bitmap(BitmapMgr.Clip.word_120db_kr);

				// 570 is the only value other than 522 that this class ever gives m_word_y, and it
				// always goes with the "_kr" textures.
				m_word_y = 570 ;
			}
		}

	}
	/**
	 * Starting far above the 0.4 threshold makes the very first update pick a bucket at once
	 * instead of after 0.4 seconds. Until that first update, draw shows the _10DB default.
	 */
	float m_elapsed = 99;
	/**
	 * The constants run from the lowest level to the highest. The switches in draw name every
	 * constant explicitly. Even so, the red row index equals 11 minus the ordinal only while this
	 * ascending order is kept.
	 */
	enum WORD
	{
		 _10DB
		,_20DB
		,_30DB
		,_40DB
		,_50DB
		,_60DB
		,_70DB
		,_80DB
		,_90DB
		,_100DB
		,_110DB
		,_120DB
	}
	/**
	 * Only update changes this, and only on a tick where m_elapsed has passed 0.4; draw reads it
	 * without changing it.
	 */
	WORD m_db_word = WORD._10DB;

	/**
	 * Ignores both coordinates and returns false for every point.
	 */
	@Override
	public boolean CheckClick(float x, float y)
	{
		return false;
	}
	/**
	 * Adds the frame time to m_elapsed and re-evaluates the bucket only when the sum is strictly
	 * above 0.4 seconds. With steady frames of 0.016 seconds, that happens roughly every 26
	 * frames. It always returns false, whether or not the bucket changed.
	 */
	@Override
	public boolean update(float elapsedSecond)
	{
		m_elapsed += elapsedSecond ;
		if( m_elapsed > 0.4f )
		{
			// Every test is a strict greater-than. So each bucket N from 20 to 110 covers readings
			// above N − 5 up to and including N + 5, _120DB takes everything above 115, and _10DB
			// takes 15 and below, including zero and negative readings. For example, 105 fails ">
			// 105" and passes "> 95", giving _100DB, while 106 gives _110DB. The reading is
			// sampled only on this tick, so a change between ticks is not seen until the next one.
			if(ms_gameApp.m_final_dB > 115)
				m_db_word = WORD._120DB ;
			else if(ms_gameApp.m_final_dB > 105)
				m_db_word = WORD._110DB ;
			else if(ms_gameApp.m_final_dB > 95)
				m_db_word = WORD._100DB	;
			else if(ms_gameApp.m_final_dB > 85)
				m_db_word = WORD._90DB	;
			else if(ms_gameApp.m_final_dB > 75)
				m_db_word = WORD._80DB	;
			else if(ms_gameApp.m_final_dB > 65)
				m_db_word = WORD._70DB	;
			else if(ms_gameApp.m_final_dB > 55)
				m_db_word = WORD._60DB	;
			else if(ms_gameApp.m_final_dB > 45)
				m_db_word = WORD._50DB	;
			else if(ms_gameApp.m_final_dB > 35)
				m_db_word = WORD._40DB	;
			else if(ms_gameApp.m_final_dB > 25)
				m_db_word = WORD._30DB	;
			else if(ms_gameApp.m_final_dB > 15)
				m_db_word = WORD._20DB	;
			else
				m_db_word = WORD._10DB	;

			// Resetting to 0 rather than subtracting 0.4 throws away any extra time. One long
			// frame of 1.0 second therefore triggers a single re-evaluation, and the next one
			// waits for another full interval above 0.4 seconds.
			m_elapsed = 0 ;
		}
		// The same false is returned on ticks that stay under the threshold and on ticks that
		// change m_db_word.
		return false;
	}
	/**
	 * Makes exactly twelve drawBitmapColor calls per frame for every WORD value, one per texture.
	 * Each call passes m_word_y as one coordinate and m_b + m_x * index as the other. The branch
	 * taken only decides the color argument of each call.
	 */
	@Override
	public void draw(GameRenderer canvas)
	{
		// These three are the only colors this class passes to drawBitmapColor, and red is the
		// only one used in both themes.
		final int black_out_color = 0xff0a0a0a ;
		final int red = 0xfffa0000;
		final int white = 0xffffffff;

		// The current row is red in both modes; only the other eleven rows differ. They use
		// black_out_color when ms_bBlack is false and white when it is true.
		if( !GameOption.ms_bBlack )
		{
			// Each case draws all twelve rows in the same order and at the same positions; the
			// case only decides which single row gets red. There is no default branch, so a
			// WORD constant without a case would draw nothing at all.
			switch(m_db_word)
			{
			// The red row index is 11 minus the constant's position in WORD, so _10DB lights
			// index 11 and _120DB lights index 0.
			case _10DB:
				// Row 0 sits at 905 + 56 * 0 = 905, and each later row adds 56, so row 11 ends at
				// 905 + 56 * 11 = 1521. All twelve calls pass the same m_word_y, so only this
				// second coordinate moves from row to row.
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, black_out_color);
				// update picks _10DB for a reading of 15 or below, so this row at 1521 is the one
				// drawn red in that case.
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, red);
				break;
			// _20DB comes from a reading above 15 up to 25; its red row is index 10, at 905 + 56 *
			// 10 = 1465.
			case _20DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, black_out_color);
				break;
			// _30DB comes from a reading above 25 up to 35; its red row is index 9, at 905 + 56 *
			// 9 = 1409.
			case _30DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, black_out_color);
				break;
			// _40DB comes from a reading above 35 up to 45; its red row is index 8, at 905 + 56 *
			// 8 = 1353.
			case _40DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, black_out_color);
				break;
			// _50DB comes from a reading above 45 up to 55; its red row is index 7, at 905 + 56 *
			// 7 = 1297.
			case _50DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, black_out_color);
				break;
			// _60DB comes from a reading above 55 up to 65; its red row is index 6, at 905 + 56 *
			// 6 = 1241.
			case _60DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, black_out_color);
				break;
			// _70DB comes from a reading above 65 up to 75; its red row is index 5, at 905 + 56 *
			// 5 = 1185.
			case _70DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, black_out_color);
				break;
			// _80DB comes from a reading above 75 up to 85; its red row is index 4, at 905 + 56 *
			// 4 = 1129.
			case _80DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, black_out_color);
				break;
			// _90DB comes from a reading above 85 up to 95; its red row is index 3, at 905 + 56 *
			// 3 = 1073.
			case _90DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, black_out_color);
				break;
			// _100DB comes from a reading above 95 up to 105; its red row is index 2, at 905 + 56
			// * 2 = 1017.
			case _100DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, black_out_color);
				break;
			// _110DB comes from a reading above 105 up to 115; its red row is index 1, at 905 + 56
			// * 1 = 961.
			case _110DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, black_out_color);
				break;
			// _120DB comes from any reading above 115, with no upper limit; its red row is index 0
			// at 905, the first call of the case.
			case _120DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, black_out_color);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, black_out_color);
				break;
			}
		}
		else
		{
			// This switch mirrors the first one call for call, with the same textures, order and
			// positions, and puts white in every slot where the first switch uses black_out_color.
			// A layout change made in only one switch would make the two themes place rows
			// differently.
			switch(m_db_word)
			{
			// This switch has no default branch either, so a WORD constant is drawn in the
			// ms_bBlack theme only if it has a case here as well as in the first switch.
			case _10DB:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, white);
				// In this theme a reading of 15 or below, such as 0, turns this bottom row at 1521
				// red while the other eleven rows stay white.
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, red);
				break;
			case _20DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, white);
				break;
			case _30DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, white);
				break;
			case _40DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, white);
				break;
			case _50DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, white);
				// A reading of 50 falls in the _50DB bucket (above 45 up to 55) and turns this
				// row, at 905 + 56 * 7 = 1297, red against eleven white rows.
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, white);
				break;
			case _60DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, white);
				break;
			case _70DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, white);
				break;
			case _80DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, white);
				break;
			case _90DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, white);
				// A reading of 90 falls in the _90DB bucket (above 85 up to 95) and turns this
				// row, at 905 + 56 * 3 = 1073, red.
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, white);
				break;
			case _100DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, white);
				break;
			case _110DB	:
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, white);
				break;
			case _120DB	:
				// A reading of 120, or any other value above 115, turns this first row at 905 red
				// in the white theme.
				drawBitmapColor(canvas, m_word_120db_bitmap, m_word_y, m_b + m_x * 0 , 1, 1, 0, red);
				drawBitmapColor(canvas, m_word_110db_bitmap, m_word_y, m_b + m_x * 1 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_100db_bitmap, m_word_y, m_b + m_x * 2 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_90db_bitmap , m_word_y, m_b + m_x * 3 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_80db_bitmap , m_word_y, m_b + m_x * 4 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_70db_bitmap , m_word_y, m_b + m_x * 5 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_60db_bitmap , m_word_y, m_b + m_x * 6 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_50db_bitmap , m_word_y, m_b + m_x * 7 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_40db_bitmap , m_word_y, m_b + m_x * 8 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_30db_bitmap , m_word_y, m_b + m_x * 9 , 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_20db_bitmap , m_word_y, m_b + m_x * 10, 1, 1, 0, white);
				drawBitmapColor(canvas, m_word_10db_bitmap , m_word_y, m_b + m_x * 11, 1, 1, 0, white);
				// Nothing more is drawn after this break. draw changes no field, so calls made
				// between updates of m_db_word, with the same theme flag and textures, give the
				// same output.
				break;
			}
		}
	}
}
