package com.WellaVik.mVaccine.b2b2c.activity;

/**
 * 알림(94) 확인: 앱을 종료하도록 돌려준다
 */
final class Alert94ConfirmListener extends AlertResultListener {
	Alert94ConfirmListener(ScanHandler handler) {
		super(handler, 1200, true);
	}
}
