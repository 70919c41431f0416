/*
 * Tracks banner load state for the activity and requests a new banner each time one closes. When
 * an ad arrives, it raises the banner view and resizes the container layout to the ad's pixel
 * size, so the layout wraps the ad exactly.
 */
package com.game;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

public class BannerAdListener extends MachingaAdListener
{
	private AdView m_banner;
	private RelativeLayout m_layout;
	private Activity m_mainActivity;
	
	public BannerAdListener(AdView _banner, RelativeLayout _layout, Activity _mainActivity)
	{
		super(MachingaAdType.BANNER);
		m_banner = _banner;
		m_layout = _layout;
		m_mainActivity = _mainActivity;
	}
	
    @Override
    public void onAdLoaded()
    {
    	super.onAdLoaded();
    	
    	m_banner.bringToFront();
    	
    	// The ad size converts to pixels using the context's display density, so the resulting
    	// width and height vary by device.
    	int width = m_banner.getAdSize().getWidthInPixels(m_mainActivity.getApplicationContext());
    	int height = m_banner.getAdSize().getHeightInPixels(m_mainActivity.getApplicationContext());
		m_layout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
		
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
		m_banner.loadAd(AdMobUtility.CreateAdRequest());
	}
	
	
	
	
}
