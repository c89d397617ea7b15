package com.WellaVik.mVaccine.b2b2c.activity;

/**
 * 알림(93) 확인: 앱을 종료하도록 돌려준다
 */
final class Alert93ConfirmListener extends AlertResultListener {
	Alert93ConfirmListener(ScanHandler handler) {
		super(handler, 1200, true);
	}
}
