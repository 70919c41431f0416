// Stand-in for Unity's player (an engine, not rebuilt here): a plain View in place of the game's
// screen, and a message to the game that is written to the log, so a run shows what the game hears.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class UnityPlayer extends View
{
	public UnityPlayer(Context _context)
	{
		super(_context);
		setFocusable(true);
	}

	public View getView()
	{
		return this;
	}

	public static void UnitySendMessage(String _object, String _method, String _message)
	{
		Log.i("Unity", _object + "." + _method + "(" + _message + ")");
	}
}
