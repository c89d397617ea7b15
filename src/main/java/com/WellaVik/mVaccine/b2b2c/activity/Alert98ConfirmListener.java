package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

/**
 * 알림(98) 확인: 검사를 마친다
 */
final class Alert98ConfirmListener implements DialogInterface.OnClickListener {
	final ScanHandler handler;

	Alert98ConfirmListener(ScanHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		handler.activity.setResult(1000);
		handler.activity.finish();
	}
}
