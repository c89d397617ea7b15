package com.solrelia.smartmedic.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bitdefender.antimalware.BDOfflineAVException;
import com.bitdefender.antimalware.BDOfflineAVScanner;
import com.dalleria.mvaccine.crypto.TextDecryptor;
import com.solrelia.smartmedic.OnScanListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 오프라인 엔진으로 파일 하나씩 검사하는 작업 쓰레드 (상태 0 = 대기)
 */
final class BDScanThread {
	private volatile int state = 0;
	private ExecutorService worker;

	synchronized void start() {
		if (worker == null) worker = Executors.newSingleThreadExecutor();
	}

	int getState() {
		return state;
	}

	int isIdle() {
		return state;
	}

	/** AVScanThread: 결과를 handler로 보낸다. */
	void scan(final String file, final BDOfflineAVScanner scanner, final String friendlyName, final int p, final Handler handler) {
		state = 1;
		start();
		worker.execute(new Runnable() {
			@Override
			public void run() {
				try {
					String text = friendlyName + TextDecryptor.decrypt("") + threatOf(scanner, file, 0);
					Message msg = new Message();
					Bundle bundle = new Bundle();
					bundle.putString(AutoConnections.decrypt(""), text);
					bundle.putInt(TextDecryptor.decrypt(""), p);
					msg.obj = bundle;
					handler.sendMessage(msg);
				} finally {
					state = 0;
				}
			}
		});
	}

	/** SmartMedicScannerImpl: 결과를 listener로 보낸다. */
	void start(final String target, final BDOfflineAVScanner scanner, final String path, final int fileType, final OnScanListener listener) {
		state = 1;
		start();
		worker.execute(new Runnable() {
			@Override
			public void run() {
				try {
					String result = threatOf(scanner, path, fileType);
					if (listener != null) listener.onResult(target, result);
				} finally {
					state = 0;
				}
			}
		});
	}

	// 감염이면 악성코드 이름, 아니면 빈 문자열
	static String threatOf(BDOfflineAVScanner scanner, String path, int fileType) {
		try {
			if (scanner.scanFile(path, fileType) == 2) return scanner.getThreatName();
		} catch (BDOfflineAVException e) {
			e.printStackTrace();
		}
		return "";
	}
}
