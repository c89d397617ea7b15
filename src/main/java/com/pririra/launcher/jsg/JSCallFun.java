/*
 * Bridges JavaScript running in a WebView to the launcher: each method marked @JavascriptInterface
 * can be called from page script. It either delegates straight to static WebViewController calls
 * or wraps its argument in a SessionConfig inside a ConfigHolder and posts a Message to the
 * controller's Handler. Posting moves the work from the thread the WebView uses for bridge calls
 * onto the handler's thread, and a missing handler makes such a call a silent no-op. decodeXor is
 * a standalone static string helper that the bridge methods do not call.
 */
package com.pririra.launcher.jsg;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.pririra.util.PririraLog;

import app.launcher.ActionStarter;
import app.launcher.ConfigHolder;
import app.launcher.SessionConfig;
import app.launcher.StringCodec;
import app.launcher.BaseStringUtil;
import app.launcher.WebViewController;

public class JSCallFun
{
	private Context mContext;
	private Activity mActivity;

	public JSCallFun(Context c) {
		mContext = c;
	}

	public JSCallFun(Activity activity) {
		mActivity = activity;
	}

	@JavascriptInterface
	public boolean isSupportCropWebVoice() {
		return true;
	}

	@JavascriptInterface
	public void isSupportWVWebViewCheckStatus() {
		WebViewController.checkWebViewStatus();
	}

	@JavascriptInterface
	public void isVisibleWVWebView() {
		WebViewController.checkWebViewVisible();
	}

	@JavascriptInterface
	public void executeApplication(String packageName,
			String ldStr, String searchStr, String isLaunch) {
		// A blank package name returns before anything is reported, so the page gets no result at
		// all in that case.
		if (BaseStringUtil.isBlank(packageName)) {
			return;
		}
		boolean launch = WebViewController.launchApplication(packageName, ldStr, searchStr);
		WebViewController.sendResult(Boolean.toString(launch));
		// The launched callback fires only when isLaunch parses as "true" (case-insensitive) and
		// the launch succeeded; the result string above is sent either way.
		if ((!BaseStringUtil.isBlank(isLaunch)) && (Boolean.parseBoolean(isLaunch)) && (launch)) {
			WebViewController.onAppLaunched();
		}
	}

	@JavascriptInterface
	public void executeBrowser(String searchStr, String isLaunch) {
		if (BaseStringUtil.isBlank(searchStr)) {
			return;
		}
		// Boolean.parseBoolean turns a null or any non-"true" isLaunch into false.
		WebViewController.launchBrowser(searchStr, Boolean.parseBoolean(isLaunch));
	}

	@JavascriptInterface
	public void showView(String queryToken) {
		PririraLog.d(StringCodec.decode(""), ActionStarter.decode(""));
		Handler handler = WebViewController.getHandler();
		// When the controller has no handler yet, the token is dropped without notice.
		if (handler != null) {
			SessionConfig config = new SessionConfig(null, true);
			config.setToken(queryToken);
			ConfigHolder holder = new ConfigHolder();
			holder.setConfig(config);
			handler.sendMessage(Message.obtain(handler, 4, holder));
		}
	}

	@JavascriptInterface
	public void adjustViewSize(String arg) {
		PririraLog.d(StringCodec.decode(""), ActionStarter.decode("") + arg);
		Handler handler = WebViewController.getHandler();
		if (handler != null) {
			SessionConfig config = new SessionConfig(null, true);
			config.setPriority(arg);
			ConfigHolder holder = new ConfigHolder();
			holder.setConfig(config);
			// Same pattern as showView, but with what code 1006 and the argument stored as the
			// priority rather than the token.
			handler.sendMessage(Message.obtain(handler, 1006, holder));
		}
	}

	@JavascriptInterface
	public void setCaptureOn() {
		PririraLog.d(StringCodec.decode(""), ActionStarter.decode(""));
		Handler handler = WebViewController.getHandler();
		if (handler != null) {
			handler.sendMessage(Message.obtain(handler, 1004, null));
		}
	}

	@JavascriptInterface
	public void setCaptureOff() {
		PririraLog.d(StringCodec.decode(""), ActionStarter.decode(""));
		Handler handler = WebViewController.getHandler();
		if (handler != null) {
			handler.sendMessage(Message.obtain(handler, 1005, null));
		}
	}

	@JavascriptInterface
	public void hideView() {
		PririraLog.d(StringCodec.decode(""), ActionStarter.decode(""));
		Handler handler = WebViewController.getHandler();
		if (handler != null) {
			handler.sendMessage(Message.obtain(handler, 5, null));
		}
	}

	// Walks the string from the end, XOR-ing characters alternately with 0x6A and 0x47.
	public static String decodeXor(String value)
	{
		// Characters are handled in pairs from the end: for length 5, indices 4, 2 and 0 are
		// XOR-ed with 0x6A and indices 3 and 1 with 0x47. An empty input skips the loop, and a
		// null input throws NullPointerException.
		int len = value.length();
		char[] charArray = new char[len];

		len--;

		for (int i = len; i >= 0; ) {
			char temp = value.charAt(i);

			charArray[i] = (char) (temp ^ 0x6A);

			i--;
			// On odd lengths index 0 was just handled with 0x6A, so the loop must stop here before
			// reading index -1.
			if (i < 0) {
				break;
			}

			temp = value.charAt(i);

			charArray[i] = (char) (temp ^ 0x47);

			i--;
		}

		return new String(charArray);
	}
}
