package com.WellaVik.mVaccine.b2b2c.activity;

import android.content.DialogInterface;

/**
 * 알림(95) 확인
 */
final class Alert95ConfirmListener implements DialogInterface.OnClickListener {
	final ScanHandler handler;

	Alert95ConfirmListener(ScanHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		handler.activity.setResult(1220);
		handler.activity.finish();
	}
}
