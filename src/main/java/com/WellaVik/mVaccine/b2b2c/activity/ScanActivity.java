package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import com.WellaVik.mVaccine.b2b2c.util.CommonUtil;
import com.WellaVik.mVaccine.b2b2c.util.DBManager;
import com.WellaVik.mVaccine.b2b2c.util.FileNames;
import com.WellaVik.mVaccine.b2b2c.util.LogTexts;
import com.cs.android.SlifeCustomer.R;
import com.solrelia.smartmedic.OnScanListener;
import com.solrelia.smartmedic.SmartMedicScanner;
import com.solrelia.smartmedic.core.SmartMedicScannerImpl;
import com.solrelia.smartmedic.core.Util;

import java.util.ArrayList;

/**
 * 설치된 앱 전체 검사 화면: 스캐너의 진행/결과를 ScanHandler로 보여주고, 발견된 항목은 UiScanActivity로 넘긴다.
 */
public class ScanActivity extends Activity {
	static final String TAG = ScanActivity.class.getSimpleName();
	static DBManager vaccineManager;

	ProgressDialog progressDialog;
	Button cancelButton;
	Button resultButton;
	Dialog resultDialog;
	TextView fileNameTextView;
	TextView scannedCountTextView;
	TextView detectedCountTextView;
	TextView versionTextView;
	TextView resultTextView;

	String scannedFileName;
	int scannedCount;
	int totalCount = 1;
	int detectedCount;
	int detailCount;
	boolean detailMode;
	EngineInfo engine;
	String engineVersion = "";
	String engineDate = "";
	String engineSubVersion = "";
	ArrayList vaccineList;
	String vaccineInfoTarget;
	boolean sendVaccineInfo;
	Handler uiHandler;
	boolean resultPopupEnabled;
	boolean resultDialogShown;
	boolean resultDialogAllowed = true;
	long scanStartTime;
	int scanType;
	boolean buttonsLocked;
	String messagePrefix;
	boolean hasMessagePrefix;
	boolean resultPending;
	int resultTickCount;

	SmartMedicScanner scanner;

	/** 엔진/패턴 버전 정보 */
	final class EngineInfo {
		String getVersion() {
			return CommonUtil.getLocalPatternVersion(ScanActivity.this);
		}

		String getDate() {
			return CommonUtil.getDualEngineDate(ScanActivity.this);
		}

		String getSubVersion() {
			return CommonUtil.getLocalEngineVersion(ScanActivity.this);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonUtil.isRunFromScanActivity = true;
		setContentView(R.layout.mv_scan);
		fileNameTextView = (TextView) findViewById(R.id.mv_file_name);
		scannedCountTextView = (TextView) findViewById(R.id.mv_scanned_count);
		detectedCountTextView = (TextView) findViewById(R.id.mv_detected_count);
		versionTextView = (TextView) findViewById(R.id.mv_version);
		cancelButton = (Button) findViewById(R.id.mv_cancel);
		cancelButton.setOnClickListener(v -> {
			scanner.resume();
			uiHandler.sendEmptyMessage(99);
		});

		vaccineManager = DBManager.getInstance(getApplicationContext(), FileNames.getFileName(""), null, 2);
		engine = new EngineInfo();
		uiHandler = new ScanHandler(this);
		scanner = new SmartMedicScannerImpl(this);
		scanner.setListener(new OnScanListener() {
			@Override
			public void onProgress(String name, int count) {
				totalCount = Math.max(count, 1);
			}

			@Override
			public void onResult(String name, String result) {
				scannedFileName = name;
				scannedCount++;
				if (result != null && result.length() > 0) {
					detectedCount++;
					if (!vaccineManager.checkVList(name)) {
						vaccineManager.insertVList(name, Util.getCurrentDate(), result, LogTexts.getText(""));
					}
				}
				uiHandler.sendEmptyMessage(0);
			}

			@Override
			public void onDone(String date) {
				uiHandler.sendEmptyMessage(11);
				uiHandler.sendEmptyMessage(97);
			}

			@Override
			public void onScore(String packageName, float score) {
			}

			@Override
			public void onUpdateResult(boolean updatable) {
			}
		});

		scanStartTime = System.currentTimeMillis();
		uiHandler.sendEmptyMessage(10);
		new Thread(() -> scanner.init()).start();
	}

	/** 이름과 종류로 리소스 id를 찾는다. */
	int getResourceId(String name, String type) {
		return getResources().getIdentifier(name, type, getPackageName());
	}

	/** 진행 대화상자의 최대값을 검사할 항목 수에 맞춘다. */
	void progressMaxTerm() {
		if (progressDialog != null) progressDialog.setMax(totalCount);
	}

	/** 발견된 항목을 결과 화면(UiScanActivity)에서 처리한다. */
	void processVaccineList(int scanType) {
		Intent intent = new Intent(this, UiScanActivity.class);
		intent.putExtra(UiScanActivity.EXTRA_SHOW_RESULT, true);
		startActivityForResult(intent, scanType);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		setResult(resultCode);
		finish();
	}

	@Override
	protected void onDestroy() {
		CommonUtil.isRunFromScanActivity = false;
		super.onDestroy();
	}
}
