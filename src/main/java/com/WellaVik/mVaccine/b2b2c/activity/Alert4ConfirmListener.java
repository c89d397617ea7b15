package com.WellaVik.mVaccine.b2b2c.activity;

/**
 * 알림(4) 확인: 검사를 마친다
 */
final class Alert4ConfirmListener extends AlertResultListener {
	Alert4ConfirmListener(ScanHandler handler) {
		super(handler, 1000, true);
	}
}
