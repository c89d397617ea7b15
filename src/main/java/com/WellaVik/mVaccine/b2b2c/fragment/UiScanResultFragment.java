/*
 * Lists the flagged apps kept by DBManager after refreshing them against the installed packages,
 * and lets the user act on them through an adapter and listeners that get this fragment. When an
 * activity result arrives whose request code equals the last index of resultList, it counts how
 * many listed packages are gone and switches the activity to the finish screen. That screen gets
 * the second stage if none of the listed apps remain, and the third stage otherwise.
 */
package com.WellaVik.mVaccine.b2b2c.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.WellaVik.mVaccine.b2b2c.ResourceKeys;
import com.WellaVik.mVaccine.b2b2c.activity.UiScanActivity;
import com.WellaVik.mVaccine.b2b2c.util.DBManager;
import com.WellaVik.mVaccine.b2b2c.util.LogTexts;
import com.solrelia.smartmedic.VLog;

import java.util.ArrayList;
import java.util.Map;

public final class UiScanResultFragment extends Fragment {

	Context context;
	DBManager dbManager;
	ArrayList vList;
	ArrayList resultList;

	final String TAG = UiScanResultFragment.class.getSimpleName();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		context = getActivity().getApplicationContext();
		dbManager = DBManager.getInstance(context, ResourceKeys.get(""), null, 2);

		// 필터 리스트 최신화
		PackageManager pm = context.getPackageManager();
		// vList is rebuilt from the stored list using the package manager, and its size is the
		// number shown in the title.
		vList = dbManager.renewalVList(pm, dbManager.getVList());

		resultList = new ArrayList();

		VLog.d(TAG, LogTexts.get("") + vList.size());
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		VLog.d(TAG, ResourceKeys.get("") + requestCode);

		// 삭제 결과를 체크한다.
		if(resultList != null && resultList.size() > 0 && requestCode == resultList.size() - 1) {

			int deleted = countInstalled(vList);
			int undeleted = vList.size() - deleted;

			VLog.d(TAG, LogTexts.get("") + resultList.size());
			VLog.d(TAG, ResourceKeys.get("") + deleted);
			VLog.d(TAG, LogTexts.get("") + undeleted);

			// For example, three listed apps with one removed give deleted 1 and undeleted 2, so
			// the third stage gets counts {0, 1, 2}; with all three removed it is the second stage
			// with {0, 3, 0}.
			if(undeleted > 0) {
				int[] counts = {0, deleted, undeleted};
				((UiScanActivity) getActivity()).setFragment(
						9003, UiScanFinishFragment.STATE_THIRD, counts);
			} else {
				int[] counts = {0, deleted, undeleted};
				((UiScanActivity) getActivity()).setFragment(
						9003, UiScanFinishFragment.STATE_SECOND, counts);
			}
		}
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(
				UiScanActivity.getResourceId(context,
				ResourceKeys.get(""),
				LogTexts.get("")),
				container, false);
		TextView txtTitle = (TextView) v.findViewById(
				UiScanActivity.getResourceId(context,
						ResourceKeys.get(""),
						LogTexts.get("")));
		ListView list = (ListView) v.findViewById(
				UiScanActivity.getResourceId(context, ResourceKeys.get(""),
						LogTexts.get("")));
		LinearLayout layout = (LinearLayout) v.findViewById(
				UiScanActivity.getResourceId(context, ResourceKeys.get(""),
						LogTexts.get("")));
		CheckBox cbSelectAll = (CheckBox) v.findViewById(
				UiScanActivity.getResourceId(context,  ResourceKeys.get(""),
						LogTexts.get("")));

		// 감염된 항목의 종류를 알려준다.
		txtTitle.setText(
				UiScanActivity.formatText(	// 문자열을 조합
						context.getString(
								UiScanActivity.getResourceId(
										context,
										ResourceKeys.get(""),
										LogTexts.get("")
								),
								vList.size()	// 감염된 항목의 종류 - % 자리에 들어갈 텍스트
						)
				)
		);

		// 감염 항목의 내용 변경
		ResultAdapter adapter = new ResultAdapter(this);
		list.setAdapter(adapter);
		cbSelectAll.setOnCheckedChangeListener(new SelectAllListener(this, adapter));
		((UiScanActivity) getActivity()).button.setOnClickListener(new ResultButtonListener(this));
		layout.setOnClickListener(new ResultContainerListener(this));
		return v;
	}

	/**
	 * Starts at the list size and subtracts each package the package manager still finds, so it
	 * returns how many entries are no longer installed. Each such entry is removed from the
	 * database by its label, but vList itself keeps it.
	 */
	private int countInstalled(ArrayList vList) {

		int count = vList.size();
		if(vList.size() < 1) return 0;

		PackageManager pm = context.getPackageManager();
		for(int i=0; i<vList.size(); ++i) {
			Map item = (Map) vList.get(i);
			String packageName = (String) item.get(ResourceKeys.get(""));
			try {
				// getPackageInfo throws NameNotFoundException for a package that is not installed,
				// which lands in the catch branch.
				PackageInfo pi = pm.getPackageInfo(packageName, 0);
				if(pi == null) continue;
				else count--;
			} catch(Exception e) {
				String label = (String)item.get(LogTexts.get(""));
				dbManager.deleteVList(label);
			}
		}

        return count;
	}
}
