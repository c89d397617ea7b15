/*
 * Dialog button handler whose code, fixed at construction, decides how the scan dialog ends: some
 * codes set an activity result and a task state, some also finish the activity, one cancels the
 * scan and one restarts it on a new thread.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import android.content.DialogInterface;

import com.WellaVik.mVaccine.b2b2c.util.LogTexts;
import com.solrelia.smartmedic.VLog;

final class ScanDialogListener implements android.content.DialogInterface.OnClickListener {

	final int code;
	final ScanTask owner;

	ScanDialogListener(ScanTask owner, int code) {
		this.owner = owner;
		this.code = code;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// The which argument is ignored, and any code not listed here does nothing.
		switch(code) {
		case 95:
			if(owner.dialog != null) owner.dialog.dismiss();
			owner.fragment.getActivity().setResult(1220);
			owner.state = 1;
			break;
		case 962:
			if(owner.dialog != null) owner.dialog.dismiss();
			owner.fragment.getActivity().setResult(1210);
			owner.state = 1;
			break;
		// Unlike 962, which sets the same result, this branch also finishes the activity and sets
		// state 2.
		case 961:

			if(owner.dialog != null) owner.dialog.dismiss();
			owner.fragment.getActivity().setResult(1210);
			owner.fragment.getActivity().finish();
			owner.state = 2;
			break;
		case 8041:
			if(owner.progressDialog != null) owner.progressDialog.dismiss();
			if(owner.scanner != null) {
				VLog.d(owner.fragment.TAG, LogTexts.get(""));
				owner.scanner.resume();
			}
			owner.fragment.scanTask.cancel(true);
			owner.fragment.getActivity().setResult(1230);
			owner.fragment.getActivity().finish();
			break;
		case 8042:
			if(owner.progressDialog != null) owner.progressDialog.dismiss();
			// The activity stays open here; the restart thread is started before running and
			// paused are cleared.
			new ScanRestartThread(owner).start();
			owner.running = false;
			owner.paused = false;
			break;
		case 939498:
			if(owner.dialog != null) owner.dialog.dismiss();
			owner.fragment.getActivity().setResult(1200);
			owner.fragment.getActivity().finish();
			break;
		}
	}
}
