package com.WellaVik.mVaccine.b2b2c.activity;

import android.view.View;

/**
 * 검사 중 결과 대화상자의 버튼: 검사를 마친다
 */
final class ResultButtonClickListener implements View.OnClickListener {
	final ScanHandler handler;

	ResultButtonClickListener(ScanHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		handler.activity.resultDialog.dismiss();
		handler.activity.setResult(1000);
		handler.activity.finish();
	}
}
