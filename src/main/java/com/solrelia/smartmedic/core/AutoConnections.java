package com.solrelia.smartmedic.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 네트워크 연결 상태와 자동 연결 설정.
 * The static decode/decrypt are a stand-in for a hidden-string decoder whose data did not come with the code: they
 * decode nothing and answer "0", a placeholder that the callers' number parsing accepts.
 */
public final class AutoConnections {
	public static String decode(Object... key) {
		return "0";
	}

	public static String decrypt(Object... key) {
		return "0";
	}

	private final Context context;
	private boolean autoConnect;
	private boolean enabled;

	public AutoConnections(Context context) {
		this.context = context.getApplicationContext();
	}

	public boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
		return info != null && info.isConnected();
	}

	public void setAutoConnect(boolean autoConnect) {
		this.autoConnect = autoConnect;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
