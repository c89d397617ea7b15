package com.WellaVik.mVaccine.b2b2c.activity;

/**
 * 알림(96) 취소: 결과만 남기고 화면은 둔다
 */
final class Alert96CancelListener extends AlertResultListener {
	Alert96CancelListener(ScanHandler handler) {
		super(handler, 1210, false);
	}
}
