/*
 * Drives MachingaActivity under Robolectric and checks how it handles the banner, interstitial and
 * rewarded video ads, analytics events and reward messages to the game. Results come from view
 * state and from log lines that the ad, analytics and player classes and the activity write under
 * the tags Ads, Unity, FirebaseAnalytics and Machinga. Each test starts from a fresh activity
 * built by launch. Ad loads answer through callbacks posted to the main looper, so a test runs
 * idle before checking that a spent ad is ready again. Private listener fields are read by
 * reflection so tests can fire SDK callbacks directly.
 */
package com.game;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.machinga.zombiewaves1_1.R;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MachingaActivityTest
{
	private ActivityController<MachingaActivity> m_controller;
	private MachingaActivity m_game;
	private RelativeLayout m_banner;

	@Before
	public void launch()
	{
		// setup runs the activity through create, start and resume; startsTheGameScreen shows that
		// the first ad loads posted meanwhile have already run by the time a test begins.
		m_controller = Robolectric.buildActivity(MachingaActivity.class).setup();
		// The activity's static instance must be the one this controller built, which
		// startsTheGameScreen checks.
		m_game = MachingaActivity.GetInstance();
		m_banner = m_game.findViewById(R.id.banner);
	}

	private static void idle()
	{
		// Runs every callback queued on the main looper, such as an ad's onAdLoaded; until then a
		// requested load has not finished.
		shadowOf(getMainLooper()).idle();
	}

	/** A listener the activity made, to call back as the SDK would. */
	@SuppressWarnings("unchecked")
	private <T> T listener(String _field) throws Exception
	{
		Field field = MachingaActivity.class.getDeclaredField(_field);
		field.setAccessible(true);
		// The cast is unchecked, so asking for the wrong listener type fails only where the result
		// is assigned.
		return (T) field.get(m_game);
	}

	private static List<String> log(String _tag)
	{
		List<String> messages = new ArrayList<String>();
		// Keeps only the message text, in the order it was logged, so lists can be compared whole.
		for(ShadowLog.LogItem item : ShadowLog.getLogsForTag(_tag)) messages.add(item.msg);
		return messages;
	}

	@Test
	public void startsTheGameScreen()
	{
		assertSame(m_controller.get(), m_game);
		RelativeLayout main = m_game.findViewById(R.id.main);
		// The player view is expected as the last child, drawn on top and filling the layout.
		View player = main.getChildAt(main.getChildCount() - 1);
		assertTrue(player instanceof UnityPlayer);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);
		assertTrue(m_banner.getChildAt(0) instanceof AdView);
		assertEquals(View.INVISIBLE, m_banner.getVisibility());
		assertTrue(m_banner.getLayoutParams().height > 0);
		assertTrue(m_game.AdMobIsInterstitialLoad());
		assertTrue(m_game.AdMobIsVideoRewardLoad());
		assertNotNull(MachingaActivity.GetFirebaseInstance());
	}

	@Test
	public void lifecycleReachesTheAdsThenTheActivity()
	{
		ShadowLog.clear();
		// A single stop adds no entry to the expected list, and on each pause, resume and destroy
		// the rewarded video is reached before the banner.
		m_controller.pause().resume().pause().stop().destroy();
		assertEquals(asList("rewarded video pause", "banner pause", "rewarded video resume", "banner resume",
				"rewarded video pause", "banner pause", "rewarded video destroy", "banner destroy"), log("Ads"));
	}

	@Test
	@Config(qualifiers = "xxhdpi")
	public void bannerTakesItsPixelSizeShowsHidesAndReloadsWhenClosed() throws Exception
	{
		// With xxhdpi, density is 3, so the banner height is round(50 × 3) = 150 px, and its width
		// is the full screen width.
		assertEquals(AdSize.SMART_BANNER.getWidthInPixels(m_game), m_banner.getLayoutParams().width);
		assertEquals(AdSize.SMART_BANNER.getHeightInPixels(m_game), m_banner.getLayoutParams().height);
		m_game.AdMobShowBanner();
		assertEquals(View.VISIBLE, m_banner.getVisibility());
		RelativeLayout main = m_game.findViewById(R.id.main);
		// Showing the banner moves it to the last child, so it draws above the player.
		assertSame(m_banner, main.getChildAt(main.getChildCount() - 1));
		m_game.AdMobHideBanner();
		assertEquals(View.INVISIBLE, m_banner.getVisibility());

		// Closing the banner queues a new load, and the banner can show again only after idle runs
		// that load.
		this.<BannerAdListener>listener("m_bannerListener").onAdClosed();
		idle();
		m_game.AdMobShowBanner();
		assertEquals(View.VISIBLE, m_banner.getVisibility());
	}

	@Test
	public void interstitialShowsOnceLoadedThenLoadsTheNext()
	{
		assertTrue(m_game.AdMobIsInterstitialLoad());
		m_game.AdMobShowInterstitial();
		assertTrue(log("Ads").contains("interstitial shown"));
		// Showing spends the ad, so it reports not loaded until idle runs the load queued after it
		// closed.
		assertFalse(m_game.AdMobIsInterstitialLoad());
		idle();
		assertTrue(m_game.AdMobIsInterstitialLoad());
	}

	@Test
	public void rewardedVideoTellsTheGameItWasEarnedThenLoadsTheNext()
	{
		assertTrue(m_game.AdMobIsVideoRewardLoad());
		m_game.AdMobShowVideoReward();
		// The rewarded video plays through to onRewarded before it closes, so the game hears TRUE
		// exactly once.
		assertEquals(asList("GameManager.OnAdMobReward(TRUE)"), log("Unity"));
		assertFalse(m_game.AdMobIsVideoRewardLoad());
		idle();
		assertTrue(m_game.AdMobIsVideoRewardLoad());
	}

	@Test
	public void rewardIsEarnedByEitherCallbackAndTheNextVideoStartsUnearned() throws Exception
	{
		RewardVideoAdListener video = listener("m_rewardVideoListener");
		video.onRewardedVideoAdOpened();
		video.onRewardedVideoAdClosed();
		video.onRewarded(null);
		video.onRewardedVideoAdClosed();
		video.onRewardedVideoCompleted();
		video.onRewardedVideoAdClosed();
		video.onRewardedVideoAdClosed();
		// Each close reports whether onRewarded or onRewardedVideoCompleted came since the
		// previous close, then clears that state: open then close gives FALSE, onRewarded then
		// close gives TRUE, completed then close gives TRUE, and a second close in a row gives
		// FALSE.
		assertEquals(asList("GameManager.OnAdMobReward(FALSE)", "GameManager.OnAdMobReward(TRUE)",
				"GameManager.OnAdMobReward(TRUE)", "GameManager.OnAdMobReward(FALSE)"), log("Unity"));
	}

	@Test
	public void showCallsBeforeTheNextAdLoadsDoNothing() throws Exception
	{
		// Without idle, none of the three reloads has run, so no ad is ready when the second round
		// of show calls is made.
		this.<BannerAdListener>listener("m_bannerListener").onAdClosed();
		m_game.AdMobShowInterstitial();
		m_game.AdMobShowVideoReward();
		ShadowLog.clear();
		m_game.AdMobShowBanner();
		m_game.AdMobShowInterstitial();
		m_game.AdMobShowVideoReward();
		assertEquals(View.INVISIBLE, m_banner.getVisibility());
		// The empty Ads log means the activity skips show when an ad is not loaded, so the ads
		// never log their "not loaded" warning.
		assertTrue(log("Ads").isEmpty());
		assertTrue(log("Unity").isEmpty());
	}

	@Test
	public void reloadLoadsOnlyWhatIsNotReady() throws Exception
	{
		m_game.AdMobReload();
		// With all three ads already loaded, reload queues nothing.
		assertTrue(shadowOf(getMainLooper()).isIdle());

		// A load failure leaves each ad not ready, so the following reload must queue all three
		// loads.
		this.<BannerAdListener>listener("m_bannerListener").onAdFailedToLoad(2);
		this.<InterstitialAdListener>listener("m_interstitialListener").onAdFailedToLoad(2);
		this.<RewardVideoAdListener>listener("m_rewardVideoListener").onRewardedVideoAdFailedToLoad(2);
		m_game.AdMobReload();
		idle();
		m_game.AdMobShowBanner();
		assertEquals(View.VISIBLE, m_banner.getVisibility());
		assertTrue(m_game.AdMobIsInterstitialLoad());
		assertTrue(m_game.AdMobIsVideoRewardLoad());
	}

	@Test
	public void loadFailuresLogTheirNamesAndOnlyInterstitialAndVideoReachAnalytics() throws Exception
	{
		BannerAdListener banner = listener("m_bannerListener");
		InterstitialAdListener interstitial = listener("m_interstitialListener");
		RewardVideoAdListener video = listener("m_rewardVideoListener");
		// Codes 0 to 3 each have a name, and an unknown code such as 99 is logged with the same
		// name as code 0.
		String[] names = {"Internal Error", "Invalid Request", "Network Error", "No Fill", "Internal Error"};
		int[] codes = {0, 1, 2, 3, 99};
		List<String> errors = new ArrayList<String>();
		List<String> events = new ArrayList<String>();
		for(int i = 0; i < codes.length; i++)
		{
			banner.onAdFailedToLoad(codes[i]);
			interstitial.onAdFailedToLoad(codes[i]);
			video.onRewardedVideoAdFailedToLoad(codes[i]);
			errors.addAll(asList("Load Add Banner Error: " + names[i], "Load Add Interstetial Error: " + names[i],
					"Load Add Reward Video Error: " + names[i]));
			// Banner failures add nothing to analytics; each interstitial and video failure logs
			// an event whose value is its code.
			events.addAll(asList("event faild_load_ad_i value=" + codes[i], "event faild_load_ad_vr value=" + codes[i]));
		}
		assertEquals(errors, log("Machinga"));
		assertEquals(events, log("FirebaseAnalytics"));
	}

	@Test
	public void analyticsGetsEventsValuesAndScreens()
	{
		m_game.FirebaseLogEvent("level_start");
		m_game.FirebaseLogEvent("score", 120);
		m_game.FirebaseSetScreen("menu");
		// A name-only event carries no parameters, a value goes in as value=, and the screen name
		// is used as the screen class as well.
		assertEquals(asList("event level_start", "event score value=120", "screen menu class menu"),
				log("FirebaseAnalytics"));
		assertSame(FirebaseAnalytics.getInstance(m_game), MachingaActivity.GetFirebaseInstance());
	}

	@Test
	public void gdprIsEnabled()
	{
		assertTrue(m_game.IsGDPREnable());
	}
}
