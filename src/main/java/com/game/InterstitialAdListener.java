/*
 * Requests a fresh interstitial as soon as one is closed, so a new ad starts loading after each
 * showing; load state is kept by the base listener.
 */
package com.game;

import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdListener extends MachingaAdListener
{
	private InterstitialAd m_interstitialAd;
	
	public InterstitialAdListener(InterstitialAd _interstitialAd)
	{
		super(MachingaAdType.INTERSTITIAL);
		m_interstitialAd = _interstitialAd;
	}

	@Override
	public void onAdClosed()
	{
		super.onAdClosed();
		Reload();
	}
	
	@Override
	public void Reload()
	{
		m_interstitialAd.loadAd(AdMobUtility.CreateAdRequest());
	}
	
	
	
}
