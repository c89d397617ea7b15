package com.WellaVik.mVaccine.b2b2c.activity;

/**
 * 알림(98) 확인: 검사를 마친다
 */
final class Alert98ConfirmListener extends AlertResultListener {
	Alert98ConfirmListener(ScanHandler handler) {
		super(handler, 1000, true);
	}
}
