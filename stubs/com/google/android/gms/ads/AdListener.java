// Stand-in for Google Mobile Ads (an ad service, not served here): every load succeeds and nothing
// goes to a network. The SDK calls these back; each does nothing here.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdLoaded() {}

	public void onAdFailedToLoad(int _errorCode) {}

	public void onAdOpened() {}

	public void onAdLeftApplication() {}

	public void onAdClosed() {}
}
