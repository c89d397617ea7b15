package com.WellaVik.mVaccine.b2b2c.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

/**
 * 전체 선택 줄을 누르면 그 안의 체크박스를 바꾼다.
 */
final class ResultContainerListener implements View.OnClickListener {
	final UiScanResultFragment fragment;

	ResultContainerListener(UiScanResultFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (!(v instanceof ViewGroup)) return;
		ViewGroup group = (ViewGroup) v;
		for (int i = 0; i < group.getChildCount(); i++) {
			if (group.getChildAt(i) instanceof CheckBox) {
				((CheckBox) group.getChildAt(i)).toggle();
				return;
			}
		}
	}
}
