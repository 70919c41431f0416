// Stand-in for Google Mobile Ads (an ad service, not served here): every load succeeds and nothing
// goes to a network. A plain view in place of the banner; a load calls
// the listener back on the main thread, posted as the SDK does.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdView extends View
{
	private AdSize m_adSize;
	private AdListener m_listener;

	public AdView(Context _context)
	{
		super(_context);
	}

	public void setAdUnitId(String _adUnitId) {}

	public void setAdSize(AdSize _adSize)
	{
		m_adSize = _adSize;
	}

	public AdSize getAdSize()
	{
		return m_adSize;
	}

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
				m_listener.onAdLoaded();
			}
		});
	}

	public void resume()
	{
		Log.i("Ads", "banner resume");
	}

	public void pause()
	{
		Log.i("Ads", "banner pause");
	}

	public void destroy()
	{
		Log.i("Ads", "banner destroy");
	}
}
