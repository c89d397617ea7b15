package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;

import com.WellaVik.mVaccine.b2b2c.fragment.UiScanFinishFragment;
import com.WellaVik.mVaccine.b2b2c.fragment.UiScanResultFragment;
import com.WellaVik.mVaccine.b2b2c.fragment.UiScanningFragment;
import com.cs.android.SlifeCustomer.R;

/**
 * 검사 화면: 검사 중(9001) → 결과(9002) → 종료(9003) fragment
 */
public final class UiScanActivity extends Activity {
	public static final int FRAGMENT_SCANNING = 9001;
	public static final int FRAGMENT_RESULT = 9002;
	public static final int FRAGMENT_FINISH = 9003;
	/** true면 검사 없이 결과 화면부터 보여준다 (ScanActivity가 넘길 때) */
	static final String EXTRA_SHOW_RESULT = "showResult";

	public Button button;

	public static int getResourceId(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static CharSequence getText(Context context, String name) {
		return context.getResources().getText(getResourceId(context, name, "string"));
	}

	/** HTML 태그가 들어간 문자열을 화면에 보일 글자로 바꾼다. */
	public static CharSequence formatText(String text) {
		return Html.fromHtml(text);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mv_ui_scan);
		button = (Button) findViewById(R.id.mv_button);
		if (savedInstanceState == null) {
			if (getIntent().getBooleanExtra(EXTRA_SHOW_RESULT, false)) {
				setFragment(FRAGMENT_RESULT, 0, null);
			} else {
				setFragment(FRAGMENT_SCANNING, 0, null);
			}
		}
	}

	/** 화면(fragment)을 바꾼다. */
	public void setFragment(int id, int stage, int[] counts) {
		Fragment fragment;
		if (id == FRAGMENT_RESULT) {
			fragment = new UiScanResultFragment();
		} else if (id == FRAGMENT_FINISH) {
			fragment = UiScanFinishFragment.newInstance(stage, counts);
		} else {
			fragment = new UiScanningFragment();
		}
		getFragmentManager().beginTransaction().replace(R.id.mv_fragment_container, fragment).commitAllowingStateLoss();
	}
}
