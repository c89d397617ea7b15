package com.WellaVik.mVaccine.b2b2c.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.WellaVik.mVaccine.b2b2c.util.DBManager;
import com.WellaVik.mVaccine.b2b2c.util.FileNames;

import java.util.ArrayList;

/**
 * 검사 결과 기록(VList) 목록
 */
public final class ResultLogActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DBManager dbManager = DBManager.getInstance(getApplicationContext(), FileNames.getFileName(""), null, 2);
		ArrayList rows = new ArrayList();
		for (Object item : dbManager.getVList()) {
			rows.add(String.valueOf(item));
		}
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, rows));
		setContentView(list);
	}
}
