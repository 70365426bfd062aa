/*
 * The two statics are saved and loaded with the instance fields, so a load also resets the theme
 * and calibrate-dialog flags for the whole process.
 */
package com.talnotia.gl_decibel.frame;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The options kept in save_file.bin. save and load go through the same fields in the same order.
 */
public class GameOption {
	public static boolean ms_bBlack = false;
	public static boolean ms_on_calibrate_dialog = true;

	public int m_run_count = 0;
	public int m_display_mode_change = 1;
	public float m_added_dB = 0;

	/**
	 * Writes 14 bytes: two one-byte booleans, two four-byte ints and a four-byte float; load must
	 * read the same types in the same order, and a shorter file makes it throw at the missing
	 * field.
	 */
	public void save(DataOutputStream dos) throws IOException {
		dos.writeBoolean(ms_bBlack);
		dos.writeBoolean(ms_on_calibrate_dialog);
		dos.writeInt(m_run_count);
		dos.writeInt(m_display_mode_change);
		dos.writeFloat(m_added_dB);
	}

	public void load(DataInputStream dis) throws IOException {
		ms_bBlack = dis.readBoolean();
		ms_on_calibrate_dialog = dis.readBoolean();
		m_run_count = dis.readInt();
		m_display_mode_change = dis.readInt();
		m_added_dB = dis.readFloat();
	}
}
