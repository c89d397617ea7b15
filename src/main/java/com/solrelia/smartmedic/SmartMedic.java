package com.solrelia.smartmedic;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.solrelia.smartmedic.core.SmartMedicJni;
import com.solrelia.smartmedic.core.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * SmartMedic 초기화 및 상태
 */
public final class SmartMedic {
	/** 클라우드 패턴 서버 사용 여부 */
	public static boolean cloudMode = false;
	/** 라이선스 확인 사용 여부 */
	public static boolean licenseEnabled = true;

	private static boolean initialized = false;

	/** 무결성을 확인하고 SmartMedic을 사용할 수 있게 한다. */
	public static synchronized void init(Context context) {
		if (initialized) return;
		initialized = Util.verifyIntegrity(context.getApplicationContext(), true);
	}

	public static boolean isInitialized(Context context) {
		return initialized;
	}

	public static boolean isReady(Context context) {
		return initialized && SmartMedicJni.loaded;
	}

	/** 시스템 영역에 설치된 경우 */
	public static boolean isInstalled(Context context) {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
	}

	/** assets의 파일을 files 디렉토리에 다시 쓴다. */
	public static void setup(Context context, String name) throws Exception {
		InputStream is = context.getAssets().open(name);
		OutputStream os = new FileOutputStream(new File(context.getFilesDir(), name));
		try {
			byte[] buffer = new byte[8192];
			for (int n; (n = is.read(buffer)) > 0; ) os.write(buffer, 0, n);
		} finally {
			CompressionUtil.closeQuietly(is);
			CompressionUtil.closeQuietly(os);
		}
	}

	/** 다음 init 때 다시 확인한다. */
	public static synchronized void reload(Context context) {
		initialized = false;
	}

	/** fromDir의 파일들을 toDir로 옮긴다. */
	public static void moveFiles(String fromDir, String toDir) {
		File[] files = new File(fromDir).listFiles();
		if (files == null) return;
		new File(toDir).mkdirs();
		for (File file : files) {
			if (file.isFile()) {
				File target = new File(toDir, file.getName());
				target.delete();
				file.renameTo(target);
			}
		}
	}
}
