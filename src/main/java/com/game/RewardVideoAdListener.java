/*
 * Tracks whether a rewarded video is loaded and whether its reward was earned. When the ad closes,
 * it sends TRUE or FALSE to the game's reward handler, resets the reward flag and requests the
 * next video. Load failures clear the load flag and are logged and sent to analytics.
 */
package com.game;

import android.util.Log;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.unity3d.player.UnityPlayer;

public class RewardVideoAdListener implements RewardedVideoAdListener
{
	/**
	 * Set by a reward or a completed video, and cleared when an ad opens or after each close is
	 * reported.
	 */
	private boolean m_isCompleted;
	private boolean m_isLoad;
	private String m_id;
	private RewardedVideoAd m_rewardVideoAd;
	
	public RewardVideoAdListener(RewardedVideoAd _rewardVideoAd, String _id)
	{
		m_id = _id;
		m_rewardVideoAd = _rewardVideoAd;
		m_isLoad = false;
		m_isCompleted = false;
	}
	
	@Override
	public void onRewarded(RewardItem item)
	{
		m_isCompleted = true;
	}

	@Override
	public void onRewardedVideoAdClosed()
	{
		m_isLoad = false;
		
		if(m_isCompleted)
		{
			UnityPlayer.UnitySendMessage("GameManager", "OnAdMobReward", "TRUE");
		}
		else
		{
			UnityPlayer.UnitySendMessage("GameManager", "OnAdMobReward", "FALSE");
		}
		
		// Reset after reporting, so the next video starts without an earned reward.
		m_isCompleted = false;
		Reload();
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode)
	{
		m_isLoad = false;
		
		MachingaActivity.GetInstance().FirebaseLogEvent("faild_load_ad_vr", errorCode);
		
		Log.e("Machinga", "Load Add Reward Video Error: " + getAdMobErrorCode(errorCode));
	}

	@Override
	public void onRewardedVideoAdLeftApplication()
	{
		
	}

	@Override
	public void onRewardedVideoAdLoaded()
	{
		m_isLoad = true;
	}

	@Override
	public void onRewardedVideoAdOpened()
	{
		m_isCompleted = false;
	}

	@Override
	public void onRewardedVideoCompleted()
	{
		// The load flag drops here as well, so AdMobIsVideoRewardLoad reports false as soon as the
		// video finishes.
		m_isLoad = false;
		m_isCompleted = true;
	}

	@Override
	public void onRewardedVideoStarted()
	{
		
	}
	
	public void Reload()
	{
		m_rewardVideoAd.loadAd(m_id, AdMobUtility.CreateAdRequest());
	}
	
	public boolean isLoad()
	{
		return m_isLoad;
	}
	
    /**
     * Same mapping as the base listener: codes 0 to 3 get labels, and any other code reads
     * "Internal Error".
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
