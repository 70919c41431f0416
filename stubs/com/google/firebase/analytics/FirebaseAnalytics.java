// Stand-in for Firebase Analytics (not served here): one instance for the app, writing each event
// with its parameters, and each screen with its class, to the log. Nothing goes to a network.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics
{
	private static final String TAG = "FirebaseAnalytics";
	private static FirebaseAnalytics s_instance;

	public static synchronized FirebaseAnalytics getInstance(Context _context)
	{
		if(s_instance == null) s_instance = new FirebaseAnalytics();
		return s_instance;
	}

	public void logEvent(String _name, Bundle _params)
	{
		StringBuilder line = new StringBuilder("event ").append(_name);
		if(_params != null)
		{
			for(String key : _params.keySet()) line.append(' ').append(key).append('=').append(_params.get(key));
		}
		Log.i(TAG, line.toString());
	}

	public void setCurrentScreen(Activity _activity, String _screenName, String _screenClass)
	{
		Log.i(TAG, "screen " + _screenName + " class " + _screenClass);
	}
}
