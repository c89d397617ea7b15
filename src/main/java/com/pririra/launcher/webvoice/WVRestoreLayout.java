/*
 * Shows a restore widget with two panels, an animated retry button and a message panel with a
 * close icon, which showContent, showMessage and showErrorMessage switch between. Taps go to the
 * constructor's handler as 1002 for the retry button and 1003 for the close icon. Dragging the
 * retry button goes to a separate restore handler: 2002 carries the step since the previous event,
 * and 2001 carries the raw release position. releaseResources drops both handlers and stops the
 * animation.
 */
package com.pririra.launcher.webvoice;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pririra.util.PririraLog;
import com.pririra.util.ResourceUtil;

import app.launcher.ConfigHolder;
import app.launcher.BaseStringUtil;
import app.launcher.TextScrambler;
import app.launcher.TextVault;

public class WVRestoreLayout extends FrameLayout implements View.OnClickListener,
		View.OnTouchListener {

	private Context context;
	private RelativeLayout contentLayout;
	private RelativeLayout messageLayout;
	private TextView messageText;

	private ImageView closeIcon;
	private Handler handler = null;
	private Handler restoreHandler = null;

	private Button retryButton;
	private LinearLayout.LayoutParams retryParams;

	/**
	 * Touch tracking in raw screen pixels; lastX and lastY hold the previous event, so each move
	 * reports only its own step.
	 */
	private int downX = 0;
	private int downY = 0;
	private int lastX = 0;
	private int lastY = 0;

	/**
	 * Holds the retry button's background as cast in initViews, so that background must be an
	 * AnimationDrawable.
	 */
	private AnimationDrawable animation = null;

	/**
	 * Events are dropped when handler is null, for example after releaseResources.
	 */
	private void sendEventMessage(int aWhat, Object aObject) {
		if (handler == null) {
			return;
		}
		Message aMsg = Message.obtain(handler, aWhat, aObject);
		handler.sendMessage(aMsg);
	}

	private void postEvent(int aWhat) {
		sendEventMessage(aWhat, null);
	}

	/**
	 * The two ints travel as arg1 and arg2 of the Message.
	 */
	private void postRestoreEvent(int aWhat, int deltaX, int deltaY) {
		if (restoreHandler == null) {
			return;
		}
		Message aMsg = Message.obtain(restoreHandler, aWhat, deltaX, deltaY);
		restoreHandler.sendMessage(aMsg);
	}

	public WVRestoreLayout(Context context, Handler handler) {
		super(context);
		// The visibility flag is set before the null check, so it applies even when no views are
		// built.
		int mode = View.SYSTEM_UI_FLAG_VISIBLE;
		this.setSystemUiVisibility(mode);
		// With a null context or handler initViews is skipped, so both panels stay null and the
		// show methods return early.
		if ((context == null) || (handler == null)) {
			return;
		}
		this.context = context;
		this.handler = handler;
		this.initViews();

	}

	public void initViews() {
		LayoutInflater mLayoutInflater = LayoutInflater.from(context);
		contentLayout = (RelativeLayout) mLayoutInflater.inflate(ResourceUtil
				.getIdentifier(context, TextVault.decode(""), TextScrambler.decode("")), this,
				false);

		retryButton = (Button) contentLayout.findViewById(ResourceUtil
				.getIdentifier(context, TextVault.decode(""), TextScrambler.decode("")));
		retryButton.setTag(Integer.valueOf(100));
		retryButton.setOnClickListener(this);
		retryButton.setOnTouchListener(this);
		contentLayout.setVisibility(View.VISIBLE);

		animation = (AnimationDrawable) retryButton.getBackground();

		addView(contentLayout);

		PririraLog.d(TextVault.decode(""), TextScrambler.decode(""));

		LayoutInflater msgLayoutInflater = LayoutInflater.from(context);
		messageLayout = (RelativeLayout) msgLayoutInflater.inflate(
				ResourceUtil.getIdentifier(context, TextVault.decode(""),
						TextScrambler.decode("")), this, false);

		// The message panel is made as wide as the screen in pixels, and its height follows its
		// content.
		RelativeLayout.LayoutParams aLayoutParams = new RelativeLayout.LayoutParams(this.getScreenWidth(),
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		messageLayout.setLayoutParams(aLayoutParams);

		messageText = (TextView) messageLayout.findViewById(ResourceUtil
				.getIdentifier(context, TextVault.decode(""), TextScrambler.decode("")));
		closeIcon = (ImageView) messageLayout.findViewById(ResourceUtil
				.getIdentifier(context, TextVault.decode(""), TextScrambler.decode("")));
		// In the message panel only the close icon gets a click listener; onClick matches it by
		// resource id.
		closeIcon.setOnClickListener(this);

		addView(messageLayout);
	}

	private int getScreenWidth() {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) context
				.getSystemService(TextVault.decode(""));
		wm.getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	/**
	 * Truncates toward zero: 10 dp at density 2.625 is 26.25, returned as 26.
	 */
	private int dpToPx(float dp) {
		Resources r = context.getResources();
		float px = dp * (r.getDisplayMetrics().density);
		int intPx = (int) px;
		return intPx;
	}

	/**
	 * Null is ignored, so only releaseResources can clear a restore handler once it is set.
	 */
	public void setRestoreHandler(Handler handler) {
		if (handler != null) {
			restoreHandler = handler;
		}
	}

	/**
	 * Does nothing when the panels are missing or the error message is blank; otherwise it shows
	 * the text and swaps the panels.
	 */
	public void showErrorMessage(ConfigHolder serviceData) {

		if ((messageLayout == null) || (contentLayout == null)) {
			return;
		}

		String error = serviceData.getConfig().getErrorMessage();

		if (BaseStringUtil.isBlank(error)) {
			return;
		}

		PririraLog.d(TextVault.decode(""),
				TextScrambler.decode("") + error);

		// Fallback lookup for the case where initViews did not find messageText.
		if (messageText == null) {
			messageText = (TextView) findViewById(ResourceUtil.getIdentifier(
					context, TextVault.decode(""), TextScrambler.decode("")));
		}

		// Exceptions while updating the views are logged, not propagated.
		try {
			messageText.setText(error);
			contentLayout.setVisibility(View.GONE);
			messageLayout.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			PririraLog.printStackTrace(e);
		}
	}

	public void showMessage() {

		if ((messageLayout == null) || (contentLayout == null)) {
			return;
		}

		try {
			contentLayout.setVisibility(View.GONE);
			messageLayout.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			PririraLog.printStackTrace(e);
		}
	}

	public void showContent() {
		if ((messageLayout == null) || (contentLayout == null)) {
			return;
		}
		contentLayout.setVisibility(View.VISIBLE);
		messageLayout.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		PririraLog.d(TextVault.decode(""), TextScrambler.decode(""));
		int id = v.getId();
		// The retry button is matched by identity and the close icon by resource id; any other
		// view posts nothing.
		if (v == retryButton) {
			postEvent(1002);
		} else if (id == ResourceUtil.getIdentifier(context,
				TextVault.decode(""), TextScrambler.decode(""))) {
			postEvent(1003);
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		// Only touches on the retry button are tracked.
		if (view != retryButton) {
			return false;
		}

		int x = (int) motionEvent.getRawX();
		int y = (int) motionEvent.getRawY();
		switch (motionEvent.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			downX = x;
			downY = y;
			lastX = x;
			lastY = y;
			break;
		}
		// ACTION_UP sends the absolute raw position, not a delta.
		case MotionEvent.ACTION_UP: {
			postRestoreEvent(2001, x, y);
			break;
		}
		// Example: a press at (100, 200) and a move to (110, 195) send 2002 with (10, -5), and the
		// next move is measured from (110, 195).
		case MotionEvent.ACTION_MOVE: {
			int deltaX = x - lastX;
			int deltaY = y - lastY;

			lastX = x;
			lastY = y;

			postRestoreEvent(2002, deltaX, deltaY);

			break;
		}
		}
		// Returning false leaves the event to the button, so a tap still reaches onClick and posts
		// 1002 after these touch events.
		return false;
	}

	/**
	 * Only references are cleared and the child views stay attached; after this, onClick can no
	 * longer look up ids because context is null.
	 */
	public void releaseResources() {
		handler = null;
		context = null;
		restoreHandler = null;
		contentLayout = null;
		messageLayout = null;
		if (animation != null) {
			if (animation.isRunning()) {
				animation.stop();
			}
			animation = null;
		}
	}

	/**
	 * Starts only when an animation exists and is not already running, so repeated calls have no
	 * extra effect.
	 */
	public void startAnimation() {

		if (animation == null) {
			return;
		}
		if (animation.isRunning() == true) {
			return;
		}

		animation.start();
	}

	/**
	 * Stops only a running animation, the mirror of startAnimation.
	 */
	public void stopAnimation() {

		if (animation == null) {
			return;
		}
		if (animation.isRunning() == false) {
			return;
		}

		animation.stop();
	}

}
