package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.WellaVik.mVaccine.b2b2c.util.DebugLog;
import com.WellaVik.mVaccine.b2b2c.util.FileNames;
import com.WellaVik.mVaccine.b2b2c.util.Global;
import com.WellaVik.mVaccine.b2b2c.util.VaccineListThread;
import com.solrelia.smartmedic.VLog;

import java.util.ArrayList;

final class ScanHandler extends Handler{
	final ScanActivity activity;

	ScanHandler(ScanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		Bundle data = (Bundle) msg.obj;
		if (data != null)
		{
			// progress updates arrive as a Bundle
			if (data.containsKey(DebugLog.decodeString("")))
			{
				int progress = data.getInt(FileNames.decodeString(""));
				if (!this.activity.isFinishing() && this.activity.progressDialog != null)
				{
					if (!this.activity.progressDialog.isShowing())
					{
						this.activity.progressDialog.show();
					}
					this.activity.progressDialog.setProgress(progress);
				}
			}
		}
		else
		{
			if (msg.what == 0)
			{
				if (!this.activity.buttonsLocked)
				{
					this.activity.cancelButton.setEnabled(true);
					this.activity.cancelButton.setFocusable(true);
					this.activity.cancelButton.setClickable(true);
					this.activity.cancelButton.setSoundEffectsEnabled(true);
				}

				this.activity.progressMaxTerm();

				String strScannedFileName = "";
				if (this.activity.scannedFileName != null)
				{					
					if(this.activity.scannedFileName.length() <= 28)
						strScannedFileName = this.activity.scannedFileName;
					else{					
						// long names keep the first 10 and the last 15 characters
						if(this.activity.scannedFileName.length() >= 15 )
						{
							strScannedFileName = this.activity.scannedFileName.substring(0, 10) + DebugLog.decodeString("") + this.activity.scannedFileName.substring(this.activity.scannedFileName.length()-15);
						}
						else
							strScannedFileName = this.activity.scannedFileName;
					}
				}
				
				this.activity.fileNameTextView.setText(new StringBuilder().insert(0, this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")))).append(strScannedFileName).toString());
				
				this.activity.scannedCountTextView.setText(new StringBuilder().insert(0, this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")))).append(this.activity.scannedCount).toString());
				this.activity.versionTextView.setText(new StringBuilder().insert(0, this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")))).append(this.activity.engine.getVersion()).toString());

				if (!this.activity.detailMode)
				{
					this.activity.detectedCountTextView.setText(new StringBuilder().insert(0, this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")))).append(this.activity.detectedCount).toString());
				}
				else
				{				
					this.activity.detectedCountTextView.setText(new StringBuilder().insert(0, this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")))).append(this.activity.detectedCount).append(FileNames.decodeString("")).append(this.activity.detailCount).append(DebugLog.decodeString("")).toString());
				}

				if (this.activity.engineVersion != null && this.activity.engineVersion.length() == 0)
				{
					this.activity.engineVersion = this.activity.engine.getVersion();
				}

				if (this.activity.engineDate != null && this.activity.engineDate.length() == 0)
				{
					this.activity.engineDate = this.activity.engine.getDate();
				}

				if (this.activity.detailMode)
				{
					if (this.activity.engineSubVersion != null && this.activity.engineSubVersion.length() == 0)
					{
						this.activity.engineSubVersion = this.activity.engine.getSubVersion();
					}
				}

				long currentTime = System.currentTimeMillis();
				int elapsedSeconds = (int) ((currentTime - this.activity.scanStartTime) / 1000);
				int progress = (this.activity.scannedCount * 100) / this.activity.totalCount;
				
				if (this.activity.resultPopupEnabled && !this.activity.resultDialogShown && (elapsedSeconds > 3) && (progress < 90))
				{
					if (this.activity.resultDialogAllowed)
					{						
						this.activity.resultDialog = new Dialog(this.activity);
						this.activity.resultDialog.setContentView(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")));						
						this.activity.resultDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						this.activity.resultDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);						
						this.activity.resultDialogShown = true;
						
						if (!this.activity.isFinishing())
						{
							this.activity.resultDialog.show();
						}
												
						this.activity.resultTextView = (TextView) this.activity.resultDialog.findViewById(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")));						
						this.activity.uiHandler.sendEmptyMessageDelayed(100, 1000);

						this.activity.resultButton = (Button) this.activity.resultDialog.findViewById(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")));
						this.activity.resultButton.setEnabled(true);
						this.activity.resultButton.setFocusable(true);
						this.activity.resultButton.setClickable(true);
						this.activity.resultButton.setSoundEffectsEnabled(true);
						this.activity.resultButton.setOnClickListener(new ResultButtonClickListener(this));
					}
					else
					{
						this.activity.resultPending = true;
					}
				}
			}
			else
			if (msg.what == 1)
			{
				this.activity.cancelButton.setEnabled(true);
				this.activity.cancelButton.setFocusable(true);
				this.activity.cancelButton.setClickable(true);
				this.activity.cancelButton.setSoundEffectsEnabled(true);

				this.activity.progressMaxTerm();

				String strScannedFileName = "";
				if (this.activity.scannedFileName != null)
				{
					if(this.activity.scannedFileName.length() <= 28)
						strScannedFileName = this.activity.scannedFileName;
					else{
						if(this.activity.scannedFileName.length() >= 15 )
						{
							strScannedFileName = this.activity.scannedFileName.substring(0, 10) + FileNames.decodeString("") + this.activity.scannedFileName.substring(this.activity.scannedFileName.length()-15);
						}
						else
							strScannedFileName = this.activity.scannedFileName;
					}
				}

				this.activity.fileNameTextView.setText(new StringBuilder().insert(0, DebugLog.decodeString("")).append(strScannedFileName).toString());
				
				this.activity.scannedCountTextView.setText(new StringBuilder().insert(0, FileNames.decodeString("")).append(this.activity.scannedCount).toString());

				if (!this.activity.detailMode)
				{
					this.activity.detectedCountTextView.setText(new StringBuilder().insert(0, DebugLog.decodeString("")).append(this.activity.detectedCount).toString());
				}
				else
				{
					this.activity.detectedCountTextView.setText(new StringBuilder().insert(0, FileNames.decodeString("")).append(this.activity.detectedCount).append(DebugLog.decodeString("")).append(this.activity.detailCount).append(FileNames.decodeString("")).toString());
				}
				this.activity.versionTextView.setText(new StringBuilder().insert(0, DebugLog.decodeString("")).append(this.activity.engine.getVersion()).toString());
			}
			else
			if (msg.what == 2)
			{
				// nothing to do
			}
			else
			if (msg.what == 3)
			{
				this.activity.cancelButton.setEnabled(true);
			}
			else
			if (msg.what == 4)
			{
				String popupTitle = FileNames.decodeString("");
				String popupMessage = DebugLog.decodeString("");
				String yesMessage = FileNames.decodeString("");
				Dialog popup = null;

				AlertDialog.Builder dialog = new AlertDialog.Builder(this.activity).setTitle(popupTitle).setMessage(popupMessage).setCancelable(false).setPositiveButton(yesMessage, new Alert4ConfirmListener(this));

				popup = dialog.create();

				if (!this.activity.isFinishing() && (popup != null))
				{
					popup.show();
				}
			}
			else
			if (msg.what == 5)
			{
				Global.ToastMessage(this.activity.getBaseContext(), 5);
				
				this.activity.setResult(1000);
				this.activity.finish();
			}
			else
			if (msg.what == 9)
			{
				Global.ToastMessage(this.activity.getBaseContext(), 9);
			}
			else
			// create the horizontal progress dialog; it is shown on the first progress update
			if (msg.what == 10)
			{
				this.activity.progressDialog = new ProgressDialog(this.activity);
				this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				this.activity.progressDialog.setMessage(this.activity.getString(this.activity.getResourceId(DebugLog.decodeString(""), FileNames.decodeString(""))));
			}
			else
			if (msg.what == 11)
			{
				if (this.activity.progressDialog != null)
				{
					if (!this.activity.isFinishing())
					{
						this.activity.progressDialog.dismiss();
					}
				}
			}
			else
			if (msg.what == 12)
			{
				this.activity.progressDialog = new ProgressDialog(this.activity);
				this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				this.activity.progressDialog.setMessage(this.activity.getString(this.activity.getResourceId(DebugLog.decodeString(""), FileNames.decodeString(""))));
				if (!this.activity.isFinishing() && (this.activity.progressDialog != null))
				{
					this.activity.progressDialog.show();
				}
			}
			else
			if (msg.what == 13)
			{
				Global.ToastMessage(this.activity.getBaseContext(), 13);
			}
			else
			if (msg.what == 14)
			{
				Global.ToastMessage(this.activity.getBaseContext(), 14);
			}
			else
			if (msg.what == 15)
			{
				Global.ToastMessage(this.activity.getBaseContext(), 15);
			}
			else
			if (msg.what == 16)
			{
				PackageManager pm = this.activity.getApplicationContext().getPackageManager();
				this.activity.vaccineList = ScanActivity.vaccineManager.renewalVList(pm, ScanActivity.vaccineManager.getVList());

				if ((this.activity.vaccineList == null) || (this.activity.vaccineList.size() < 1))
				{
					this.activity.setResult(1230);
					this.activity.finish();
				}
				else
				{
					this.activity.processVaccineList(this.activity.scanType);
				}
			}
			else
			if (msg.what == 92)
			{
				String message = this.activity.getString(this.activity.getResourceId(DebugLog.decodeString(""), FileNames.decodeString("")));

				AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);

				AlertDialog dialog = builder.setTitle(this.activity.getString(this.activity.getResourceId(DebugLog.decodeString(""), FileNames.decodeString(""))))
				.setMessage(message)
				.setCancelable(false)
				.setPositiveButton(this.activity.getString(this.activity.getResourceId(DebugLog.decodeString(""), FileNames.decodeString(""))),
						new Alert92ConfirmListener(this)).create();
				if (!this.activity.isFinishing() && (dialog != null))
				{
					dialog.show();
				}
			}
			else
			if (msg.what == 93)
			{

				String strFree1AlertMessage;

				if (this.activity.hasMessagePrefix)
				{
					strFree1AlertMessage = this.activity.messagePrefix + DebugLog.decodeString("") + this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")));
				}
				else
				{
					strFree1AlertMessage = this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")));
				}

				AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);

				AlertDialog dialog = builder.setTitle(this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")))).setMessage(strFree1AlertMessage).setCancelable(false).setPositiveButton(this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString(""))), new Alert93ConfirmListener(this)).create();

				if (!this.activity.isFinishing() && (dialog != null))
				{
					dialog.show();
				}
			}
			else
			if (msg.what == 94)
			{
				String message = this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")));

				AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);

				AlertDialog dialog = builder.setTitle(this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")))).setMessage(message).setCancelable(false).setPositiveButton(this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString(""))), new Alert94ConfirmListener(this)).create();
				if (!this.activity.isFinishing() && (dialog != null))
				{
					dialog.show();
				}
			}
			else
			if (msg.what == 95)
			{
				AlertDialog dialog = new AlertDialog.Builder(this.activity).setTitle(this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")))).setMessage(this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")))).setCancelable(false).setPositiveButton(this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString(""))), new Alert95ConfirmListener(this)).create();

				if (!this.activity.isFinishing() && (dialog != null))
				{
					dialog.show();
				}
			}
			else if (msg.what == 96)
			{
				AlertDialog dialog = new AlertDialog.Builder(this.activity).setTitle(this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")))).setMessage(this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")))).setCancelable(false).setPositiveButton(this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString(""))), new Alert96ConfirmListener(this)).setNegativeButton(this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString(""))), new Alert96CancelListener(this)).create();

				if (!this.activity.isFinishing() && (dialog != null))
				{
					dialog.show();
				}
			}
			else
			if (msg.what == 97)
			{
				if (this.activity.sendVaccineInfo)
				{
					if ((this.activity.vaccineInfoTarget != null) && !this.activity.vaccineInfoTarget.equalsIgnoreCase(""))
					{
						ArrayList scanFileInfoList = ScanActivity.vaccineManager.renewalVList(this.activity.getPackageManager(), ScanActivity.vaccineManager.getVList());
						new VaccineListThread(this.activity.getApplicationContext(), this.activity.vaccineInfoTarget, scanFileInfoList).start();
					}
				}

				PackageManager pm = this.activity.getApplicationContext().getPackageManager();
				this.activity.vaccineList = ScanActivity.vaccineManager.renewalVList(pm, ScanActivity.vaccineManager.getVList());
				VLog.log(ScanActivity.TAG, new StringBuilder().insert(0, FileNames.decodeString("")).append(this.activity.vaccineList.size()).toString());
				if ((this.activity.vaccineList == null) || (this.activity.vaccineList.size() < 1))
				{
					this.activity.setResult(1000);
					this.activity.finish();
				}
				else
				{
					this.activity.processVaccineList(this.activity.scanType);
				}
			}
			else
			if (msg.what == 98)
			{			
				AlertDialog dialog = new AlertDialog.Builder(this.activity).setTitle(this.activity.getString(this.activity.getResourceId(DebugLog.decodeString(""), FileNames.decodeString("")))).setMessage(this.activity.getString(this.activity.getResourceId(DebugLog.decodeString(""), FileNames.decodeString("")))).setCancelable(false).setPositiveButton(DebugLog.decodeString(""), new Alert98ConfirmListener(this)).create();

				if (!this.activity.isFinishing() && (dialog != null))
				{
					dialog.show();
				}
			}
			else
// Scan Activity finish
			if (msg.what == 99)
			{
				this.activity.setResult(1100);
				this.activity.finish();
			}
			else
			// one-second tick sent while the result dialog is open
			if (msg.what == 100)
			{
				this.activity.resultTickCount++;

				if (this.activity.resultPending)
				{
					return;
				}
				if (this.activity.resultTickCount > 3)
				{
					this.activity.setResult(1000);
					this.activity.finish();
				}
			}
			else
			if (msg.what == 200)
			{
				String message = this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString("")));

				AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);

				AlertDialog dialog = builder.setTitle(this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString(""))))
						.setMessage(message)
						.setCancelable(false)
						.setPositiveButton(this.activity.getString(this.activity.getResourceId(FileNames.decodeString(""), DebugLog.decodeString(""))), new Alert200ConfirmListener(this))
						.create();
				if (!this.activity.isFinishing() && (dialog != null))
				{
					dialog.show();
				}
			}
		}
	}

}
