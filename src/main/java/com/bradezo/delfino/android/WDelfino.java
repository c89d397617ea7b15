/*
 * Holds library-wide state: the application Context stored by initialize, plus version constants.
 * It also resolves the folder where certificates of each WCertStoreType live. initialize must run
 * before getNPKIFolder, which fails with WERR_NOT_INITIALIZE while no Context is stored.
 */
package com.bradezo.delfino.android;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.unboundid.common.CertHelper;
import com.bradezo.delfino.android.constants.WCertStoreType;
import com.bradezo.delfino.android.constants.WErrorCode;

import java.io.File;

@SuppressWarnings("serial")
public class WDelfino {

	public final static String MODULE_NAME = "WizIN-Delfino Mobile Android";
	public final static Long VERSION_MAJOR = 2L;
	public final static Long VERSION_MINOR = 7L;
	public final static Long VERSION_3RD = 6L;
	public final static Long VERSION_BUILD = null;
	public final static Long VERSION_REVISION = null;
	/**
	 * Formats the three version numbers as "2.7.6"; build and revision are not included.
	 */
	public final static String VERSION = String.format("%d.%d.%d", VERSION_MAJOR, VERSION_MINOR, VERSION_3RD);
	public final static String NPKI = "NPKI";

	public static boolean initialized = false;

	/**
	 * Holds the application context rather than the one passed in, so keeping it in a static field
	 * does not hold an Activity alive.
	 */
	public static Context sContext;

	public static Context getContext() {
		return sContext;
	}

	/**
	 * On older releases the app data directory is taken as the parent of the TEMP directory from
	 * getDir, and it is used only if its path contains the package name. Otherwise getDir(path)
	 * supplies a private directory instead.
	 */
	private static File getInAppDirectory(String path) {
		File tmpInAppFolder = null;
		// API level 24(Android 7.0) 이상 부터 사용가능
		if (Build.VERSION.SDK_INT >= 24) {
			tmpInAppFolder = new File(sContext.getDataDir(), path);
		} else {
			tmpInAppFolder = (sContext.getDir("TEMP", Context.MODE_PRIVATE));
			File dataDir = tmpInAppFolder.getParentFile();
			if ((dataDir != null) && (dataDir.getAbsolutePath().contains(sContext.getPackageName()))) {
				tmpInAppFolder = new File(dataDir, path);
			} else {
				tmpInAppFolder = (sContext.getDir(path, Context.MODE_PRIVATE));
			}
		}

		return tmpInAppFolder;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public static void initialize(Context context) throws WCryptoException {
		if (context == null) {
			throw new NullPointerException("context is null");
		}
		initialized = true;
		sContext = context.getApplicationContext();
	}

	public static File getNPKIFolder(WCertStoreType type) throws WCryptoException {
		if (sContext == null)
			throw new WCryptoException("not initialized. call WDelfino.initialize first!", WErrorCode.WERR_NOT_INITIALIZE);

		// Types 0 and 2 resolve inside the app data directory, type 1 on external storage and type
		// 3 through getDir; any other type is rejected.
		if (type.getType() == 0 || type.getType() == 2)
			return getInAppDirectory(type.getPath());
		else if (type.getType() == 1)
			return new File(Environment.getExternalStorageDirectory(), type.getPath());
		else if (type.getType() == 3)
			return sContext.getDir(type.getPath(), Context.MODE_PRIVATE);
		else
			throw new WCryptoException(CertHelper.newBuilder("[ ").append(type.toString()).append(" ] is not supported").toString());
	}

	/**
	 * Storage permissions that concern type 1 folders, which live on external storage.
	 */
	public static final String[] permissionsForSDCard = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };

}
