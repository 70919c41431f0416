// Stand-in for Google Mobile Ads (an ad service, not served here): every load succeeds and nothing
// goes to a network. The reward handed to the listener.
package com.google.android.gms.ads.reward;

public interface RewardItem
{
}
