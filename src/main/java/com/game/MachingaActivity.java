/*
 * Hosts the game player view and sets up banner, interstitial and rewarded video ads plus
 * analytics. onCreate builds each ad object with its listener and starts its first load, keeping
 * the banner hidden. The public AdMob and Firebase methods post their work to the UI thread to
 * reload, show or hide ads and to log events. Load state comes from the listeners' flags, while
 * the show methods ask the ad objects themselves. A static instance lets listeners reach the
 * activity, and the lifecycle overrides resume, pause and destroy the banner and rewarded ad.
 */
package com.game;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.machinga.zombiewaves1_1.R;

public class MachingaActivity extends UnityPlayerActivity
{
	/**
	 * Compile-time switches; when one is false, its setup and the calls it guards are skipped.
	 */
	private static final boolean IS_ADMOB_ENABLE 	= true;
	private static final boolean IS_FIREBASE_ENABLE	= true;
	
	private static MachingaActivity m_instance = null;
	
	private AdView m_banner;
	private RelativeLayout m_bannerLayout;
	private InterstitialAd m_interstitialAd;
	private RewardedVideoAd m_rewardVideoAd;

	private BannerAdListener m_bannerListener;
	private RewardVideoAdListener m_rewardVideoListener;
	private InterstitialAdListener m_interstitialListener;
	private FirebaseAnalytics m_firebaseAnalytics;
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    	// Set before anything else, so that listener failure callbacks, which log through
    	// GetInstance, find this activity.
    	m_instance = this;
    	
    	super.onCreate(savedInstanceState);
    	
    	// Init Admob
    	if(IS_ADMOB_ENABLE)
    	{
    		MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
    	}
    	
        setContentView(R.layout.main);

        // The player view is added to fill the main layout, and focus is requested so that input
        // reaches the player.
        View playerView = mUnityPlayer.getView();

        RelativeLayout main = findViewById(R.id.main);
        main.addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        playerView.requestFocus();
        mUnityPlayer.requestFocus();
        
		if(IS_ADMOB_ENABLE)
		{
			// Each ad type is set up in its own try block, so a failure in one is logged and the
			// others still start.
			try
			{
				m_bannerLayout = findViewById(R.id.banner);
				m_banner = new AdView(this);
				m_banner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
				m_banner.setAdSize(AdSize.SMART_BANNER);
				m_bannerListener = new BannerAdListener(m_banner, m_bannerLayout, this);
				m_banner.setAdListener(m_bannerListener);
				
				m_bannerLayout.addView(m_banner);
				
				// The first load starts here, but the banner stays invisible until AdMobShowBanner
				// finds it loaded.
				m_bannerListener.Reload(); 

				m_bannerLayout.setVisibility(RelativeLayout.INVISIBLE);
				
			}catch(Exception e)
			{
				Log.e("Machinga", "Banner Error", e);
			}


			try
			{
				m_interstitialAd = new InterstitialAd(this);
				m_interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
				m_interstitialListener = new InterstitialAdListener(m_interstitialAd);
				m_interstitialAd.setAdListener(m_interstitialListener);
				m_interstitialListener.Reload();
				
			}catch(Exception e)
			{
				Log.e("Machinga", "Interstitial Error", e);
			}

			
    	
			try
			{
				// The rewarded ad is a shared instance, and its unit id travels with the listener
				// because loadAd takes it on every request.
				m_rewardVideoAd = MobileAds.getRewardedVideoAdInstance(this);
				m_rewardVideoListener = new RewardVideoAdListener(m_rewardVideoAd, "YOUR_REWARDED_VIDEO_AD_UNIT_ID");
				m_rewardVideoAd.setRewardedVideoAdListener(m_rewardVideoListener);
				m_rewardVideoListener.Reload();
				
			}catch(Exception e)
			{
				Log.e("Machinga", "Video Reward Error", e);
			}
		}
		
		if(IS_FIREBASE_ENABLE)
		{
			m_firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		}
    }
    

    @Override
    public void onResume()
    {
    	super.onResume();
    	
    	if(IS_ADMOB_ENABLE)
    	{
    		// These are resumed after the superclass call, while onPause and onDestroy pause and
    		// destroy them before calling it.
    		m_rewardVideoAd.resume(this);
    		m_banner.resume();
    	}
    }

    @Override
    public void onPause()
    {
		if(IS_ADMOB_ENABLE)
		{
			m_rewardVideoAd.pause(this);
			m_banner.pause();
		}
    	

    	super.onPause();
    }

    @Override
    public void onDestroy()
    {
		if(IS_ADMOB_ENABLE)
		{
			m_rewardVideoAd.destroy(this);
			m_banner.destroy();
		}
    	

    	super.onDestroy();
    }
	
    
	/**
	 * Restarts loading for each ad whose listener flag is false; the flag is also false while a
	 * request is pending, so a call during loading sends another request.
	 */
	public void AdMobReload()
	{
		this.runOnUiThread(new Runnable()
		{
			public void run()
			{
				if(IS_ADMOB_ENABLE)
				{
					if(!m_bannerListener.isLoad()) m_bannerListener.Reload();
					if(!m_interstitialListener.isLoad()) m_interstitialListener.Reload();
					if(!m_rewardVideoListener.isLoad()) m_rewardVideoListener.Reload();
				}
			}
		});
		
	}
	
    public void AdMobShowBanner()
    {
    	this.runOnUiThread(new Runnable()
    	{
    		public void run()
    		{
				if(IS_ADMOB_ENABLE)
				{
					if(m_bannerListener != null)
					{
						// Only a loaded banner is shown, and bringing its layout to the front
						// raises it above its sibling views.
						if(m_bannerListener.isLoad())
						{
							if(m_bannerLayout != null)
							{
								m_bannerLayout.setVisibility(RelativeLayout.VISIBLE);
								m_bannerLayout.bringToFront();
							}
						}
					}
				}

    		}
    	});
    }
    
    public void AdMobHideBanner()
    {
    	this.runOnUiThread(new Runnable()
    	{
    		public void run()
    		{
				if(IS_ADMOB_ENABLE)
				{
					if(m_bannerLayout != null) m_bannerLayout.setVisibility(RelativeLayout.INVISIBLE);
				}

    		}
    	});
    }
    

    
	public void AdMobShowInterstitial()
	{
		this.runOnUiThread(new Runnable()
		{
			public void run()
			{
				if(IS_ADMOB_ENABLE)
				{
					if(m_interstitialAd != null)
					{
						// Shows the ad only when the ad object itself reports it loaded; otherwise
						// the call does nothing.
						if(m_interstitialAd.isLoaded())
						{
							m_interstitialAd.show();
						}
					}
				}
			}
		});
		
	}
	
	public void AdMobShowVideoReward()
	{
		this.runOnUiThread(new Runnable()
		{
			public void run()
			{
				if(IS_ADMOB_ENABLE)
				{
					if(m_rewardVideoAd != null)
					{
						if(m_rewardVideoAd.isLoaded())
						{
							m_rewardVideoAd.show();
						}
					}
				}
			}
		});
		
		
	}

    /**
     * Reads the listener flag directly on the calling thread instead of posting to the UI thread.
     */
    public boolean AdMobIsVideoRewardLoad()
    {
    	if(IS_ADMOB_ENABLE) return m_rewardVideoListener.isLoad();
    	else return false;
    }
    
    public boolean AdMobIsInterstitialLoad()
    {
    	if(IS_ADMOB_ENABLE) return m_interstitialListener.isLoad();
    	else return false;
    }

	/**
	 * Null until onCreate runs; the listeners reach the activity through this.
	 */
	public static MachingaActivity GetInstance()
	{
		return m_instance;
	}

	
	public void FirebaseLogEvent(final String event)
	{
    	this.runOnUiThread(new Runnable()
    	{
    		public void run()
    		{
    			if(IS_FIREBASE_ENABLE) m_firebaseAnalytics.logEvent(event, null);
    		}
    	});
	}
	
	public void FirebaseLogEvent(final String event, final int value)
	{
    	this.runOnUiThread(new Runnable()
    	{
    		public void run()
    		{
    			if(IS_FIREBASE_ENABLE)
    			{
    				Bundle bundle = new Bundle();
    				// The number is stored under the key "value"; for example, ("faild_load_ad_i",
    				// 3) logs that event with value 3.
    				bundle.putInt("value", value);
    				m_firebaseAnalytics.logEvent(event, bundle);
    			}
    		}
    	});
	}
	
	public void FirebaseSetScreen(final String screen)
	{
    	this.runOnUiThread(new Runnable()
    	{
    		public void run()
    		{
    			// The screen string is passed as both the screen name and the class override.
    			if(IS_FIREBASE_ENABLE) m_firebaseAnalytics.setCurrentScreen(m_instance, screen, screen);
    		}
    	});
	}
	
	private boolean IsDebug()
    {
    	// True when the debuggable bit is set in the application info flags.
    	return (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }
	
	public static FirebaseAnalytics GetFirebaseInstance()
	{
		// Reads the field through the static instance, so onCreate must have run first.
		return m_instance.m_firebaseAnalytics;
	}

	public boolean IsGDPREnable()
	{
		return true;
	}
}
