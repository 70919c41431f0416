package com.game;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.machinga.zombiewaves1_1.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MachingaActivityTest
{
	private ActivityController<MachingaActivity> m_controller;
	private MachingaActivity m_game;
	private RelativeLayout m_banner;

	@Before
	public void launch()
	{
		m_controller = Robolectric.buildActivity(MachingaActivity.class).setup();
		m_game = MachingaActivity.GetInstance();
		m_banner = m_game.findViewById(R.id.banner);
	}

	private static void idle()
	{
		shadowOf(getMainLooper()).idle();
	}

	@Test
	public void startsTheGameScreen()
	{
		assertSame(m_controller.get(), m_game);
		RelativeLayout main = m_game.findViewById(R.id.main);
		View player = main.getChildAt(main.getChildCount() - 1);
		assertTrue(player instanceof UnityPlayer);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);
		assertTrue(m_banner.getChildAt(0) instanceof AdView);
		assertEquals(View.INVISIBLE, m_banner.getVisibility());
		idle();
		assertEquals(View.INVISIBLE, m_banner.getVisibility());
		assertTrue(m_banner.getLayoutParams().height > 0);
		assertTrue(m_game.AdMobIsInterstitialLoad());
		assertTrue(m_game.AdMobIsVideoRewardLoad());
		assertNotNull(MachingaActivity.GetFirebaseInstance());
	}
}
