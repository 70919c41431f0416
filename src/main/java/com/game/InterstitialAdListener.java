package com.game;

import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdListener extends MachingaAdListener
{
	private InterstitialAd m_publisher;
	
	public InterstitialAdListener(InterstitialAd _publisher)
	{
		super(MachingaAdType.INTERSTITIAL);
		m_publisher = _publisher;
	}

	@Override
	public void onAdClosed()
	{
		super.onAdClosed();
		// An interstitial shows only once, so the next one is loaded as soon as it closes.
		Reload();
	}
	
	@Override
	public void Reload()
	{
		m_publisher.loadAd(AdMobUtility.CreateAdRequest());
	}
	
	
	
}
