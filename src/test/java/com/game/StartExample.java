/*
 * Launches the activity and makes each call the game makes once: banner show and hide,
 * interstitial, rewarded video, analytics and reload. Log lines and the banner's state go to
 * standard output.
 */
package com.game;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.machinga.zombiewaves1_1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the activity as Android does, then plays the game's part once. Not a test;
 * only the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample
{
	@Test
	public void play()
	{
		// Sends every log line to standard output, so the Ads, Unity and FirebaseAnalytics
		// messages appear in the run as they happen.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(MachingaActivity.class).setup();
		MachingaActivity game = MachingaActivity.GetInstance();
		game.AdMobShowBanner();
		printBanner(game);
		game.AdMobHideBanner();
		printBanner(game);
		game.AdMobShowInterstitial();
		game.AdMobShowVideoReward();
		game.FirebaseLogEvent("level_start");
		game.FirebaseLogEvent("score", 120);
		game.FirebaseSetScreen("menu");
		game.AdMobReload();
		// Runs the loads queued by the shows and the reload, so both ads report loaded in the
		// final line.
		shadowOf(getMainLooper()).idle();
		System.out.println("interstitial loaded: " + game.AdMobIsInterstitialLoad()
				+ ", rewarded video loaded: " + game.AdMobIsVideoRewardLoad());
	}

	private static void printBanner(MachingaActivity _game)
	{
		View banner = _game.findViewById(R.id.banner);
		// The size comes from the banner's layout parameters, in pixels.
		System.out.println("banner: " + (banner.getVisibility() == View.VISIBLE ? "VISIBLE" : "INVISIBLE")
				+ ", " + banner.getLayoutParams().width + " x " + banner.getLayoutParams().height + " px");
	}
}
