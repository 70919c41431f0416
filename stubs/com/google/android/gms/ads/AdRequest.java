// Stand-in for Google Mobile Ads (an ad service, not served here): every load succeeds and nothing
// goes to a network. A request carries nothing the stand-in reads.
package com.google.android.gms.ads;

public final class AdRequest
{
	public static final class Builder
	{
		public Builder addTestDevice(String _deviceId)
		{
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
