/*
 * Runs AudioReader against a Robolectric source whose first read is a full silent block and whose
 * later reads fail with ERROR_INVALID_OPERATION. It checks the zero level of a silent block, that
 * the error code reaches onReadError and ends the thread, and that a second stopReader does
 * nothing.
 */
package com.talnotia.gl_decibel;

import static org.junit.Assert.assertEquals;

import android.media.AudioRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AudioReaderTest {

	@Test
	public void silentBlockGivesZeroAndAFailedReadReportsItsCode() throws Exception {
		final int[] reads = { 0 };
		ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
				java.util.Arrays.fill(buffer, offset, offset + size, (short) 0);
				// Only the reader thread increments the count, so exactly one read succeeds.
				return reads[0]++ == 0 ? size : AudioRecord.ERROR_INVALID_OPERATION;
			}
		});
		final BlockingQueue<Float> levels = new ArrayBlockingQueue<>(10);
		final BlockingQueue<Integer> errors = new ArrayBlockingQueue<>(10);
		AudioReader reader = new AudioReader();
		reader.startReader(8000, 256, new AudioReader.Listener() {
			public void onReadComplete(float dB) {
				levels.add(dB);
			}

			public void onReadError(int error) {
				errors.add(error);
			}
		});
		// A silent block yields 0 rather than negative infinity, because calc_decibel returns 0
		// when the sum is 0.
		assertEquals(0f, levels.poll(2, TimeUnit.SECONDS), 0);
		assertEquals(AudioRecord.ERROR_INVALID_OPERATION, (int) errors.poll(2, TimeUnit.SECONDS));
		reader.stopReader();
		reader.stopReader();
		// Both polls took their items and the thread returned after the error, so nothing more
		// arrives.
		assertEquals(0, levels.size() + errors.size());
	}
}
