package com.WellaVik.mVaccine.b2b2c.activity;

/**
 * 알림(92) 확인: 검사를 마친다
 */
final class Alert92ConfirmListener extends AlertResultListener {
	Alert92ConfirmListener(ScanHandler handler) {
		super(handler, 1000, true);
	}
}
