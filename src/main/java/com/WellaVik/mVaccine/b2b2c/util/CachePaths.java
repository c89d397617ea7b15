package com.WellaVik.mVaccine.b2b2c.util;

import android.content.Context;

import java.io.File;

public final class CachePaths {
	/** 캐시 디렉토리 경로 ('/'로 끝남) */
	public static String getCachePath(Context context) {
		return context.getCacheDir().getAbsolutePath() + File.separator;
	}
}
