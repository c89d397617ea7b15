package com.WellaVik.mVaccine.b2b2c.fragment;

import android.view.View;

/**
 * 종료 화면의 버튼: 단계에 맞는 결과 코드로 화면을 닫는다.
 */
final class ActivityButtonListener implements View.OnClickListener {
	final UiScanFinishFragment fragment;

	ActivityButtonListener(UiScanFinishFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.finishWithResult();
	}
}
