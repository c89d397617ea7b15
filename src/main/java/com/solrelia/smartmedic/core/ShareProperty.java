package com.solrelia.smartmedic.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SmartMedic 공유 설정값
 */
public final class ShareProperty {
	private static ShareProperty instance;
	private final SharedPreferences prefs;

	private ShareProperty(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("smartmedic", Context.MODE_PRIVATE);
	}

	public static synchronized ShareProperty get(Context context) {
		if (instance == null) instance = new ShareProperty(context);
		return instance;
	}

	public String get(String key) {
		return prefs.getString(key, null);
	}

	public void put(String key, String value) {
		prefs.edit().putString(key, value).apply();
	}
}
