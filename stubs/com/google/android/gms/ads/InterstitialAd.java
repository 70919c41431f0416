// Stand-in for Google Mobile Ads (an ad service, not served here): every load succeeds and nothing
// goes to a network. A load calls the listener back on the main
// thread, posted as the SDK does; showing a loaded ad opens and closes it, and spends it;
// showing one that has not loaded only warns, as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd
{
	private boolean m_isLoaded;
	private AdListener m_listener;

	public InterstitialAd(Context _context) {}

	public void setAdUnitId(String _adUnitId) {}

	public void setAdListener(AdListener _listener)
	{
		m_listener = _listener;
	}

	public void loadAd(AdRequest _request)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				m_isLoaded = true;
				m_listener.onAdLoaded();
			}
		});
	}

	public boolean isLoaded()
	{
		return m_isLoaded;
	}

	public void show()
	{
		if(!m_isLoaded)
		{
			Log.w("Ads", "interstitial not loaded");
			return;
		}
		m_isLoaded = false;
		Log.i("Ads", "interstitial shown");
		m_listener.onAdOpened();
		m_listener.onAdClosed();
	}
}
