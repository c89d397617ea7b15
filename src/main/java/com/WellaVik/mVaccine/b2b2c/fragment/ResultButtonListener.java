package com.WellaVik.mVaccine.b2b2c.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.WellaVik.mVaccine.b2b2c.ResourceKeys;
import com.WellaVik.mVaccine.b2b2c.activity.UiScanActivity;

import java.util.Map;

/**
 * 선택한 앱들의 삭제를 요청한다 (마지막 요청의 결과에서 onActivityResult가 종료 화면으로 넘어간다).
 * 선택한 앱이 없으면 남은 항목 수로 종료 화면을 보여준다.
 */
final class ResultButtonListener implements View.OnClickListener {
	final UiScanResultFragment fragment;

	ResultButtonListener(UiScanResultFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.resultList.isEmpty()) {
			int[] counts = {0, 0, fragment.vList.size()};
			((UiScanActivity) fragment.getActivity()).setFragment(
					UiScanActivity.FRAGMENT_FINISH, UiScanFinishFragment.STATE_THIRD, counts);
			return;
		}
		for (int i = 0; i < fragment.resultList.size(); i++) {
			String packageName = (String) ((Map) fragment.resultList.get(i)).get(ResourceKeys.get(""));
			fragment.startActivityForResult(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)), i);
		}
	}
}
