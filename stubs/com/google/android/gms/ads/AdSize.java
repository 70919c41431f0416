// Stand-in for Google Mobile Ads (an ad service, not served here): every load succeeds and nothing
// goes to a network. The smart banner spans the screen's width, at a
// banner height in dp times the screen's density.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize
{
	public static final AdSize SMART_BANNER = new AdSize(50);

	private final int m_heightDp;

	private AdSize(int _heightDp)
	{
		m_heightDp = _heightDp;
	}

	public int getWidthInPixels(Context _context)
	{
		return _context.getResources().getDisplayMetrics().widthPixels;
	}

	public int getHeightInPixels(Context _context)
	{
		return Math.round(m_heightDp * _context.getResources().getDisplayMetrics().density);
	}
}
