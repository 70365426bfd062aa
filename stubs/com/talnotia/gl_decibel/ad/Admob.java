/*
 * Stand-in for the ad service's banner: it serves no ads. It puts a plain grey placeholder view
 * in the ad layer, shows it (with the given animation), hides it and removes it.
 */
package com.talnotia.gl_decibel.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

public class Admob {
	final Activity m_activity;
	final ViewGroup m_layer;
	final int m_anim_id;
	View m_ad_view = null;

	public Admob(Activity activity, int layer_id, int ad_unit_id, int anim_id) {
		m_activity = activity;
		m_layer = (ViewGroup) activity.findViewById(layer_id);
		m_anim_id = anim_id;
	}

	/** Adds the placeholder banner, shown, as a loaded ad would be. */
	public void ActivateAdView() {
		if (m_ad_view != null) return;
		m_ad_view = new View(m_activity);
		m_ad_view.setBackgroundColor(0xff808080);
		int height = (int) (50 * m_activity.getResources().getDisplayMetrics().density);
		m_layer.addView(m_ad_view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
	}

	public void RemoveAdView() {
		m_layer.removeView(m_ad_view);
		m_ad_view = null;
	}

	public void ShowAdView() {
		if (m_ad_view == null) return;
		m_ad_view.setVisibility(View.VISIBLE);
		m_ad_view.startAnimation(AnimationUtils.loadAnimation(m_activity, m_anim_id));
	}

	public void HideAdView() {
		if (m_ad_view != null) m_ad_view.setVisibility(View.GONE);
	}

	/** A placeholder has no ad requests to pause or resume. */
	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
		RemoveAdView();
	}
}
