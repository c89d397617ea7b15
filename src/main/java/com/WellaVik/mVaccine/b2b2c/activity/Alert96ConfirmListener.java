package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

/**
 * 알림(96) 확인: 앱을 종료하도록 돌려준다
 */
final class Alert96ConfirmListener implements DialogInterface.OnClickListener {
	final ScanHandler handler;

	Alert96ConfirmListener(ScanHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		handler.activity.setResult(1210);
		handler.activity.finish();
	}
}
