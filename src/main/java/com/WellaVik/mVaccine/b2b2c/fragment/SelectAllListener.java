package com.WellaVik.mVaccine.b2b2c.fragment;

import android.widget.CompoundButton;

/**
 * 전체 선택/해제
 */
final class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
	final UiScanResultFragment fragment;
	final ResultAdapter adapter;

	SelectAllListener(UiScanResultFragment fragment, ResultAdapter adapter) {
		this.fragment = fragment;
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		fragment.resultList.clear();
		if (isChecked) fragment.resultList.addAll(fragment.vList);
		adapter.notifyDataSetChanged();
	}
}
