/*
 * Shows the scanning screen with a rotating image and prepares the SmartMedic scanner. If its
 * native library loaded, it starts a ScanTask that gets this fragment and the path text and image
 * views to update. The task is kept in a field so other code can reach it through this fragment.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.WellaVik.mVaccine.b2b2c.ResourceKeys;
import com.WellaVik.mVaccine.b2b2c.activity.UiScanActivity;
import com.WellaVik.mVaccine.b2b2c.util.DebugLog;
import com.solrelia.smartmedic.SmartMedic;
import com.solrelia.smartmedic.core.SmartMedicJni;

public final class UiScanningFragment extends Fragment {

	ScanTask scanTask;

	final String TAG = UiScanningFragment.class.getSimpleName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(UiScanActivity.getResourceId(container.getContext(),
				DebugLog.decodeString(""),
				ResourceKeys.get(""))
				, container, false);
		ImageView imgRotate = (ImageView) v.findViewById(
				UiScanActivity.getResourceId(container.getContext(), DebugLog.decodeString(""), ResourceKeys.get("")));
		imgRotate.setAnimation(createRotateAnimation());
		ImageView imgScan = (ImageView) v.findViewById(
				UiScanActivity.getResourceId(container.getContext(), DebugLog.decodeString(""), ResourceKeys.get("")));
		TextView txtRightScan = (TextView) v.findViewById(
				UiScanActivity.getResourceId(container.getContext(), DebugLog.decodeString(""), ResourceKeys.get("")));
		txtRightScan.setText(UiScanActivity.getText(container.getContext(), DebugLog.decodeString("")));
		TextView txtCurPath = (TextView) v.findViewById(
				UiScanActivity.getResourceId(container.getContext(), ResourceKeys.get(""), DebugLog.decodeString("")));

		// 스마트 메딕 준비
		try {
			// A failed init is only printed; the loaded flag below decides whether scanning goes
			// on.
			SmartMedic.init(container.getContext()); // 스마트 메딕 스캐너 생성
		} catch(Exception e) { e.printStackTrace(); }

		// With no native library the activity finishes with result 1000 and no task is created, so
		// scanTask stays null.
		if(!SmartMedicJni.loaded) {
			this.getActivity().setResult(1000);
			this.getActivity().finish();
			return v;
		}

		// 파일들을 모두 스캔한다.
		scanTask = new ScanTask(this, txtCurPath, imgScan, imgRotate);
		scanTask.execute();

		return v;
	}

	// 회전 애니메이션 생성.
	final Animation createRotateAnimation() {

        Animation anim = new RotateAnimation(
        		0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(3000);
        anim.setRepeatCount(Animation.INFINITE);
        // CycleInterpolator(1) maps progress through one sine cycle, so every 3000 ms the image
        // turns a full 360 degrees forward, back to 0, a full turn the other way and back, instead
        // of spinning steadily.
        anim.setInterpolator(new CycleInterpolator(1));
        return anim;
	}
}
