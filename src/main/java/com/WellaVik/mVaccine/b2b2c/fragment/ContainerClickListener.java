package com.WellaVik.mVaccine.b2b2c.fragment;

import android.view.View;

import com.WellaVik.mVaccine.b2b2c.activity.UiScanActivity;

/**
 * 종료 화면의 개수 영역: 감염 항목 목록을 다시 보여준다.
 */
final class ContainerClickListener implements View.OnClickListener {
	final UiScanFinishFragment fragment;

	ContainerClickListener(UiScanFinishFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		((UiScanActivity) fragment.getActivity()).setFragment(UiScanActivity.FRAGMENT_RESULT, 0, null);
	}
}
