package com.solrelia.smartmedic;

import android.util.Log;

import com.solrelia.smartmedic.core.Constants;

/**
 * 디버그 모드에서만 남기는 로그
 */
public final class VLog {
	public static void log(String tag, String message) {
		if (Constants.debug) Log.d(tag != null ? tag : "SmartMedic", String.valueOf(message));
	}

	public static void d(String tag, String message) {
		log(tag, message);
	}
}
