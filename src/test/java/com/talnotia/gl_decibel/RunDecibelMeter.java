package com.talnotia.gl_decibel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app in its host, Robolectric: DecibelActi created and resumed, tones played to the
 * microphone, frames drawn through the renderer, and what they show printed.
 * mvn -B test -Dtest=RunDecibelMeter
 */
@RunWith(RobolectricTestRunner.class)
public class RunDecibelMeter extends AppTestBase {
	@Test
	public void run() throws Exception {
		DecibelActi.ms_display_time = true;
		start();
		for (int amplitude : new int[] { 100, 1000, 10000, 30000 }) {
			tone(amplitude);
			frames(20);
			System.out.printf("tone of amplitude %5d: %s dB, gauge at %.1f degrees, min/avg/max %s/%s/%s, %d draw calls%n",
					amplitude, number(590, 735), drawn("needle").m_rotation, number(274, 1079), number(512, 1079),
					number(761, 1079), m_renderer.m_draw_list.size());
		}
		tap(980, 652);
		System.out.println("display mode 2, level word: " + redWord() + ", measuring for " + number(300, 100) + " s");
	}
}
