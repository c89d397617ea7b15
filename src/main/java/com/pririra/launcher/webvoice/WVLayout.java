/*
 * Hosts a configured WebView inside an inflated root layout and sizes it to a fraction of the
 * usable screen height. The constructor wires three tappable panels, the WebView settings, a
 * JavaScript bridge and a broadcast receiver. loadRequest then clamps the configured height
 * percent, resizes the root and the WebView, and posts the URL. Panel taps become Handler
 * messages, and onStart and onStop push the stored ConfigHolder to WebViewController. release
 * unregisters the receiver and destroys the WebView; after it, context is null, so the sizing and
 * click methods can no longer run.
 */
package com.pririra.launcher.webvoice;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pririra.launcher.jsg.JSCallFun;
import com.pririra.util.PririraLog;
import com.pririra.util.ResourceUtil;

import app.launcher.ConfigHolder;
import app.launcher.ConsoleAlertClient;
import app.launcher.IntentPayload;
import app.launcher.RequestType;
import app.launcher.WebVoiceStatusListener;
import app.launcher.BaseStringUtil;
import app.launcher.TextCipher;
import app.launcher.TextScrambler;
import app.launcher.VoiceWebViewClient;
import app.launcher.WebViewController;
import app.launcher.WebVoiceReceiver;

public class WVLayout extends FrameLayout implements View.OnClickListener,
		View.OnTouchListener, WebVoiceStatusListener {
	private Context context;
	private Intent aIntent;
	private ConsoleAlertClient chromeClient = null;
	private Handler visitorMessageHandler;
	private RelativeLayout visitorVideoLayout;
	private RelativeLayout visitorServiceLayout;
	private FrameLayout rootLayout;
	private WebView webView;
	private RelativeLayout visitorMessageSearchLayout;
	private RelativeLayout visitorMessageLayout;
	private ConfigHolder serviceData = null;
	private WebVoiceStatusListener serviceCallback;
	private WebVoiceReceiver myReceiver;
	private final String primaryMarker = TextCipher.decode("");
	private final String secondaryMarker = TextScrambler.decode("");

	/**
	 * Usable height in pixels, recomputed by setHeightPercent and loadRequest as screen height
	 * minus the bottom reserve and the status bar.
	 */
	private int maxHeight;
	/**
	 * Bottom reserve in dp, turned into pixels with the truncated display density.
	 */
	private int serviceMessageLowerHeight = 46;

	public WVLayout(Context context, ConsoleAlertClient chromeClient,
			Intent intent, Handler h) {
		super(context);
		// With a null context the constructor stops right after super, leaving webView, rootLayout
		// and the receiver unset, and every later method that touches them depends on them being
		// set here.
		if (context == null) {
			return;
		}

		this.context = context;
		aIntent = intent;
		this.chromeClient = chromeClient;

		// Inflated with attachToRoot false and then added by hand, so rootLayout carries
		// FrameLayout.LayoutParams, which the sizing code later casts and edits.
		rootLayout = (FrameLayout) LayoutInflater.from(this.context).inflate(
				ResourceUtil.getIdentifier(this.context, TextCipher.decode(""),
						TextScrambler.decode("")), this, false);
		this.addView(rootLayout);

		// The three panels are made clickable and share onClick, which tells them apart by
		// resource id.
		visitorVideoLayout = (RelativeLayout) findViewById(ResourceUtil
				.getIdentifier(this.context, TextCipher.decode(""), TextScrambler.decode("")));
		visitorVideoLayout.setClickable(true);
		visitorVideoLayout.setOnClickListener(this);

		visitorMessageSearchLayout = (RelativeLayout) findViewById(ResourceUtil
				.getIdentifier(this.context, TextCipher.decode(""), TextScrambler.decode("")));
		visitorMessageSearchLayout.setClickable(true);
		visitorMessageSearchLayout.setOnClickListener(this);

		visitorMessageLayout = (RelativeLayout) findViewById(ResourceUtil
				.getIdentifier(this.context, TextCipher.decode(""), TextScrambler.decode("")));
		visitorMessageLayout.setClickable(true);
		visitorMessageLayout.setOnClickListener(this);

		webView = (WebView) findViewById(ResourceUtil.getIdentifier(
				this.context, TextCipher.decode(""), TextScrambler.decode("")));

		VoiceWebViewClient aWebViewClient = new VoiceWebViewClient(this);
		webView.setWebViewClient(aWebViewClient);

		if (this.chromeClient != null) {
			webView.setWebChromeClient(chromeClient);
		}

		webView.setVerticalScrollbarOverlay(true);

		webView.getSettings().setJavaScriptEnabled(true);

		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setPluginState(WebSettings.PluginState.ON);

		webView.getSettings().setLoadWithOverviewMode(true);

		webView.getSettings().setLightTouchEnabled(true);

		webView.getSettings().setSupportMultipleWindows(false);

		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

		// Exposes a JSCallFun instance to page scripts under a fixed interface name, so pages
		// loaded here can reach it through that name.
		webView.addJavascriptInterface(new JSCallFun(this.context),
				TextCipher.decode(""));

		webView.getSettings().setDomStorageEnabled(true);

		// Mixed content mode and third-party cookies exist only from API 21, so they are set only
		// there.
		if (Build.VERSION.SDK_INT >= 21) {

			webView.getSettings().setMixedContentMode(
					WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);

			cookieManager.setAcceptThirdPartyCookies(webView, true);
		}

		// Only a WEB_VOICE request supplies a region; for any other type aHwType keeps its default
		// and goes through the same comparison below.
		IntentPayload aProtocol = new IntentPayload(this.aIntent);
		RequestType aRequestType = aProtocol.parseIntent();

		String aHwType = TextScrambler.decode("");
		if (aRequestType == RequestType.WEB_VOICE) {
			aHwType = aProtocol.getRegion();
		}

		PririraLog.d(TextCipher.decode(""),
				TextScrambler.decode("") + aHwType);

		// A matching value renders the WebView with a hardware layer and any other value with a
		// software layer; both calls need an API level above 11.
		if (TextCipher.decode("").equals(aHwType)) {
			if (Build.VERSION.SDK_INT > 11) {

				webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

			}
		} else {
			if (Build.VERSION.SDK_INT > 11) {

				webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

			}
		}

		// Fixing text zoom at 100 stops page text from following the system font scale.
		if (Build.VERSION.SDK_INT > 14) {

			webView.getSettings().setTextZoom(100);

		}

		// The extra text is appended to the stock agent string, so requests carry the normal
		// WebView agent followed by it.
		String agent = webView.getSettings().getUserAgentString();

		webView.getSettings()
				.setUserAgentString(
						agent + TextScrambler.decode("") + TextCipher.decode(""));

		webView.requestFocus(View.FOCUS_DOWN);

		// onTouch only requests focus and returns false, so the WebView still handles every touch
		// itself.
		webView.setOnTouchListener(this);

		// A null handler leaves visitorMessageHandler unset; setHandler can supply one later, and
		// events posted before that are dropped.
		if (h != null) {
			visitorMessageHandler = h;
		}

		// callbackOf hands out serviceCallback, which points at this layout until release clears
		// it.
		serviceCallback = this;

		// The receiver is registered on the layout's context, and release is the only method here
		// that unregisters it.
		myReceiver = new WebVoiceReceiver(WVLayout.this);
		IntentFilter aInfilter = new IntentFilter(
				TextScrambler.decode(""));
		this.context.registerReceiver(myReceiver, aInfilter);

	}

	/**
	 * The order matters: the receiver is unregistered while context is still set, and only then
	 * are context cleared and the WebView destroyed. serviceCallback is cleared only when a
	 * receiver exists.
	 */
	public void release() {
		if (myReceiver != null) {
			context.unregisterReceiver(myReceiver);
			serviceCallback = null;
		}

		visitorMessageHandler = null;
		context = null;

		if (webView != null) {
			webView.destroy();
		}
		webView = null;

		visitorMessageSearchLayout = null;
		visitorMessageLayout = null;
		visitorVideoLayout = null;
		visitorServiceLayout = null;
		rootLayout = null;
	}

	/**
	 * Returns 0 on xlarge screen layouts and when the system dimension resource is missing;
	 * otherwise it returns the status bar height in pixels.
	 */
	private int getStatusBarHeight() {
		int result = 0;
		int size = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
		boolean isPhablet = (size == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		if (!isPhablet) {
			int resourceId = context.getResources()
					.getIdentifier(TextScrambler.decode(""), TextCipher.decode(""), TextScrambler.decode(""));
			if (resourceId > 0) {
				result = context.getResources().getDimensionPixelSize(
						resourceId);
			}
		}
		return result;
	}

	/**
	 * Messages are dropped without error when no handler is set.
	 */
	private void sendEventMessage(int aWhat, Object aObject) {
		if (visitorMessageHandler == null) {
			return;
		}
		Message aMsg = Message.obtain(visitorMessageHandler, aWhat, aObject);
		visitorMessageHandler.sendMessage(aMsg);
	}

	private void postEvent(int aWhat) {
		sendEventMessage(aWhat, null);
	}

	/**
	 * onStart and onStop both push the current serviceData, which is null until
	 * setWVBackupServiceData stores one.
	 */
	@Override
	public void onStart() {
		PririraLog.d(TextCipher.decode(""), TextScrambler.decode(""));
		WebViewController.applyServiceData(serviceData);
	}

	@Override
	public void onStop() {
		PririraLog.d(TextCipher.decode(""), TextScrambler.decode(""));
		WebViewController.applyServiceData(serviceData);
	}

	/**
	 * Uses the system boolean resource when it exists.
	 */
	private boolean hasSoftKeys() {

		int id = this.context.getResources().getIdentifier(TextCipher.decode(""), TextScrambler.decode(""), TextCipher.decode(""));

		if (id > 0) {
			return this.context.getResources().getBoolean(id);
		}
		// Without the system flag, assume soft keys unless both hardware keys exist
		boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
		boolean hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME);

		if(hasBackKey && hasHomeKey) {
			return false;
		}
		else {
			return true;
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		int aAction = event.getAction();

		// Focus is taken on both press and release, so key events go to the tapped view
		// afterwards.
		if (aAction == MotionEvent.ACTION_DOWN
				|| aAction == MotionEvent.ACTION_UP) {
			if (!v.hasFocus()) {
				v.requestFocus();
			}
		}


		return false;
	}

	@Override
	public void onClick(View v) {
		int aViewId = v.getId();

		// Resource ids are looked up on each click, and all three panels post the same event 1000,
		// so the handler cannot tell which panel was tapped.
		int aVideoLayoutId = ResourceUtil.getIdentifier(this.context,
				TextScrambler.decode(""), TextCipher.decode(""));

		int aMessageLayoutId = ResourceUtil.getIdentifier(this.context,
				TextScrambler.decode(""), TextCipher.decode(""));

		int aMessageSearchLayoutId = ResourceUtil.getIdentifier(this.context,
				TextScrambler.decode(""), TextCipher.decode(""));

		if (aViewId == aVideoLayoutId) {
			postEvent(1000);
		} else if (aViewId == aMessageLayoutId) {
			postEvent(1000);
		} else if (aViewId == aMessageSearchLayoutId) {
			postEvent(1000);
		}
	}

	/**
	 * Passing null clears the stored data rather than keeping the previous value.
	 */
	public void setWVBackupServiceData(ConfigHolder aServiceData) {
		if (aServiceData != null) {
			PririraLog
					.d(TextCipher.decode(""),
							TextScrambler.decode("")
									+ aServiceData.getConfig().toString());
			serviceData = aServiceData;
		} else {
			PririraLog
					.d(TextCipher.decode(""),
							TextScrambler.decode(""));
			serviceData = null;
		}
	}

	/**
	 * Applies the same sizing as loadRequest but loads nothing.
	 */
	public void setHeightPercent(String aPercent) {

		PririraLog.d(TextScrambler.decode(""),
				TextCipher.decode("") + aPercent);
		DisplayMetrics aDm = new DisplayMetrics();
		WindowManager aWindowManager = (WindowManager) this.context
				.getSystemService(TextScrambler.decode(""));
		aWindowManager.getDefaultDisplay().getMetrics(aDm);
		int aDmpHeight = aDm.heightPixels;

		// The cast applies to density before the multiply: density 3.0 gives 3 * 46 = 138 px,
		// while density 2.625 gives 2 * 46 = 92 px.
		int heightNavigationBar = (int) this.context.getResources()
				.getDisplayMetrics().density * serviceMessageLowerHeight;

		int heightStatusBar = getStatusBarHeight();

		// Example: a 1920 px tall screen, density 3.0 and a 72 px status bar give maxHeight 1920 -
		// 138 - 72 = 1710.
		maxHeight = aDmpHeight - heightNavigationBar - heightStatusBar;

		int resolution = 0;

		// A blank value falls back to a default, but parseInt throws NumberFormatException for any
		// text that is not a whole number.
		if (BaseStringUtil.isBlank(aPercent)) {
			resolution = Integer.parseInt(TextCipher.decode(""));
		} else {
			resolution = Integer.parseInt(aPercent);
		}

		// Values above the upper bound, and values of zero or below, are each replaced by a fixed
		// default before use.
		if (resolution > Integer.parseInt(TextScrambler.decode(""))) {
			resolution = Integer.parseInt(TextCipher.decode(""));
		} else if (resolution <= 0) {
			resolution = Integer.parseInt(TextScrambler.decode(""));
		}

		// With maxHeight 1710 and resolution 50, percent is 0.5 and the WebView height becomes 855
		// px.
		float percent = (float) (resolution / 100.0);

		int webViewHeight = (int) (maxHeight * percent);

		PririraLog.d(TextCipher.decode(""),
				TextScrambler.decode("") + aDmpHeight);

		PririraLog.d(TextCipher.decode(""),
				TextScrambler.decode("") + maxHeight);

		PririraLog.d(TextCipher.decode(""),
				TextScrambler.decode("") + webViewHeight);
		PririraLog.d(TextCipher.decode(""),
				TextScrambler.decode("") + getNavigationBarHeight());

		// Below 100 the root wraps its content and shrinks to the fixed WebView height, and
		// exactly 100 makes both fill their parent. A value still above 100 after clamping changes
		// no layout.
		if (resolution < 100) {

			FrameLayout.LayoutParams aRootParams = (FrameLayout.LayoutParams) rootLayout
					.getLayoutParams();
			aRootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			rootLayout.setLayoutParams(aRootParams);

			RelativeLayout.LayoutParams aWebViewParams = (RelativeLayout.LayoutParams) webView
					.getLayoutParams();
			aWebViewParams.height = webViewHeight;
			webView.setLayoutParams(aWebViewParams);

		} else if (resolution == 100) {

			FrameLayout.LayoutParams aRootParams = (FrameLayout.LayoutParams) rootLayout
					.getLayoutParams();
			aRootParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
			rootLayout.setLayoutParams(aRootParams);

			RelativeLayout.LayoutParams aWebViewParams = (RelativeLayout.LayoutParams) webView
					.getLayoutParams();
			aWebViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
			webView.setLayoutParams(aWebViewParams);

		}

	}

	/**
	 * The parameter shadows the serviceData field and is not stored; only its URL and height
	 * percent are read.
	 */
	public void loadRequest(ConfigHolder serviceData) {

		String aUrl = serviceData.getConfig().getUrl();

		// Blank URLs, and URLs that start with neither accepted prefix, are ignored before any
		// sizing or loading.
		if (BaseStringUtil.isBlank(aUrl)) {
			return;
		}

		PririraLog
				.d(TextScrambler.decode(""),
						TextCipher.decode("") + serviceData.getConfig().toString());
		if (aUrl.startsWith(TextScrambler.decode("")) || aUrl.startsWith(TextCipher.decode(""))) {
		} else {
			return;
		}
		DisplayMetrics aDm = new DisplayMetrics();
		WindowManager aWindowManager = (WindowManager) this.context
				.getSystemService(TextScrambler.decode(""));
		aWindowManager.getDefaultDisplay().getMetrics(aDm);
		int aDmpHeight = aDm.heightPixels;
		int aDmpWidth = aDm.widthPixels;

		int heightNavigationBar = (int) this.context.getResources()
				.getDisplayMetrics().density * serviceMessageLowerHeight;

		int heightStatusBar = getStatusBarHeight();

		maxHeight = aDmpHeight - heightNavigationBar - heightStatusBar;

		int resolution = 0;

		if (BaseStringUtil.isBlank(serviceData.getConfig().getHeightPercent())) {
			resolution = Integer.parseInt(TextCipher.decode(""));
		} else {
			resolution = Integer.parseInt(serviceData.getConfig().getHeightPercent());
		}

		if (resolution > Integer.parseInt(TextScrambler.decode(""))) {
			resolution = Integer.parseInt(TextCipher.decode(""));
		} else if (resolution <= 0) {
			resolution = Integer.parseInt(TextScrambler.decode(""));
		}

		float percent = (float) (resolution / 100.0);

		int webViewHeight = (int) (maxHeight * percent);

		PririraLog.d(TextCipher.decode(""),
				TextScrambler.decode("") + aDmpHeight);

		PririraLog.d(TextCipher.decode(""),
				TextScrambler.decode("") + maxHeight);

		PririraLog.d(TextCipher.decode(""),
				TextScrambler.decode("") + webViewHeight);

		PririraLog.d(TextCipher.decode(""),
				TextScrambler.decode("") + getNavigationBarHeight());

		// Same layout rules as setHeightPercent.
		if (resolution < 100) {

			FrameLayout.LayoutParams aRootParams = (FrameLayout.LayoutParams) rootLayout
					.getLayoutParams();
			aRootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			rootLayout.setLayoutParams(aRootParams);

			RelativeLayout.LayoutParams aWebViewParams = (RelativeLayout.LayoutParams) webView
					.getLayoutParams();
			aWebViewParams.height = webViewHeight;
			webView.setLayoutParams(aWebViewParams);

		} else if (resolution == 100) {

			FrameLayout.LayoutParams aRootParams = (FrameLayout.LayoutParams) rootLayout
					.getLayoutParams();
			aRootParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
			rootLayout.setLayoutParams(aRootParams);

			RelativeLayout.LayoutParams aWebViewParams = (RelativeLayout.LayoutParams) webView
					.getLayoutParams();
			aWebViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
			webView.setLayoutParams(aWebViewParams);

		}

		webView.setOnTouchListener(this);

		// resumeTimers restarts JavaScript timers, which pauseTimers stops for every WebView in
		// the process, so page scripts can run before the load.
		webView.resumeTimers();
		// The part after the separator is sent as the POST body
		int postIdx = aUrl.indexOf(TextCipher.decode(""));
		if (postIdx < 0) {
			webView.postUrl(aUrl, null);
		} else {
			String url = aUrl.substring(0, postIdx);
			String param = aUrl.substring(postIdx + 1);
			webView.postUrl(url, param.getBytes());

		}

	}

	/**
	 * Uses the same lookup pattern as getStatusBarHeight; in this class its value is only logged.
	 */
	private int getNavigationBarHeight() {
		int result = 0;
		int size = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK);
		boolean isPhablet = (size == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		if (!isPhablet) {
			int resourceId = context.getResources().getIdentifier(
					TextCipher.decode(""), TextScrambler.decode(""), TextCipher.decode(""));
			if (resourceId > 0) {
				result = context.getResources().getDimensionPixelSize(
						resourceId);
			}
		}
		return result;
	}


	public void setHandler(Handler mHandler) {
		visitorMessageHandler = mHandler;
	}

	/**
	 * These static accessors expose private state; after release, webViewOf and contextOf return
	 * null.
	 */
	public static WebVoiceStatusListener callbackOf(WVLayout mLayout) {
		return mLayout.serviceCallback;
	}

	public static WebView webViewOf(WVLayout mLayout) {
		return mLayout.webView;
	}

	public static Intent intentOf(WVLayout mLayout) {
		return mLayout.aIntent;
	}

	public static Context contextOf(WVLayout mLayout) {
		return mLayout.context;
	}

	public WebView getWebview() {
		return this.webView;
	}

	/**
	 * INVISIBLE hides the root but keeps its space in the layout, unlike GONE.
	 */
	public void setRootVisible(boolean visible) {
		if (visible == true) {

			rootLayout.setVisibility(View.VISIBLE);

		} else {

			rootLayout.setVisibility(View.INVISIBLE);

		}
	}

}
