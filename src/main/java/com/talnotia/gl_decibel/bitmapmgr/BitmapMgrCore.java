/*
 * Keeps two caches: textures by path in m_bitmaps and clips by name in m_clips. A subclass
 * supplies the whole-image list, the preload step and an id map. init must run first, because
 * get_bitmap loads through the renderer it stores. Clips from the table are built only on their
 * first request, from the rows read at init. Each clip holds its source texture, so a texture is
 * loaded once however many clips cut from it.
 */
package com.talnotia.gl_decibel.bitmapmgr;

import android.content.Context;
import android.util.SparseArray;

import app.melon.gl2drenderer.GL2DRenderer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Loads the images of the assets once each, and the clips: named regions of the merged images,
 * listed in the clip table (one clip a line: name, merged image, x, y, width, height).
 */
public abstract class BitmapMgrCore
{
    static final String CLIP_TABLE = "tex/clips.txt";

    /** A named region of a merged image. */
    public static class ClipTexture extends GL2DRenderer.GLTexture
    {
        /**
         * The texture the region is cut from; m_x and m_y are the region's corner inside it, while
         * the width and height given to super are the clip's own size.
         */
        public final GL2DRenderer.GLTexture m_image;
        public final int m_x, m_y;

        ClipTexture(String name, GL2DRenderer.GLTexture image, int x, int y, int width, int height)
        {
            super(name, width, height);
            m_image = image;
            m_x = x;
            m_y = y;
        }
    }

    /** An image path and the clip name it is known by. */
    public static class StringPair
    {
        public final String m_path, m_name;

        public StringPair(String path, String name)
        {
            m_path = path;
            m_name = name;
        }
    }

    GL2DRenderer m_renderer;
    final HashMap<String, GL2DRenderer.GLTexture> m_bitmaps = new HashMap<>();
    final HashMap<String, ClipTexture> m_clips = new HashMap<>();
    final HashMap<String, String[]> m_clip_table = new HashMap<>();

    public void init(Context context, GL2DRenderer renderer)
    {
        m_renderer = renderer;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(CLIP_TABLE)))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Splitting on runs of whitespace makes blank lines a single empty field, so they
                // fail the length test; a later row with the same name replaces an earlier one.
                String[] row = line.trim().split("\\s+");
                if (row.length == 6 && !row[0].startsWith("#")) {
                    m_clip_table.put(row[0], row);
                }
            }
        } catch (IOException e) {
            // Without the table the manager cannot build, so init fails with an unchecked
            // exception instead of leaving a half-filled manager.
            throw new IllegalStateException("no clip table " + CLIP_TABLE, e);
        }
        // A whole image may also be named as a clip.
        for (StringPair pair : get_path_image_name_list()) {
            // Each listed path is loaded now, not on first use.
            GL2DRenderer.GLTexture image = get_bitmap(pair.m_path);
            // These entries are put into m_clips directly, so get_clip_bitmap returns them before
            // ever looking in the table; a table row with the same name is never used.
            m_clips.put(pair.m_name, new ClipTexture(pair.m_name, image, 0, 0, image.getWidth(), image.getHeight()));
        }
        // Runs last, so a subclass's preloading can already ask for both textures and clips.
        CacheBitmaps();
    }

    public GL2DRenderer.GLTexture get_bitmap(String path)
    {
        GL2DRenderer.GLTexture bitmap = m_bitmaps.get(path);
        if (bitmap == null) {
            // Only the first request for a path loads it; later requests get the same texture
            // object.
            bitmap = m_renderer.load_texture(path);
            m_bitmaps.put(path, bitmap);
        }
        return bitmap;
    }

    public ClipTexture get_clip_bitmap(String name)
    {
        ClipTexture clip = m_clips.get(name);
        if (clip == null) {
            String[] row = m_clip_table.get(name);
            if (row == null) {
                throw new IllegalArgumentException("no clip " + name);
            }
            // Fields are parsed only here, so a bad number in a row throws NumberFormatException
            // at the first request, not at init. Example: the row "a img 10 20 30 40" gives a 30 x
            // 40 clip whose corner is at 10, 20 of the texture for img.
            clip = new ClipTexture(name, get_bitmap(row[1]), Integer.parseInt(row[2]), Integer.parseInt(row[3]),
                    Integer.parseInt(row[4]), Integer.parseInt(row[5]));
            m_clips.put(name, clip);
        }
        return clip;
    }

    protected void cache_bitmap(String path)
    {
        get_bitmap(path);
    }

    abstract void CacheBitmaps();

    /**
     * Each pair's path is loaded and named as a clip at init.
     */
    protected abstract LinkedList<StringPair> get_path_image_name_list();

    protected abstract SparseArray<String> get_id_image_name_map();
}
