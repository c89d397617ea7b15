package com.WellaVik.mVaccine.b2b2c.util;

import android.content.Context;
import android.os.Build;

import com.solrelia.smartmedic.core.SmartMedicUpdaterImpl;

import java.io.File;

public final class CommonUtil {
	/** 검사 화면에서 실행되었는지 */
	public static boolean isRunFromScanActivity = false;
	/** 백그라운드 검사 화면에서 실행되었는지 */
	public static boolean isRunFromBackgroundScanActivity = false;

	private static final String[] SU_PATHS = {
			"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
			"/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"};

	public static String getLocalPatternVersion(Context context) {
		return new SmartMedicUpdaterImpl(context).getLocalVersion();
	}

	public static String getLocalEngineVersion(Context context) {
		return new SmartMedicUpdaterImpl(context).getLocalEngineVersion();
	}

	public static String getDualEngineDate(Context context) {
		return new SmartMedicUpdaterImpl(context).getLocalEngineUpdateTime();
	}

	/**
	 * 루팅 여부: "1" 루팅됨, "0" 아님. details[0]에 발견된 su 경로, details[1]에 빌드 태그
	 *
	 * @param checkBuildTags test-keys 빌드도 루팅으로 본다
	 */
	public static String checkRooting(Context context, boolean checkBuildTags, String[] details) {
		for (String path : SU_PATHS) {
			if (new File(path).exists()) {
				if (details != null && details.length > 0) details[0] = path;
				return "1";
			}
		}
		if (checkBuildTags && Build.TAGS != null && Build.TAGS.contains("test-keys")) {
			if (details != null && details.length > 1) details[1] = Build.TAGS;
			return "1";
		}
		return "0";
	}
}
