/*
 * Wraps a native scan engine (SmartMedicJni) and an offline antivirus SDK behind the
 * SmartMedicScanner interface, and reports progress, per-package results, scores and completion to
 * an OnScanListener. A full native scan runs asynchronously: init, reset or rescan start it, and
 * the native callback then delivers CB_START, CB_FILE_START, CB_FILE_END and CB_END events. When a
 * file-end result is empty while running is set, the package's APK path from pathMap is rescanned
 * with the SDK. Single-package and single-file checks run the same two phases synchronously: a
 * native lookup first, then an SDK file scan when enabled and the native result is empty. The
 * fields busy, paused, pendingState and running are shared between callers and the callback
 * thread, and pause waits go through lock.
 */
package com.solrelia.smartmedic.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.bitdefender.antimalware.BDOfflineAVException;
import com.bitdefender.antimalware.BDOfflineAVSDK;
import com.bitdefender.antimalware.BDOfflineAVScanner;
import com.bitdefender.antimalware.BDOfflineUpdater;
import com.dalleria.mvaccine.crypto.CryptoLabels;
import com.dalleria.mvaccine.crypto.CryptoText;
import com.solrelia.smartmedic.OnScanListener;
import com.solrelia.smartmedic.SmartMedicScanner;
import com.solrelia.smartmedic.VLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SmartMedicScannerImpl implements SmartMedicScanner {
	int mode = 1;
	/**
	 * Size of the scanThreads pool; dispatchScan and allThreadsIdle each walk all 100 slots.
	 */
	public static final int MAX_THREADS = 100;
	Context context;
	int status;
	final int argCount = 2;
	long timestamp;
	
	String filterMode = "";
	SmartMedicJni jni;
	OnScanListener listener;
	boolean busy;
	BDOfflineAVSDK avSdk = null;
	PackageManager packageManager;
	/**
	 * Maps package name to APK sourceDir. The constructor fills it, and the callback,
	 * scanPackageName and scanAppPath read it.
	 */
	Map pathMap = null;	
	AppDao appDao;
	/**
	 * Key array handed to runNativeScan by the one-argument scanWithRetry and by rescan.
	 */
	String[] scanArgs = new String[2];
	/**
	 * Monitor for paused: scanInstalledApps waits on it and setPaused(false) wakes the waiters.
	 */
	Object lock = new Object();
	boolean paused;
	boolean cancelled;
	/**
	 * Set by init and cleared by reset; only while it is true does CB_FILE_END fall back to an SDK
	 * rescan for an empty native result.
	 */
	boolean running = false;
	/**
	 * Value 1 makes the callback and scanAppPath skip the SDK phase for apps with FLAG_SYSTEM set.
	 */
	int scanMode = 0;
	int errorCount = 0;
	
	String currentFile;
	/**
	 * Worker slots; a thread whose getState() returns 0 counts as idle and can be reused.
	 */
	BDScanThread[] scanThreads = new BDScanThread[MAX_THREADS];
	/**
	 * When false, initAvSdk and init skip SDK setup, and the check methods return the native
	 * result without a second phase.
	 */
	boolean enabled;
	
	BDOfflineUpdater updater;

	@Override
	public OnScanListener getListener() {
		return listener;
	}
	
	/**
	 * Captures the context, creates the DAO, prebuilds pathMap from installed applications and
	 * registers the native callback that drives asynchronous scans.
	 */
	public SmartMedicScannerImpl(Context context) {
		if (Constants.debug) Log.d("SmartMedic", CryptoText.get(""));
		
		// initialize variables
		this.context = context;
		this.busy = false;
		this.paused = false;
		this.cancelled = false;
		this.appDao = new AppDao();
		this.enabled = true;
		
		// initialize resources
		pathMap = new HashMap();
		this.packageManager = this.context.getApplicationContext().getPackageManager();
		
		// Any exception during enumeration is swallowed, leaving pathMap with whatever entries
		// were added before the failure.
		try {
			List apps = packageManager.getInstalledApplications(0);
			for (int i = 0; i < apps.size(); i++) {
				ApplicationInfo app = (ApplicationInfo) apps.get(i);
				pathMap.put(app.packageName, app.sourceDir);
			}
		}
		catch (Exception e) { }
		
		// The callback may run on a native-driven thread, so it shares state with callers only
		// through the fields listed above.
		this.jni = new SmartMedicJni(this.context.getApplicationContext(), new SmartMedicJni.Callback() {
			
			@Override
			public void onEvent(int code, String value) {
				// Events with a null value are ignored here, but CB_END below is checked
				// regardless of value.
				if (value != null) {
					// The value is parsed as a decimal file count; non-numeric text throws
					// NumberFormatException out of the callback.
					if (code == SmartMedicJni.CB_START) {
						
						// 스캔 시작 시 감지된 파일의 수가 전달
						totalFiles = Integer.parseInt(value);
						
						if (listener != null) {
							listener.onProgress("", totalFiles);
						}
					} // code
					
					else if (code == SmartMedicJni.CB_FILE_START) {
						
						// 스캔 시작되는 패키지 이름이 전달
						currentFile = value;
						
					} // code
					
					else if (code == SmartMedicJni.CB_FILE_END) {
						
						// 스캔 종료된 항목의 결과가 전달
						
						if (value.length() > 0) {
							// Infected
							if (listener != null) {
								// A non-empty native result is reported unchanged and skips the
								// SDK phase.
								listener.onResult(currentFile, value);
							}
						} else {
							// An empty native result gets an SDK rescan only while running is
							// true; otherwise it is reported as an empty result.
							if (running) {
								
								// currentFile holds the package name from the last CB_FILE_START.
								// If pathMap has no entry for it, no onResult is sent for this
								// file.
								String filePath = (String) pathMap.get(currentFile);
								if (filePath != null) {
									// The SDK is created lazily the first time a rescan needs it.
									if (avSdk == null) {
										initAvSdk();
									}
									
									if (Constants.debug) Log.d("SmartMedic", CryptoLabels.get("") + avSdk);
									
									// Starts as "error" so that a missing SDK or a scan exception
									// ends in the empty-result branch below.
									String result = "error";
									
									if (avSdk != null) {
										
										String packageName;
										// In mode 1 a package that can't be resolved yields
										// "error", and a system app yields null; both are reported
										// as empty results without scanning.
										if (scanMode == 1) {
											// 프리로드 앱의 경우 검사하지 않음
											packageName = currentFile;
											PackageManager pm = context.getApplicationContext().getPackageManager();
											PackageInfo packageInfo = null;
											try {
												packageInfo = pm.getPackageInfo(packageName, 0);
											} catch (PackageManager.NameNotFoundException e) {
												e.printStackTrace();
											}
										
											if (packageInfo == null) {
												result = "error";
											} else if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
												result = null;
											} else {
												try {
													if (Constants.debug) Log.d("SmartMedic", CryptoText.get("") + filePath);
													result = avSdk.scanFile(filePath);
													if (Constants.debug) Log.d("SmartMedic", CryptoLabels.get("") + result);
												} catch (BDOfflineAVException ex) {
													if (Constants.debug) ex.printStackTrace();
												}
											}
										} else {
											try {
												if (Constants.debug) Log.d("SmartMedic", CryptoText.get("") + filePath);
												result = avSdk.scanFile(filePath);
												if (Constants.debug) Log.d("SmartMedic", CryptoLabels.get("") + result);
											} catch (BDOfflineAVException ex2) {
												if (Constants.debug) ex2.printStackTrace();
											}
										}
									}
									// A real SDK verdict is prefixed with a CryptoText label
									// before reporting. Null and the initial "error" value both
									// report an empty string.
									if (result != null && result != "error") {
										listener.onResult(currentFile, CryptoText.get("") + result);
									}
									else {
										listener.onResult(currentFile, "");
									}
								}
							} else {
								// 감지되지 않음
								listener.onResult(currentFile, "");
							}
						}
					} // code
				}
				
				// Handled after the value checks, so completion is processed even when the value
				// is null.
				if (code == SmartMedicJni.CB_END) {

					// * 모든 쓰레드의 종료를 대기해야 함

					while (!allThreadsIdle()) {
						try {
							Thread.sleep(100);
							if (Constants.debug) Log.d("SmartMedic", CryptoLabels.get(""));
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					} // while

					// Defaults to the current date. When pendingState still equals "", the native
					// last-log date replaces it and busy is cleared.
					String date = Util.getCurrentDate();

					if ("".equals(pendingState)) {
						date = jni.lastDbLog();
						setBusy(false);
					}

					// Clearing pendingState means a later CB_END leaves busy alone unless a new
					// scan sets the state again.
					setPendingState(null);


					if (listener != null) {
						listener.onDone(date);
					}
				} // code
			} // onEvent

			@Override
			public void onRuntimeEvent(int code, final String value) {
				if (value == null) return;
				
				if (code == SmartMedicJni.RT_EXIT_PROC) {
					Log.d("SmartMedic", CryptoText.get("") + value);
					
					// Parsing happens on the callback thread; the countdown itself runs on a new
					// thread so the callback returns at once.
					final int seconds = Integer.parseInt(value);
					
					new Thread(new Runnable() {
						
						@Override
						public void run() {
							
							int count = seconds;
							
							// A do-while sleeps at least once. For a value of 3 it logs 3, 2 and
							// 1, about three seconds in total; for 0 or a negative value it sleeps
							// one second before exiting.
							do {
								Log.d("SmartMedic", CryptoText.get("") + count);
								
								try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace(); }
								
							} while (--count > 0);
							
							// An Activity context is sent to the back and finished. Any other
							// context launches an intent instead, and that launch needs
							// FLAG_ACTIVITY_NEW_TASK because it starts outside an Activity.
							if (context instanceof Activity) {
								((Activity) context).moveTaskToBack(true);
								((Activity) context).finish();
							} else {
								Intent i = new Intent();
								i.setAction(CryptoText.get(""));
								i.addCategory(CryptoText.get(""));
								i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(i);
							}
							
							// Kills the process after the UI step, so nothing after this line
							// runs.
							android.os.Process.killProcess(android.os.Process.myPid());
						}
					}).start();
				}
			}
		});
	}
	
	/**
	 * Returns true when every non-null slot reports state 0; empty slots count as idle.
	 */
	boolean allThreadsIdle() {
		
		for (int i = 0; i < MAX_THREADS; i++) {
			if (scanThreads[i] != null && scanThreads[i].getState() != 0)
				return false;
		}
		
		return true;
	}
	
	/**
	 * Two-phase synchronous check of one package: first the native verdict, then an SDK scan of
	 * its APK if the native verdict is empty.
	 */
	String scanPackageName(String packageName) {
		
		String result = jni.checkPackage(packageName);
		
		VLog.log(CryptoText.get(""), CryptoLabels.get("") + result);
		
		// A native result that matches the CryptoText marker short-circuits to an empty string and
		// skips the SDK phase.
		if (result.equals(CryptoText.get(""))) {
			return "";
		}
		
		if (!enabled) {
			return result;
		}
		
		// if 2nd phase scan result is not available
		if (result.equals("")) {
			
			String packagePath;
			
			// Only rebuilds pathMap when it is null, so packages installed after construction fall
			// through to the PackageManager lookup below.
			loadPackagePaths();
			
			packagePath = (String) pathMap.get(packageName);
			// If the package is not found, packagePath stays null and the SDK phase is skipped.
			if (packagePath == null) {
				try {
					PackageManager pm = context.getPackageManager();
					PackageInfo info = pm.getPackageInfo(packageName, 0);
					packagePath = info.applicationInfo.sourceDir;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}
			
			if (Constants.debug) Log.d("SmartMedic", CryptoLabels.get("") + packagePath);
			
			// Unlike the other paths, this one calls initAvSdk on every fallback, which re-creates
			// the SDK each time.
			if (packagePath != null && initAvSdk() && avSdk != null) {
			
					try {
						// On an SDK exception, result keeps the empty native value.
						result = BDOfflineAVSDK.scanFile(packagePath);
						
					} catch (BDOfflineAVException e) { }
					
					if (result != null && result != "error") {
						VLog.log("SmartMedic", result);
					}			
			}
		}
		
		// Null is normalised to an empty string so callers never receive null.
		return result != null ? result : "";
	}
	
	/**
	 * Same two phases as scanPackageName, but keyed by an MD5 and a file path, so no package
	 * lookup is needed; the SDK is initialised only when avSdk is null.
	 */
	public String scanFileWithStatus(String md5, String filePath) {
		
		String result = jni.checkFile(md5, filePath);
		
		VLog.log(CryptoText.get(""), CryptoLabels.get("") + result);
		
		if (result.equals(CryptoText.get(""))) {
			return "";
		}
		
		if (!enabled) {
			return result;
		}
		
		// if 2nd phase scan result is not available
		if (result.equals("")) {
			
			if (Constants.debug) {
				Log.d("SmartMedic", CryptoLabels.get("") + filePath);
			}
			if (avSdk == null)
				initAvSdk();
			if (avSdk != null) {
		
				try {
					result = BDOfflineAVSDK.scanFile(filePath);

				} catch (BDOfflineAVException e) { }

				if (result != null && result != "error") {
					VLog.log("SmartMedic", result);
				}			
			}
		}
		
		return result != null ? result : "";
	}
	
	/**
	 * The argument is used as a package name for both the native check and getPackageInfo. The
	 * scanMode 1 system-app filter here runs before the SDK phase.
	 */
	String scanAppPath(String packagePath) {
		
		String result = jni.checkPackage(packagePath);
		
		VLog.log(CryptoLabels.get(""), packagePath + CryptoText.get("") + result);
		
		if (result.equals(CryptoLabels.get(""))) {
			return "";
		}
		
		if (!enabled) {
			return result;
		}

		// Lookup failures are only printed, and execution falls through to the second phase.
		if (scanMode == 1) {
			try {
				if (packageManager == null) packageManager = context.getApplicationContext().getPackageManager();
				PackageInfo packageInfo = packageManager.getPackageInfo(packagePath, 0);
				if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
					// preloaded apps are not scanned any further
					VLog.log(CryptoText.get(""), packagePath + CryptoLabels.get(""));
					return result;
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
		// if 2nd phase scan result is not available
		if (result.equals("")) {
			
			String filePath;
			
			loadPackagePaths();
			
			filePath = (String) pathMap.get(packagePath);
			// Unlike scanPackageName, a package that isn't found returns the native result
			// straight away.
			if (filePath == null) {
				try {
					PackageManager pm = context.getPackageManager();
					PackageInfo info = pm.getPackageInfo(packagePath, 0);
					filePath = info.applicationInfo.sourceDir;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
					return result;
				}
			}
			
			if (Constants.debug) Log.d("SmartMedic", CryptoText.get("") + filePath);
			
			if (avSdk == null)
				initAvSdk();
			
			if (avSdk != null) {
			
					try {
						result = BDOfflineAVSDK.scanFile(filePath);
					} catch (BDOfflineAVException e) { 
						e.printStackTrace();
					}
					
					if (result != null && result != "error") {
						VLog.log("SmartMedic", result);
					}			
			}
		}
		
		return result != null ? result : "";
	}
	
	/**
	 * Any failure, including an unknown package or a bad weight, is swallowed, so no onScore is
	 * sent for that package.
	 */
	void reportPermissionScore(String packageName) {
		try {
			float score = computeRiskScore(packageName);
			if (listener != null) {
				listener.onScore(packageName, score);
			}
		}
		catch (Exception e) { e.printStackTrace(); }
	}
	
	/**
	 * Runs synchronously on the caller's thread. It checks cancelled before each package and
	 * blocks on lock while paused, so pause and cancel take effect between packages.
	 */
	void scanInstalledApps() {
		
		List packages = collectPackagesToScan();
		
		if (listener != null) {
			listener.onProgress("", packages.size());
		}
		
		for (int i = 0; i < packages.size(); i++) {
			
			if (cancelled) break;
			
			synchronized (lock) {
				if (paused) {
					try { lock.wait(); } catch (InterruptedException e) { e.printStackTrace(); }
				}
			}
			
			String packageName = (String) packages.get(i);
			reportPermissionScore(packageName);
		}
		
		// 빈 문자열이 전달되면 완료된 것으로 판단
		if (listener != null) {
			listener.onDone("");
		}
	}
	
	/**
	 * An empty filterMode starts the default native scan; any other value starts it with
	 * startScanMode(false, true).
	 */
	void startNativeScan() {
		if ("".equals(filterMode)) {
			jni.startScan();
		} else {
			jni.startScanMode(false, true);
		}
	}

	/**
	 * Uses only the native verdict; clean means it equals the CryptoLabels marker. There is no SDK
	 * fallback.
	 */
	@Override
	public boolean isPackageClean(String packageName) {
		String scanResult = jni.checkPackage(packageName);
		boolean clean = scanResult.equals(CryptoLabels.get(""));
		VLog.log(CryptoText.get(""), packageName + CryptoLabels.get("") + clean);
		return clean;
	}
	
	/**
	 * Creates a fresh SDK scanner for each call. If creation fails, the target is dropped after
	 * printing the error.
	 */
	private void startScan(String target, String path, int fileType) {
		try {
			dispatchScan(target, BDOfflineAVSDK.createScanner(), path, fileType);
		} catch (BDOfflineAVException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Sums the weights of requested permissions that match the CryptoLabels prefix. Each one is
	 * looked up by the text after the last separator; permissions without DAO info add nothing.
	 */
	private float computeRiskScore(String packageName) throws Exception {
		PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
		String[] permissions = packageInfo.requestedPermissions;
		
		float score = 0;
		boolean emptyTypeFound = false;
		boolean labelTypeFound = false;
		boolean textTypeFound = false;
		
		if (permissions != null) {
			for (int i = 0; i < permissions.length; i++) {
				
				if (!permissions[i].startsWith(CryptoLabels.get(""))) continue;
				
				String shortName = permissions[i].substring(permissions[i].lastIndexOf(CryptoText.get("")) + 1);
				
				Map info = appDao.getPermissionInfo(context, shortName);
				
				if (info != null) {
					String type = (String) info.get(CryptoLabels.get(""));

					// A weight that isn't numeric throws NumberFormatException, which propagates
					// to reportPermissionScore.
					float weight = Float.parseFloat((String) info.get(CryptoText.get("")));
					
					score += weight;
					
					if ("".equals(type)) {
						emptyTypeFound = true;
					} else if (CryptoLabels.get("").equals(type)) {
						labelTypeFound = true;
					} else if (CryptoText.get("").equals(type)) {
						textTypeFound = true;
					}
				}
			}
		}
		
		// apps requesting all three kinds of permissions get an extra penalty
		if (emptyTypeFound && labelTypeFound && textTypeFound) {
			// Example: three permissions weighted 5, 10 and 20, one of each type, total 35 and
			// then 65 with this penalty.
			score += 30;
		}
		
		return score;
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	List collectPackagesToScan() {
		List targets = new ArrayList();
		List ignores = new ArrayList();
		
		ignores = loadIgnoredPackages();
		
		PackageManager pm = context.getPackageManager();
		List packages = pm.getInstalledPackages(0);
		
		boolean ignored = false;
		
		if ("".equals(filterMode)) {
			for (int i = 0; i < packages.size(); i++) {
				PackageInfo info = (PackageInfo) packages.get(i);
				
				if (info.applicationInfo.sourceDir.startsWith(CryptoText.get(""))) continue;
				
				ignored = false;
				
				// Linear search of the ignore list, so the cost grows with packages times ignored
				// entries.
				for (int j = 0; j < ignores.size(); j++) {
					if (info.packageName.equals(ignores.get(j))) {
						ignored = true;
						break;
					}
				}
				
				if (!ignored) {
					targets.add(info.packageName);
				}
			}
		} else if ("".equals(filterMode)) {
			ActivityManager am = (ActivityManager) context.getSystemService(CryptoLabels.get(""));
			List processes = am.getRunningAppProcesses();
			// Using a map removes duplicate package names that several processes share.
			Map map = new HashMap();
			
			for (int i = 0; i < processes.size(); i++) {
				ActivityManager.RunningAppProcessInfo process = (ActivityManager.RunningAppProcessInfo) processes.get(i);
				if (process.pkgList != null) {
					for (int j = 0; j < process.pkgList.length; j++) {
						map.put(process.pkgList[j], process.pkgList[j]);
					}
				}
			}
			
			Iterator i = map.keySet().iterator();
			
			for (; i.hasNext(); ) {
				PackageInfo info;
				String packageName = (String) i.next();
				try {
					info = pm.getPackageInfo(packageName, 0);
					if (info.applicationInfo.sourceDir.startsWith(CryptoText.get(""))) continue;
					
					ignored = false;
					
					for (int j = 0; j < ignores.size(); j++) {
						if (info.packageName.equals(ignores.get(j))) {
							ignored = true;
							break;
						}
					}
					
					if (!ignored) {
						targets.add(packageName);
					}
				}
				catch (Exception e) { }
			}
		}
		
		return targets;
	}
	
	/**
	 * Reads package names from the database query. On a failure it returns the rows read so far,
	 * and cursor and database are closed in finally either way.
	 */
	List loadIgnoredPackages() {
		
		List ignores = new ArrayList();
		
		String query = CryptoLabels.get("");
		
		// resolve targets to ignore
		SQLiteDatabase db = null;
		Cursor cursor = null;
		
		try {
			db = DatabaseManager.open(context);
			cursor = db.rawQuery(query, null);
			
			while (cursor.moveToNext()) {
				
				String appPackage = cursor.getString(cursor.getColumnIndex(CryptoText.get("")));
				ignores.add(appPackage);
			}
		} catch (Exception e) {
			e.printStackTrace();
			try { throw e; } catch (Exception ex) { ex.printStackTrace(); }
		} finally {
			DatabaseManager.close(cursor);
			DatabaseManager.close(db);
		}
		
		return ignores;
	}
	
	@SuppressWarnings("rawtypes")
	void loadPackagePaths() {
		if (pathMap == null) {
			pathMap = new HashMap();
			VLog.log(CryptoText.get(""), CryptoLabels.get("") + pathMap);
			VLog.log(CryptoText.get(""), CryptoLabels.get("") + context);
			PackageManager pm = context.getApplicationContext().getPackageManager();
			VLog.log(CryptoText.get(""), CryptoLabels.get("") + pm);
			try {
				List apps = pm.getInstalledApplications(0);
				for (int i = 0; i < apps.size(); i++) {
					ApplicationInfo app = (ApplicationInfo) apps.get(i);
					pathMap.put(app.packageName, app.sourceDir);
				}
			}
			catch (Exception e) { }
		}
	}
	
	@Override
	public void setBusy(boolean busy) {
		this.busy = busy;
	}
	
	@Override
	public void setListener(OnScanListener listener) {
		this.listener = listener;
	}
	
	@Override
	public boolean isNativeReady() {
		return this.jni.isReady();
	}
	
	@Override
	public String getNativeStatus() {
		return this.jni.getStatus();
	}
	
	/**
	 * Runs under lock so waiters in scanInstalledApps see the new flag. Only unpausing notifies
	 * them.
	 */
	void setPaused(boolean paused) {
		synchronized (lock) {
			this.paused = paused;
			if (!paused) {
				try { lock.notifyAll(); } catch (Exception e) { e.printStackTrace(); }
			}
		}
	}
	
	/**
	 * Reports one progress step, then asks the native side for an update. An update is available
	 * when the result differs from the CryptoLabels marker; the listener gets onUpdateResult
	 * followed by onDone("").
	 */
	boolean checkForUpdate() {
		
		if (listener != null) {
			listener.onProgress("", 1);
		}
		
		String result = jni.checkUpdate();
		boolean updatable = !CryptoLabels.get("").equals(result);
		
		if (listener != null) {
			listener.onUpdateResult(updatable);
			listener.onDone("");
		}
		
		return updatable;
	}
	
	/**
	 * Same reporting as checkForUpdate, but returns the raw native string, which scanWithRetry
	 * parses as an integer.
	 */
	String runNativeScan(boolean forceUpdate, String[] mpkeys) {
		
		if (this.listener != null) {
			listener.onProgress("", 1);
		}
		
		String result = jni.runScan(context, forceUpdate, mpkeys);
		
		boolean updatable = !CryptoLabels.get("").equals(result);
		
		if (this.listener != null) {
			listener.onUpdateResult(updatable);
			listener.onDone("");
		}
		
		return result;
	}
	
	/**
	 * Busy-waits in 100 ms steps until some slot is idle and then starts that worker; there is no
	 * timeout.
	 */
	private void dispatchScan(String target, BDOfflineAVScanner scanner, String path, int fileType) {
		
		while (true) {
		
			for (int i = 0; i < MAX_THREADS; i++) {
			
				if (scanThreads[i].getState() == 0) {
					// if idle thread found, start worker here
					scanThreads[i].start(target, scanner, path, fileType, listener);
					
					if (Constants.debug) Log.d("SmartMedic", CryptoLabels.get("") + i + CryptoText.get("") + path);
					
					return;
				}
				
			} // for
			
			try { Thread.sleep(100); } catch (InterruptedException e) { e.printStackTrace(); }
			
		} // while
	}

	/**
	 * Set from CB_START and passed to onProgress.
	 */
	int totalFiles;
	int progress = 0;

	public void setScanMode(int mode) {
		this.scanMode = mode;
	}

	@Override
	public void setFilterMode(String mode) {
		this.filterMode = mode;
	}

	@Override
	public String scanPath(String path) {
		return this.scanAppPath(path);
	}

	@Override
	public String scanPackage(String pkg) {
		return this.scanPackageName(pkg);
	}

	@Override
	public boolean scanInstalled(String param) {
		// Runs the whole installed-app scan synchronously, and the return value is false in every
		// case.
		this.scanInstalledApps();
		return false;
	}

	@Override
	public boolean hasUpdate() {
		boolean retVal = false;
		retVal = this.checkForUpdate();
		return retVal;
	}

	@Override
	public String scanWithRetry(boolean forceUpdate) {
		String mRet = runNativeScan(forceUpdate, this.scanArgs);
		int nTry = 0;
		if (Integer.parseInt(mRet) > 0) {
			while (nTry < 3) {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				mRet = runNativeScan(forceUpdate, this.scanArgs);
				if (Integer.parseInt(mRet) == 0) {
					break;
				}
				nTry++;
			}
		}

		return mRet;
	}
	
	@Override
	public String scanWithRetry(boolean forceUpdate, String[] oxkeys) {
		String mRet = runNativeScan(forceUpdate, oxkeys);
		int nTry = 0;
		if (Integer.parseInt(mRet) > 0) {
			while (nTry < 3) {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				mRet = runNativeScan(forceUpdate, oxkeys);
				if (Integer.parseInt(mRet) == 0) {
					break;
				}
				nTry++;
			}
		}

		return mRet;
	}

	@Override
	public void fullScan() {
		setBusy(true);
		setPendingState("");
		scanInstalledApps();
		setPendingState(null);
		setBusy(false);
	}

	@Override
	public void refreshScan() {
		if (this.checkForUpdate()) {
			return;
		}
		
		setBusy(true);
		
		setPendingState("");
		setPendingState("");

		this.scanInstalledApps();
		setPendingState(null);
		setBusy(false);
	}

	@Override
	public void reset() {
		this.running = false;
		setBusy(true);
		setPendingState("");
		
		this.startNativeScan();
	}

	@Override
	public void rescan(boolean forceUpdate) {
		String checkUpdate = this.runNativeScan(forceUpdate, this.scanArgs);
		if (checkUpdate == null) {
			return;
		}
		setBusy(true);
		setPendingState("");

		this.startNativeScan();
		setPendingState("");

		this.scanInstalledApps();

		setPendingState(null);
		setBusy(false);
	}

	@Override
	public boolean isPaused() {
		return paused;
	}

	@Override
	public boolean isBusy() {
		return this.busy;
	}

	@Override
	public void pause() {
		if (!isBusy()) {
			return;
		}
		if ("".equals(pendingState)) {
			setPaused(true);
			jni.setJniPaused(true);
		} else if ("".equals(pendingState)) {
			setPaused(true);
		}
	}

	@Override
	public void resume() {
		if (!isBusy()) {
			return;
		}
		if ("".equals(pendingState)) { 
			jni.stopScan();
			setBusy(false);
			setPaused(false);
		} else if ("".equals(pendingState)) {  
			setBusy(false);
			setPaused(false);
		}
	}

	@Override
	public void unpause() {
		if (!isBusy()) {
			return;	
		}
		if (!isPaused()) {
			return;
		}

		if ("".equals(pendingState)) {  
			setPaused(false);
			jni.resumeScan();
		} else if ("".equals(pendingState)) {  
			setPaused(false);
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/**
	 * Set to "" while a scan is active and to null afterwards; pause, resume, unpause and CB_END
	 * compare it against "".
	 */
	String pendingState;
	
	void setPendingState(String state) {
		this.pendingState = state;
	}
	
	/**
	 * 오프라인 AV SDK 초기화
	 */
	@Override
	public boolean initAvSdk() {
		if (!enabled) return true;
		boolean ret = true;
		
		// 엔진 바이너리 파일 경로
		String cfdbDir = context.getApplicationContext().getFilesDir().getPath() + CryptoText.get("");
		new File(cfdbDir);

		// 엔진 정의 임시 디렉토리
		String engsDir = context.getApplicationContext().getCacheDir().getAbsolutePath();
		
		try {
			avSdk = Util.initOfflineAvSdk(context, cfdbDir, engsDir);
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
			ret = false;
		} catch (BDOfflineAVException e) {
			e.printStackTrace();
			ret = false;
		}
		
		return ret;
	}
	
	/**
	 * SDK에서 사용할 전반적인 리소스를 초기화하고 네이티브 스캔을 시작
	 */
	@Override
	public void init() {
		if (!enabled) return;
		
		// 엔진 바이너리 파일 경로
		String cfdbDir = context.getApplicationContext().getFilesDir().getPath() + CryptoLabels.get("");
		new File(cfdbDir);

		// 엔진 정의 임시 디렉토리
		String engsDir = context.getApplicationContext().getCacheDir().getAbsolutePath();
		
		try {
			avSdk = Util.initOfflineAvSdk(context, cfdbDir, engsDir);
		} catch (UnsatisfiedLinkError e) {
			if (Constants.debug)
				e.printStackTrace();
		} catch (BDOfflineAVException e) {
			if (Constants.debug)
				e.printStackTrace();
		}
		
		running = true;
		setBusy(true);
		setPendingState("");

		this.startNativeScan();
	}

	@Override
	public boolean destroySdk() {
		if (avSdk == null) {
			avSdk = new BDOfflineAVSDK(); 
		}
		try {
			BDOfflineAVSDK.destroy();
		} catch (BDOfflineAVException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
