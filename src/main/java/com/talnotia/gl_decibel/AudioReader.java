package com.talnotia.gl_decibel;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Reads the microphone on its own thread, one block of 16-bit mono samples at a time, and hands
 * each block's level to the listener in dB.
 */
public class AudioReader {

	public interface Listener {
		void onReadComplete(float dB);

		void onReadError(int error);
	}

	private AudioRecord m_audioRecord = null;
	private Thread m_readerThread = null;
	private volatile boolean m_running = false;

	public void startReader(int rate, final int block, final Listener listener) {
		int min_size = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
		final AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, rate,
				AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(min_size, block * 2));
		record.startRecording();
		m_audioRecord = record;
		m_running = true;

		m_readerThread = new Thread(new Runnable() {
			public void run() {
				short[] buffer = new short[block];
				while (m_running) {
					int count = record.read(buffer, 0, block);
					if (count < 0) {
						// A failed read ends the thread; the last value stays on screen.
						listener.onReadError(count);
						return;
					}
					listener.onReadComplete(calc_decibel(buffer, count));
				}
			}
		}, "AudioReader");
		m_readerThread.start();
	}

	/** Stops and releases the microphone; a second call does nothing. */
	public void stopReader() {
		if (m_audioRecord == null) {
			return;
		}
		m_running = false;
		try {
			m_readerThread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		m_audioRecord.stop();
		m_audioRecord.release();
		m_audioRecord = null;
		m_readerThread = null;
	}

	/** 20 * log10 of the samples' RMS; a silent block gives 0. */
	static float calc_decibel(short[] buffer, int count) {
		double sum = 0;
		for (int i = 0; i < count; i++) {
			sum += (double) buffer[i] * buffer[i];
		}
		if (sum == 0) {
			return 0;
		}
		return (float) (20 * Math.log10(Math.sqrt(sum / count)));
	}
}
