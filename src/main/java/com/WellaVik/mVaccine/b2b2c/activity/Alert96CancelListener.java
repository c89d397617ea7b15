package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

/**
 * 알림(96) 취소: 결과만 남기고 화면은 둔다
 */
final class Alert96CancelListener implements DialogInterface.OnClickListener {
	final ScanHandler handler;

	Alert96CancelListener(ScanHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		handler.activity.setResult(1210);
	}
}
