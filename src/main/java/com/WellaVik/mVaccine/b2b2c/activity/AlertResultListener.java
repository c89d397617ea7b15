package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

/**
 * 알림 대화상자의 버튼: 대화상자를 닫고 결과 코드를 남기며, finish면 화면을 닫는다
 */
class AlertResultListener implements DialogInterface.OnClickListener {
	private final ScanHandler handler;
	private final int resultCode;
	private final boolean finish;

	AlertResultListener(ScanHandler handler, int resultCode, boolean finish) {
		this.handler = handler;
		this.resultCode = resultCode;
		this.finish = finish;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		handler.activity.setResult(resultCode);
		if (finish) handler.activity.finish();
	}
}
