/*
 * When the owning scan task is ready, refreshes its scanner if one exists and then runs the task's
 * UI runnable on the activity's UI thread; clicks before the task is ready are ignored.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import android.view.View;

import com.WellaVik.mVaccine.b2b2c.activity.UiScanActivity;

final class ScanClickListener implements android.view.View.OnClickListener {

	final ScanTask owner;

	ScanClickListener(ScanTask owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		if(owner.ready) {
			if(owner.scanner != null) {
				owner.scanner.refreshScan();
			}
			((UiScanActivity) owner.fragment.getActivity()).runOnUiThread(owner.uiRunnable);
		}
	}
}
