package com.WellaVik.mVaccine.b2b2c.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.WellaVik.mVaccine.b2b2c.util.ScanNotifier;
import com.strings.runtime.decoder.StringDecoder;

/**
 * 설치/변경된 패키지를 검사하는 서비스 (ScanReceiver가 시작, ScanThread가 검사)
 */
public final class OnInstallService extends Service {
	final String tag = OnInstallService.class.getSimpleName();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		ScanNotifier.notifyService(this, 1000);

		// ScanReceiver가 넣은 패키지 이름
		String packageName = intent != null ? intent.getStringExtra(StringDecoder.decodeString("")) : null;
		if (packageName == null) {
			stop();
			return START_NOT_STICKY;
		}

		new ScanThread(this, packageName).start();
		return START_NOT_STICKY;
	}

	/** 검사를 마치고 서비스를 끝낸다. */
	void stop() {
		stopForeground(true);
		stopSelf();
	}
}
