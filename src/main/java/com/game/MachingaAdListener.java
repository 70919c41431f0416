/*
 * Base listener for banner and interstitial ads that keeps a load flag: set when an ad loads, and
 * cleared when loading fails or a shown ad closes. Subclasses supply Reload, and load failures are
 * logged with a readable reason; interstitial failures are also sent to analytics.
 */
package com.game;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public abstract class MachingaAdListener extends AdListener
{
	private boolean m_isLoad;
	private MachingaAdType m_type;
	
	public MachingaAdListener(MachingaAdType _type)
	{
		m_type = _type;
		m_isLoad = false;
	}
	
    @Override
    public void onAdLoaded()
    {
		m_isLoad = true;
    }
    
    @Override
    public void onAdFailedToLoad(int errorCode)
    {
    	m_isLoad = false;
    	
    	// Only interstitial failures go to analytics, with the error code as the event value.
    	if(m_type == MachingaAdType.INTERSTITIAL)
    	{
    		MachingaActivity.GetInstance().FirebaseLogEvent("faild_load_ad_i", errorCode);
    	}
    	
		if(m_type == MachingaAdType.INTERSTITIAL)
		{
			Log.e("Machinga", "Load Add Interstetial Error: " + getAdMobErrorCode(errorCode));
		}
		else
		{
			Log.e("Machinga", "Load Add Banner Error: " + getAdMobErrorCode(errorCode));
		}
    }
    
    @Override
    public void onAdOpened()
    {
		
    }
    
    @Override
    public void onAdLeftApplication()
    {
		
    }

    @Override
    public void onAdClosed()
    {
		// Closing consumes the shown ad, so isLoad reports false until the next load completes.
		m_isLoad = false;
    }
    
    public boolean isLoad()
    {
    	return m_isLoad;
    }
        
    public abstract void Reload();
    
    /**
     * Maps codes 0 to 3 to a label; any other code, such as 7, falls back to "Internal Error".
     */
    private String getAdMobErrorCode(int code)
    {
		String errorMessage = "Internal Error";
		switch(code)
		{
			case 0:
				errorMessage = "Internal Error";
				break;
			case 1:
				errorMessage = "Invalid Request";
				break;
			case 2:
				errorMessage = "Network Error";
				break;
			case 3:
				errorMessage = "No Fill";
				break;
			default:
				errorMessage = "Internal Error";
				break;
		}
		
		return errorMessage;
    }
}
