package com.WellaVik.mVaccine.b2b2c.activity;

import android.os.Bundle;

import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;

/**
 * 앱 시작 시 SecurityGuard가 여는 검사 화면 (ScanActivity와 같은 검사, 결과 코드를 돌려준다)
 */
public final class BackgroundScanActivity extends ScanActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		CommonUtil.isRunFromBackgroundScanActivity = true;
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		CommonUtil.isRunFromBackgroundScanActivity = false;
		super.onDestroy();
	}
}
