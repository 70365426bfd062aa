package com.talnotia.gl_decibel;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.opradotravel.decibelmeter.R;

/**
 * Settings screen: display_time, keep_screen_on and display_in_english. DecibelActi reads them in
 * onResume.
 */
public class PreferenceActi extends PreferenceActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
	}
}
