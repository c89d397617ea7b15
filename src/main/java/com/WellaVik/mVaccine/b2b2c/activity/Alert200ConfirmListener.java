package com.WellaVik.mVaccine.b2b2c.activity;

/**
 * 알림(200) 확인: 검사를 마친다
 */
final class Alert200ConfirmListener extends AlertResultListener {
	Alert200ConfirmListener(ScanHandler handler) {
		super(handler, 1000, true);
	}
}
