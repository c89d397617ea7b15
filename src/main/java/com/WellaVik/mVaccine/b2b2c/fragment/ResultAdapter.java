package com.WellaVik.mVaccine.b2b2c.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.WellaVik.mVaccine.b2b2c.ResourceKeys;

import java.util.Map;

/**
 * 감염 항목 목록: 선택한 항목은 fragment.resultList에 담긴다.
 */
final class ResultAdapter extends BaseAdapter {
	final UiScanResultFragment fragment;

	ResultAdapter(UiScanResultFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return fragment.vList.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.vList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Object item = getItem(position);
		CheckBox view = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(parent.getContext());
		view.setOnCheckedChangeListener(null);
		view.setText((String) ((Map) item).get(ResourceKeys.get("")));
		view.setChecked(fragment.resultList.contains(item));
		view.setOnCheckedChangeListener((button, checked) -> {
			if (checked) {
				if (!fragment.resultList.contains(item)) fragment.resultList.add(item);
			} else {
				fragment.resultList.remove(item);
			}
		});
		return view;
	}
}
