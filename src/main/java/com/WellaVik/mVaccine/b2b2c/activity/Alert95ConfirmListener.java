package com.WellaVik.mVaccine.b2b2c.activity;

/**
 * 알림(95) 확인
 */
final class Alert95ConfirmListener extends AlertResultListener {
	Alert95ConfirmListener(ScanHandler handler) {
		super(handler, 1220, true);
	}
}
