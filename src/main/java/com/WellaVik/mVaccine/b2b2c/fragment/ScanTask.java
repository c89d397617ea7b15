package com.WellaVik.mVaccine.b2b2c.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import com.WellaVik.mVaccine.b2b2c.activity.UiScanActivity;
import com.WellaVik.mVaccine.b2b2c.util.DBManager;
import com.WellaVik.mVaccine.b2b2c.util.FileNames;
import com.WellaVik.mVaccine.b2b2c.util.LogTexts;
import com.cs.android.SlifeCustomer.R;
import com.solrelia.smartmedic.OnScanListener;
import com.solrelia.smartmedic.SmartMedicScanner;
import com.solrelia.smartmedic.core.SmartMedicScannerImpl;
import com.solrelia.smartmedic.core.Util;

import java.util.concurrent.CountDownLatch;

/**
 * 설치된 앱을 검사하고, 발견된 항목이 있으면 결과 화면, 없으면 종료 화면으로 넘어간다.
 */
final class ScanTask extends AsyncTask<Void, String, Integer> {
	final UiScanningFragment fragment;
	final TextView pathView;
	final ImageView scanImage;
	final ImageView rotateImage;
	final Context context;
	final Runnable uiRunnable;

	volatile boolean ready;
	SmartMedicScanner scanner;
	Dialog dialog;
	ProgressDialog progressDialog;
	int state;
	volatile boolean running;
	volatile boolean paused;

	private final CountDownLatch done = new CountDownLatch(1);

	ScanTask(UiScanningFragment fragment, TextView pathView, ImageView scanImage, ImageView rotateImage) {
		this.fragment = fragment;
		this.pathView = pathView;
		this.scanImage = scanImage;
		this.rotateImage = rotateImage;
		this.context = fragment.getActivity().getApplicationContext();
		this.uiRunnable = new Runnable() {
			@Override
			public void run() {
				ScanTask.this.rotateImage.startAnimation(ScanTask.this.fragment.createRotateAnimation());
			}
		};
	}

	@Override
	protected void onPreExecute() {
		scanImage.setOnClickListener(new ScanClickListener(this));
		rotateImage.setOnClickListener(v -> askStop());
	}

	@Override
	protected Integer doInBackground(Void... params) {
		running = true;
		final DBManager dbManager = DBManager.getInstance(context, FileNames.getFileName(""), null, 2);
		final int[] detected = {0};
		scanner = new SmartMedicScannerImpl(context);
		scanner.setListener(new OnScanListener() {
			@Override
			public void onProgress(String name, int count) {
			}

			@Override
			public void onResult(String name, String result) {
				if (result != null && result.length() > 0) {
					detected[0]++;
					if (!dbManager.checkVList(name)) {
						dbManager.insertVList(name, Util.getCurrentDate(), result, LogTexts.getText(""));
					}
				}
				publishProgress(name);
			}

			@Override
			public void onDone(String date) {
				done.countDown();
			}

			@Override
			public void onScore(String packageName, float score) {
			}

			@Override
			public void onUpdateResult(boolean updatable) {
			}
		});
		scanner.init();
		try {
			done.await();
		} catch (InterruptedException e) {
			return detected[0];
		}
		running = false;
		return detected[0];
	}

	@Override
	protected void onProgressUpdate(String... names) {
		if (names[0] != null) pathView.setText(names[0]);
	}

	@Override
	protected void onPostExecute(Integer detected) {
		ready = true;
		UiScanActivity activity = (UiScanActivity) fragment.getActivity();
		if (activity == null || activity.isFinishing()) return;
		if (detected > 0) {
			activity.setFragment(UiScanActivity.FRAGMENT_RESULT, 0, null);
		} else {
			activity.setFragment(UiScanActivity.FRAGMENT_FINISH, UiScanFinishFragment.STATE_FIRST, new int[]{0, 0, 0});
		}
	}

	// 검사를 멈추고 중지(8041) 또는 다시 검사(8042)를 묻는다.
	private void askStop() {
		Activity activity = fragment.getActivity();
		if (!running || activity == null) return;
		paused = true;
		scanner.pause();
		progressDialog = new ProgressDialog(activity);
		progressDialog.setMessage(activity.getString(R.string.mv_stop_confirm));
		progressDialog.setCancelable(false);
		progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.mv_stop), new ScanDialogListener(this, 8041));
		progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.mv_restart), new ScanDialogListener(this, 8042));
		progressDialog.show();
	}
}
