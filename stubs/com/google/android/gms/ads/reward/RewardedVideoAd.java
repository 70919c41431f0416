// Stand-in for Google Mobile Ads (an ad service, not served here): every load succeeds and nothing
// goes to a network. A load calls the listener back on the main
// thread, posted as the SDK does; showing a loaded video plays it through to its reward and close,
// and spends it; showing one that has not loaded only warns, as the SDK does.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd
{
	private boolean m_isLoaded;
	private RewardedVideoAdListener m_listener;

	public void setRewardedVideoAdListener(RewardedVideoAdListener _listener)
	{
		m_listener = _listener;
	}

	public void loadAd(String _adUnitId, AdRequest _request)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				m_isLoaded = true;
				m_listener.onRewardedVideoAdLoaded();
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
			Log.w("Ads", "rewarded video not loaded");
			return;
		}
		m_isLoaded = false;
		Log.i("Ads", "rewarded video shown");
		m_listener.onRewardedVideoAdOpened();
		m_listener.onRewardedVideoStarted();
		m_listener.onRewardedVideoCompleted();
		m_listener.onRewarded(new RewardItem() {});
		m_listener.onRewardedVideoAdClosed();
	}

	public void resume(Context _context)
	{
		Log.i("Ads", "rewarded video resume");
	}

	public void pause(Context _context)
	{
		Log.i("Ads", "rewarded video pause");
	}

	public void destroy(Context _context)
	{
		Log.i("Ads", "rewarded video destroy");
	}
}
