/*
 * Lists the ad kinds; a base listener's type decides how its load failures are logged.
 */
package com.game;

public enum MachingaAdType
{
	BANNER,
	INTERSTITIAL,
	VIDEO_REWARD
}
