/*
 * Builds the shared ad request that every reload sends, registering one test device.
 */
package com.game;

import com.google.android.gms.ads.AdRequest;

public class AdMobUtility
{
	public static AdRequest CreateAdRequest()
	{
		return new AdRequest
				.Builder()
				.addTestDevice("YOUR_TEST_DEVICE_ID")
				.build();
	}
	
	
	
}
