package com.WellaVik.mVaccine.b2b2c.util;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

/**
 * 검사 결과 목록(VList)을 target 주소로 보낸다 (JSON 배열, POST)
 */
public final class VaccineListThread extends Thread {
	private final Context context;
	private final String target;
	private final ArrayList list;

	public VaccineListThread(Context context, String target, ArrayList list) {
		this.context = context;
		this.target = target;
		this.list = list;
	}

	@Override
	public void run() {
		HttpURLConnection connection = null;
		try {
			JSONArray array = new JSONArray();
			for (Object item : list) {
				array.put(new JSONObject((Map) item));
			}
			byte[] body = array.toString().getBytes("UTF-8");
			connection = (HttpURLConnection) new URL(target).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream os = connection.getOutputStream();
			os.write(body);
			os.close();
			connection.getResponseCode();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (connection != null) connection.disconnect();
		}
	}
}
