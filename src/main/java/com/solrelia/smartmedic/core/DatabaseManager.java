package com.solrelia.smartmedic.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * SmartMedic 데이터베이스 (권한 정보, 검사 제외 목록)
 */
final class DatabaseManager {
	static final String NAME = "smartmedic.db";

	static SQLiteDatabase open(Context context) {
		return context.getApplicationContext().openOrCreateDatabase(NAME, Context.MODE_PRIVATE, null);
	}

	static void close(Cursor cursor) {
		if (cursor != null && !cursor.isClosed()) cursor.close();
	}

	static void close(SQLiteDatabase db) {
		if (db != null && db.isOpen()) db.close();
	}
}
