/*
 * Supplies the image asset paths and clip names for a bitmap manager built on BitmapMgrCore. The
 * top-level constants name PNG files under tex/, and the nested Clip class names pieces within
 * them by plain strings. The two overridden lookups give the core an empty path list and an empty
 * id map. CacheBitmaps asks the core to cache only the shared merged image.
 */
package com.talnotia.gl_decibel.bitmapmgr;

import android.util.SparseArray;

import java.util.LinkedList;

public class BitmapMgr extends BitmapMgrCore
{

    /**
     * Each path names a PNG under tex/. Files ending in _kr sit beside a plain counterpart of the
     * same name, for example cali_bg and cali_bg_kr.
     */
    public static final String

    // image paths
    cali_bg = "tex/cali_bg.png",
    cali_bg_kr = "tex/cali_bg_kr.png",
    cali_merged_images = "tex/cali_merged_images.png",
    chart = "tex/chart.png",
    comm_merged_images = "tex/comm_merged_images.png",
    en_merged_images = "tex/en_merged_images.png",
    gauge_merged_images = "tex/gauge_merged_images.png",
    ko_merged_images = "tex/ko_merged_images.png",
    small_circle = "tex/small_circle.png",
    small_db = "tex/small_db.png";

    /**
     * Each clip name equals its field name. The word_ labels run from 10 to 120 dB in steps of 10,
     * and n0 to n9 give one entry per digit. Most label entries pair a plain name with a _kr
     * variant, while three and three_kr are the only other such pair.
     */
    public static class Clip
    {
        public static final String
        calibration_icon = "calibration_icon",
        cancel_button_on = "cancel_button_on",
        center_b = "center_b",
        center_w = "center_w",
        compass_icon_b = "compass_icon_b",
        compass_icon_w = "compass_icon_w",
        db = "db",
        flashlight_icon_b = "flashlight_icon_b",
        flashlight_icon_w = "flashlight_icon_w",
        gauge = "gauge",
        gum_gum = "gum_gum",
        m_icon = "m_icon",
        minus = "minus",
        n0 = "n0",
        n1 = "n1",
        n2 = "n2",
        n3 = "n3",
        n4 = "n4",
        n5 = "n5",
        n6 = "n6",
        n7 = "n7",
        n8 = "n8",
        n9 = "n9",
        needle = "needle",
        needle_shadow = "needle_shadow",
        parentheses_open = "parentheses_open",
        pause_icon = "pause_icon",
        plus = "plus",
        plus_minus_button_on = "plus_minus_button_on",
        reset_icon = "reset_icon",
        save_button_on = "save_button_on",
        setting_icon = "setting_icon",
        start_icon = "start_icon",
        three = "three",
        three_kr = "three_kr",
        wb_icon = "wb_icon",
        word_100db = "word_100db",
        word_100db_kr = "word_100db_kr",
        word_10db = "word_10db",
        word_10db_kr = "word_10db_kr",
        word_110db = "word_110db",
        word_110db_kr = "word_110db_kr",
        word_120db = "word_120db",
        word_120db_kr = "word_120db_kr",
        word_20db = "word_20db",
        word_20db_kr = "word_20db_kr",
        word_30db = "word_30db",
        word_30db_kr = "word_30db_kr",
        word_40db = "word_40db",
        word_40db_kr = "word_40db_kr",
        word_50db = "word_50db",
        word_50db_kr = "word_50db_kr",
        word_60db = "word_60db",
        word_60db_kr = "word_60db_kr",
        word_70db = "word_70db",
        word_70db_kr = "word_70db_kr",
        word_80db = "word_80db",
        word_80db_kr = "word_80db_kr",
        word_90db = "word_90db",
        word_90db_kr = "word_90db_kr",
        word_conversation = "word_conversation",
        word_conversation_kr = "word_conversation_kr",
        word_loud_music = "word_loud_music",
        word_loud_music_kr = "word_loud_music_kr",
        word_motocycle = "word_motocycle",
        word_motocycle_kr = "word_motocycle_kr",
        word_quiet_library = "word_quiet_library",
        word_quiet_library_kr = "word_quiet_library_kr",
        word_rustling_leaves = "word_rustling_leaves",
        word_rustling_leaves_kr = "word_rustling_leaves_kr",
        word_threshold_of_pain = "word_threshold_of_pain",
        word_threshold_of_pain_kr = "word_threshold_of_pain_kr";
    }

    @Override
    protected LinkedList<StringPair> get_path_image_name_list()
    {
        // A new list is built on each call and returned with nothing added, so the core receives
        // no path-name pairs from this class.
        LinkedList<StringPair> out = new LinkedList<>();


        return out;
    }

    @Override
    protected SparseArray<String> get_id_image_name_map()
    {
        // Likewise a fresh empty SparseArray is returned each call, so no integer id maps to an
        // image name here.
        SparseArray<String> out = new SparseArray<>();


        return out;
    }

    @Override
    void CacheBitmaps()
    {
        // Only comm_merged_images is passed to cache_bitmap here; none of the other path constants
        // are cached by this method.
        cache_bitmap(BitmapMgr.comm_merged_images);
    }

}
