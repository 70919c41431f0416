// Stand-in for Google Mobile Ads (an ad service, not served here): every load succeeds and nothing
// goes to a network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds
{
	public static void initialize(Context _context, String _appId) {}

	public static RewardedVideoAd getRewardedVideoAdInstance(Context _context)
	{
		return new RewardedVideoAd();
	}
}
