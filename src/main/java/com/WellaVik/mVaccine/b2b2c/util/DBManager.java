/*
 * Stores two sets of per-package records in SQLite and reads them back as lists of string maps:
 * one set holds scan status and an infection flag, the other holds version, size and last scan
 * date. Callers get the single shared instance from getInstance, and every operation then goes
 * through getDatabase, which opens a writable handle on each call and keeps it in a shared field
 * for closeDatabase. Statements are built by joining argument values with text fragments from
 * CodedTexts and LogTexts. The two renewal methods check each listed package against the
 * PackageManager and delete the stored row of any package it cannot find.
 */
package com.WellaVik.mVaccine.b2b2c.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.runtime.res.text.CodedTexts;
import com.solrelia.smartmedic.VLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * VList 정보와 AppList 정보를 통합관리
 */
public final class DBManager extends SQLiteOpenHelper {

	/**
	 * Created lazily on the first getInstance call; after that, the arguments passed to later
	 * calls are ignored.
	 */
	private static DBManager instance = null;
    private static String TAG = "";

	/**
	 * Holds the handle most recently returned by getWritableDatabase. closeDatabase closes it but
	 * leaves the field set, and the next getDatabase call replaces it with a reopened handle.
	 */
	private SQLiteDatabase database;

	/**
	 * Synchronized so that concurrent first calls cannot create two helpers. The first caller's
	 * name and version decide which database file and schema version are used.
	 */
	public static synchronized DBManager getInstance(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
	   if (instance == null) instance = new DBManager(context, name, factory, version);
	   return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	    db.execSQL(CodedTexts.text(""));
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	    // The upgrade runs one statement and then reruns onCreate, so after any version bump the
	    // creation statement runs again.
	    db.execSQL(LogTexts.text(""));
	    onCreate(db);	// DB 생성
	}

	/**
	 * DB 객체생성
	 *
	 * @param context    Activity 클래스의 context객체
	 * @param name    DB
	 * @param factory 결과집합 객체
	 * @param version 버전
	 */
	private DBManager(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
	   super(context, name, factory, version);
	}

	private synchronized SQLiteDatabase getDatabase() {
		// Refreshed on every call so that closeDatabase acts on the current handle rather than an
		// older one.
		database = getWritableDatabase();
		return this.database;
	}

    public synchronized void closeDatabase() {
		if(database != null)
			database.close();
	}

	/**
	 * VList 테이블 초기화
	 *
	 */
	public void deleteVList() {
		getDatabase().execSQL(LogTexts.text(""));
	}

	/**
	 * 백신의 스캔된 정보 VList 테이블에 저장
	 *
	 * @param pkgName	설치된 패키지이름
	 * @param lastScan	마지막 스캔날짜
	 * @param status		악성코드 여부
	 * @param virusName 	악성코드 명
	 */
	public void insertVList(String pkgName, String lastScan, String status, String virusName) {
		VLog.d(TAG, LogTexts.text("") + lastScan + CodedTexts.text("") + status);

		// Stored as 0 or 1: it becomes 1 only when status contains the marker tested below,
		// otherwise it stays 0.
		int infectedFlag = 0;

		if (status.contains(LogTexts.text("")))
			infectedFlag = 1;

		// This runs after the flag is computed, so removing the fragment from status does not
		// change infectedFlag.
		if (status.contains(CodedTexts.text("")))
			status = status.replace(LogTexts.text(""), "");

		// Values are spliced in this order: pkgName, lastScan, status, virusName, infectedFlag.
		getDatabase().execSQL(CodedTexts.text("") + pkgName + LogTexts.text("") + lastScan
				                     + CodedTexts.text("") + status + LogTexts.text("") + virusName
				                     + CodedTexts.text("") + infectedFlag + LogTexts.text(""));
	}

	/**
	 * Returns one map per row with six columns. A null or empty cursor returns an empty list
	 * without entering the loop.
	 */
	public ArrayList getVList() {
		VLog.d(TAG, CodedTexts.text(""));
		
		ArrayList<Map<String, String>> vList = new ArrayList<Map<String, String>>();
		
		Cursor cursor = getDatabase().rawQuery(LogTexts.text(""), null);
		
		Map<String, String> map;
		
		if (cursor != null && cursor.getCount() != 0) {
			// The cursor must be placed on the first row before the loop, because each pass reads
			// the current row first and only advances at the end.
			cursor.moveToFirst();

			try{
				// If an exception is thrown while reading, the loop stops and the list keeps the
				// rows already added. The finally block closes the cursor in both cases.
				for (;;) {
					map = new HashMap<String, String>();
					map.put(CodedTexts.text(""), cursor.getString(0));
					map.put(LogTexts.text(""), cursor.getString(1));
					map.put(CodedTexts.text(""), cursor.getString(2));
					map.put(LogTexts.text(""), cursor.getString(3));
					map.put(CodedTexts.text(""), cursor.getString(4));
					map.put(LogTexts.text(""), cursor.getString(5));
					VLog.d(TAG, CodedTexts.text("") + cursor.getString(2) + LogTexts.text("") + cursor.getString(3));
					vList.add(map);

					if( !cursor.moveToNext())
				      break;
				}
			} catch(Exception e) {
				e.printStackTrace();
			} finally {
			   if (cursor != null && !cursor.isClosed())
			     cursor.close();
			}
		}
	       
		VLog.d(TAG, CodedTexts.text("") + vList.size());

		return vList;
	}

	/*
	 * limit값 만큼 VList 데이터를 가져와서 List를 만든후 리턴
	 *
	 * @param	쿼리를 날릴때 사용할 limit값
	 * @return	VList 데이터를 담은 List
	 */
	public ArrayList getVListWithLimit(int limit) {
		VLog.d(TAG, CodedTexts.text(""));

		ArrayList<Map<String, String>> vList = new ArrayList<Map<String, String>>();


		Cursor cursor = getDatabase().rawQuery(LogTexts.text("") + limit + CodedTexts.text(""), null );

		Map<String, String> map;

		if (cursor != null && cursor.getCount() != 0) {
			cursor.moveToFirst();

			try{
				for (;;) {
					map = new HashMap<String, String>();
					map.put(LogTexts.text(""), cursor.getString(0));
					map.put(CodedTexts.text(""), cursor.getString(1));
					map.put(LogTexts.text(""), cursor.getString(2));
					map.put(CodedTexts.text(""), cursor.getString(3));
					map.put(LogTexts.text(""), cursor.getString(4));
					VLog.d(TAG, CodedTexts.text("") + cursor.getString(2) + LogTexts.text("") + cursor.getString(3));
					vList.add(map);

					if( !cursor.moveToNext())
						break;
				}
			} catch(Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null && !cursor.isClosed())
					cursor.close();
			}
		}

		VLog.d(TAG, CodedTexts.text("") + vList.size());

		return vList;
	}

    /**
     * VList 테이블에 정보가 있는지 확인
     */
	public boolean checkVList(String packageName) {
		// Scans every returned row and compares column 2 with packageName.
		Cursor cursor = getDatabase().rawQuery(LogTexts.text(""), null);
		
		if (cursor == null || cursor.getCount() == 0)
			return false;

		cursor.moveToFirst();

		// Returning true from inside the try still passes through finally, so the cursor is closed
		// on a match too. A null packageName makes equals throw; the catch handles it and the
		// method returns false.
		try{
			for (;;) {

			   String getPackageName = null;

				getPackageName = cursor.getString(2);
				if (packageName.equals(getPackageName) || cursor.getString(2).equals(packageName))
                {
					return true;
                }

				if( !cursor.moveToNext())
			      break;
			}
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
		   if (cursor != null && !cursor.isClosed())
		     cursor.close();
		}

		return false;
	}

	/**
	 * 목록의 각 패키지가 설치되어 있는지 확인하고,
	 * 삭제된 앱은 VList 테이블에서도 삭제
	 */
	public ArrayList renewalVList(PackageManager pm, ArrayList vList) {
		VLog.d(TAG, LogTexts.text(""));
		
		Map<String, String> vMap 			= new HashMap<String, String>();
		PackageInfo packageInfo = null;
        String packageName 				= null;
		
		for (int idx = 0; vList.size() > idx; idx++) {
			vMap 			= (Map<String, String>) vList.get(idx);
			packageName 	= vMap.get(CodedTexts.text(""));
			
			VLog.d(TAG, LogTexts.text("") + packageName);
					
			try {
				packageInfo = pm.getPackageInfo(packageName, 0);
				
				if (packageInfo == null) {
					throw new Exception();
				}
			} catch (Exception e) {
				// 삭제된 경우이므로 해당되는 PackageName의 데이터를 삭제
				deleteVList(vMap.get(CodedTexts.text("")));
			}
		}
		
		return vList;
	}

	/**
	 * VList 테이블의 정보 중 packageName에 해당되는 부분을 제거
	 */
	public void deleteVList(String packageName) {
		// The package name is joined between two fragments, so the value is not bound as a
		// parameter.
		String query = CodedTexts.text("") + packageName + LogTexts.text("");
		getDatabase().execSQL(query);
	}

	/**
	 * AppList 테이블 생성
	 *
	 */
	public void createAppListTable()
	{
		VLog.d(TAG, CodedTexts.text(""));
		// Runs a single fixed statement; the method takes no arguments.
		String query = LogTexts.text("");
		getDatabase().execSQL(query);
	}

	/**
	 * 설치된 앱의 스캔정보 AppList 테이블에 저장
	 *
	 * @param packageName	설치된 패키지명
	 * @param version		버전
	 * @param packageSize	패키지 사이즈
	 * @param lastScan		마지막 스캔일
	 */
	public void insertAppList(String packageName, String version, String packageSize, String lastScan) {
		VLog.d(TAG, CodedTexts.text("") + packageName + LogTexts.text("") + version + CodedTexts.text("") + packageSize + LogTexts.text("") + lastScan);

		// Values are spliced in this order: packageName, version, packageSize, lastScan.
		getDatabase().execSQL(CodedTexts.text("") + packageName + LogTexts.text("") + version + CodedTexts.text("") + packageSize + LogTexts.text("") + lastScan + CodedTexts.text(""));
	}

	/**
	 * Builds one map of five columns per row, with the same empty-cursor and exception handling as
	 * getVList.
	 */
	public ArrayList getAppList() {
		VLog.d(TAG, CodedTexts.text(""));

		ArrayList<Map<String, String>> aList = new ArrayList<Map<String, String>>();

		Cursor cursor = getDatabase().rawQuery(LogTexts.text(""), null);

		Map<String, String> map;

		if (cursor != null && cursor.getCount() != 0) {
			cursor.moveToFirst();

			try{
				for (;;) {
					map = new HashMap<String, String>();
					map.put(CodedTexts.text(""), cursor.getString(0));
					map.put(LogTexts.text(""), cursor.getString(1));
					map.put(CodedTexts.text(""), cursor.getString(2));
					map.put(LogTexts.text(""), cursor.getString(3));
					map.put(CodedTexts.text(""), cursor.getString(4));
					VLog.d(TAG, LogTexts.text("") + cursor.getString(1) + CodedTexts.text("") + cursor.getString(2) + LogTexts.text("") + cursor.getString(3) + CodedTexts.text("") + cursor.getString(4));
					aList.add(map);

					if( !cursor.moveToNext())
						break;
				}
			} catch(Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null && !cursor.isClosed())
					cursor.close();
			}
		}

		VLog.d(TAG, LogTexts.text("") + aList.size());

		return aList;
	}

    /**
     * AppList 테이블에 정보가 있는지 확인
     */
	public boolean checkAppList(String packageName) {
		// Same scan as checkVList, but it compares column 0 instead of column 2.
		Cursor cursor = getDatabase().rawQuery(LogTexts.text(""), null);

		if (cursor == null || cursor.getCount() == 0)
			return false;

		cursor.moveToFirst();

		try{
			for (;;) {
				if (packageName.equals(cursor.getString(0)) || cursor.getString(0).equals(packageName)) {
					return true;
				}

				if( !cursor.moveToNext())
					break;
			}
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		}

		return false;
	}

	/**
	 * AppList 테이블 초기화
	 *
	 */
	public void deleteAppList() {
		// Runs one fixed statement with no package filter, unlike the overload below.
		String query = CodedTexts.text("");
		getDatabase().execSQL(query);
	}

    /**
     * AppList 테이블 제거시 사용하는 함수
     */
	public void deleteAppList(String packageName) {
		String query = CodedTexts.text("") + packageName + LogTexts.text("");
		getDatabase().execSQL(query);
	}

	/**
	 * 목록의 각 패키지가 설치되어 있는지 확인하고,
	 * 삭제된 앱은 AppList 테이블에서도 삭제
	 */
	public ArrayList renewalAppList(PackageManager pm, ArrayList aList) {
		VLog.d(TAG, CodedTexts.text(""));

		Map<String, String> aMap 			= new HashMap<String, String>();
		PackageInfo packageInfo = null;
		String packageName 				= null;

		for (int idx = 0; aList.size() > idx; idx++) {
			aMap 			= (Map<String, String>) aList.get(idx);
			packageName 	= aMap.get(LogTexts.text(""));

			VLog.d(TAG, CodedTexts.text("") + packageName);

			try {
				packageInfo = pm.getPackageInfo(packageName, 0);

				if (packageInfo == null) {
					throw new Exception();
				}
			} catch (Exception e) {
				// 삭제된 경우이므로 해당되는 PackageName의 데이터를 삭제
				deleteAppList(aMap.get(LogTexts.text("")));
			}
		}

		return aList;
	}

	/**
	 * AppList 정보 중 PackageName이 pkgName에 해당되는 정보만
	 * HashMap에 저장해서 리턴
	 * AppList 전체를 가져오기 위해선 getAppList() 사용
	 */
	public Map getAppList(String pkgName) {
		VLog.d(TAG, CodedTexts.text(""));

		Map<String, String> map = new HashMap<String, String>();
		String query = LogTexts.text("");

		Cursor c = getDatabase().rawQuery(query, new String[]{pkgName});

		if (c != null && c.getCount() != 0) {
			c.moveToFirst();

			try{
				map.put(CodedTexts.text(""), c.getString(0));
				map.put(LogTexts.text(""), c.getString(1));
				map.put(CodedTexts.text(""), c.getString(2));
				map.put(LogTexts.text(""), c.getString(3));
				map.put(CodedTexts.text(""), c.getString(4));
				VLog.d(TAG, LogTexts.text("") + c.getString(1) + CodedTexts.text("") + c.getString(2) + LogTexts.text("") + c.getString(3) + CodedTexts.text("") + c.getString(4));
			} catch(Exception e) {
				e.printStackTrace();
			} finally {
				if (c != null && !c.isClosed())
					c.close();
			}
		}

		VLog.d(TAG, LogTexts.text("") + map.size());

		return map;
	}

	/**
	 * Runs the given statement and then closes the shared handle. The next call to any method
	 * reopens it through getDatabase.
	 */
	public void execSQL(String query) {
		getDatabase().execSQL(query);
		closeDatabase();
	}
}
