package com.solrelia.smartmedic.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * 권한별 위험 정보 조회
 */
final class AppDao {
	/** 권한 이름의 정보 (열 이름 → 값), 없으면 null */
	Map getPermissionInfo(Context context, String permission) {
		SQLiteDatabase db = null;
		Cursor cursor = null;
		try {
			db = DatabaseManager.open(context);
			cursor = db.rawQuery("SELECT * FROM permission_info WHERE name = ?", new String[]{permission});
			if (!cursor.moveToFirst()) return null;
			Map info = new HashMap();
			for (int i = 0; i < cursor.getColumnCount(); i++) {
				info.put(cursor.getColumnName(i), cursor.getString(i));
			}
			return info;
		} catch (Exception e) {
			return null;
		} finally {
			DatabaseManager.close(cursor);
			DatabaseManager.close(db);
		}
	}
}
