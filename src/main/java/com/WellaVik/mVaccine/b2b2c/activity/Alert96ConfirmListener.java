package com.WellaVik.mVaccine.b2b2c.activity;

/**
 * 알림(96) 확인: 앱을 종료하도록 돌려준다
 */
final class Alert96ConfirmListener extends AlertResultListener {
	Alert96ConfirmListener(ScanHandler handler) {
		super(handler, 1210, true);
	}
}
