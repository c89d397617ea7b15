/*
 * Finds which packages, from a list supplied by the native SmartMedicJni library, appear tied to
 * the device's current displays, and can watch display changes to rerun that check. CheckMir and
 * CheckRmControl each fetch the list through getDetectedPkgInfo and test each display's text
 * against it. CheckRmControl only looks at secure or presentation displays and, when setCkSpRmOps
 * has set nonzero flags, merges in CheckSpRmControl's matches against a second native list.
 * monRmControl stores the context and listener in static fields that mDisplayListener reads when a
 * display event arrives. All state is static and shared across instances.
 */
package com.solrelia.smartmedic;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Log;
import android.view.Display;

import com.dalleria.mvaccine.crypto.StringDecryptor;
import com.solrelia.smartmedic.core.SmartMedicJni;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ManagerController {
	/**
	 * Set by monRmControl and the constructor; mDisplayListener passes it to CheckRmControl on
	 * display events.
	 */
	private static Context appContext;
	private static final String logTag = ManagerController.class
			.getSimpleName();
	private static double lastValue = 0.0;
	private static RmListener rmListener = null;
	/**
	 * Keeps monRmControl from registering mDisplayListener twice; reset when monRmControl is
	 * called with flag false.
	 */
	private static boolean registered = false;
	/**
	 * Bit 0x01 enables the display flags-and-name test and bit 0x02 the installed-package test in
	 * CheckSpRmControl; zero skips that pass entirely.
	 */
	private static int checkSpecialFlags=0;
	private static SensorManager sensorManager;
	private static SensorEventListener sensorListener;

	public static interface CkRmActivityListener {
		public void onDetected(String rmPkgName, Activity RmAct);
	}
	
	public static void setCkSpRmOps(int flags){
		checkSpecialFlags = flags;
	}

	/**
	 * Returns the listed package names whose lowercase form occurs in some display's lowercase
	 * toString; the set is empty below API 17. The native list is fetched again for every display,
	 * and empty entries are skipped because an empty string is contained in every text and would
	 * match every display.
	 */
	public static Set CheckMir(Context context) {
		Set detectedMir = new HashSet();
		if (Build.VERSION.SDK_INT >= 17) {
			DisplayManager dm = (DisplayManager) context
					.getSystemService(StringDecryptor
							.decrypt(""));
			Display[] displays = dm
					.getDisplays(StringDecryptor.decrypt(""));
			if (displays.length > 0) {
				for (Display display : displays) {
					VLog.log(logTag, StringDecryptor.decrypt("") + display.toString());
					String displayText = display.toString().toLowerCase();
					String[] res = getDetectedPkgInfo(context);
					if (res != null) {
						if (res.length > 0) {
							for (String mirPkg : res) {
								if (!mirPkg.equals("")) {
									if (displayText.contains(mirPkg.toLowerCase())) {
										detectedMir.add(mirPkg);
									}
								}
							}
						}
					}
				}
			}
		}
		return detectedMir;
	}

	/**
	 * Asks the native library for one delimited string and splits it into package names. When
	 * SmartMedicJni.loaded is false it returns an empty array, so the callers' loops do nothing.
	 */
	public static String[] getDetectedPkgInfo(Context c) {
		VLog.log(logTag, StringDecryptor.decrypt("")
				+ SmartMedicJni.loaded);
		SmartMedicJni smjni = new SmartMedicJni(c.getApplicationContext(),
				null);
		String res = "";
		if(SmartMedicJni.loaded){
			res = smjni.getDetectedPackages();
			VLog.log(logTag, StringDecryptor.decrypt("")+ res);
			return res.split(StringDecryptor.decrypt(""));		
		} else{
			return new String[0];
		}
	}

	/**
	 * With flag true, mDisplayListener is registered once; with flag false, it is unregistered and
	 * registered is reset. Listener and context are stored on every call, even when registration
	 * is skipped, and any exception is swallowed.
	 */
	public static void monRmControl(Context context, boolean flag,
			RmListener listener) {
		rmListener = listener;
		appContext = context;
		try {
			if (Build.VERSION.SDK_INT >= 17) {
				DisplayManager dmManager = (DisplayManager) context
						.getSystemService(StringDecryptor
								.decrypt(""));
				if (flag && !registered) {
					registered = true;
					dmManager.registerDisplayListener(mDisplayListener,
							null);
				} else if (!flag) {
					registered = false;
					dmManager.unregisterDisplayListener(mDisplayListener);
				}
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Display ID 0 is the default display, so only additional displays being added or removed
	 * trigger CheckRmControl; a nonempty result is reported to rmListener as 200. Display changes
	 * are ignored.
	 */
	static public DisplayManager.DisplayListener mDisplayListener = new DisplayManager.DisplayListener() {

		@Override
		public void onDisplayAdded(int displayId) {
			if (displayId > 0) {
				Set<String> detectedPkgList = CheckRmControl(appContext);
				if (!detectedPkgList.isEmpty())
					rmListener.onCompleted(200);
			}
		}

		@Override
		public void onDisplayChanged(int displayId) {

		}

		@Override
		public void onDisplayRemoved(int displayId) {
			if (displayId > 0) {
				Set<String> detectedPkgList = CheckRmControl(appContext);
				if (!detectedPkgList.isEmpty())
					rmListener.onCompleted(200);
			}

		}

	};

	/**
	 * A display qualifies only if FLAG_SECURE or FLAG_PRESENTATION is set, e.g. flags 0x2 qualify
	 * and flags 0 do not. A listed package matches if its lowercase name occurs in the display's
	 * toString or equals the name from the reflective call. Any exception ends the scan and
	 * returns what was collected so far.
	 */
	public static Set CheckRmControl(Context context) {
		Set detectedPkgList = new HashSet();
		Set<String> detectedSpPkgList = new HashSet();
		DisplayManager dmManager = null;
		try {
			if (Build.VERSION.SDK_INT >= 17) {
				dmManager = (DisplayManager) context
						.getSystemService(StringDecryptor
								.decrypt(""));
				Display[] dsList = dmManager.getDisplays();
				for (Display display : dsList) {
					VLog.log(logTag, StringDecryptor.decrypt("") + display.getFlags());
					VLog.log(logTag, StringDecryptor.decrypt("") + display.toString());
					if ((display.getFlags() & Display.FLAG_SECURE) != 0
							|| (display.getFlags() & Display.FLAG_PRESENTATION) != 0) {
						String displayText = display.toString().toLowerCase();
						// Scan tool apk list
						String[] scanApks = getDetectedPkgInfo(context);
						// Stays empty if the reflective call fails; the empty entries it could
						// equal are filtered out below.
						String displayName = "";
                        try {
                            Method ms = display.getClass().getDeclaredMethod(StringDecryptor.decrypt(""));
                            displayName = (String) ms.invoke(display);
                        } catch (Exception e) {

                        }

						VLog.log(logTag, StringDecryptor.decrypt("") + displayName);
						if (scanApks != null) {
							if (scanApks.length > 0) {
								// Compare the remote application with known tools.
								for (String mirPkg : scanApks) {
									if (mirPkg != null) {
										if (!mirPkg.equals("")) {
											if (displayText.contains(mirPkg
													.toLowerCase())
													|| (displayName!=null && displayName.toLowerCase().equals(
															mirPkg
																	.toLowerCase()))) {
												detectedPkgList.add(mirPkg);
											}
										}
									}

								}
							}
						}

					}
				}
				// The special pass gets the same display array, so both passes see one snapshot of
				// the displays.
				if(checkSpecialFlags!=0){
					detectedSpPkgList = (Set<String>) CheckSpRmControl(context,dsList);
					detectedPkgList.addAll(detectedSpPkgList);
				}
			}

		} catch (Exception e) {

		}
		return detectedPkgList;
	}
	
    /**
     * Linear scan over every installed package with an exact, case-sensitive comparison.
     */
    public static boolean isInstalledPackage(Context context, String pkgName) {
    	List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0); 
    	for(PackageInfo pi:packages){
    		Log.d(logTag,StringDecryptor.decrypt("")+pi.packageName);
    		if(pkgName.equals(pi.packageName))
    			return true;
    	}
    	return false;
  	}

	/**
	 * Splits the native string into records, then each record into fields. CheckSpRmControl reads
	 * field 0 as package name, field 1 as integer display flags and field 2 as display name.
	 * Returns an empty two-dimensional array when the library is not loaded.
	 */
	public static String[][] getSpecialPkgInfo(Context c) {
		VLog.log(logTag, StringDecryptor.decrypt("")
				+ SmartMedicJni.loaded);
		SmartMedicJni smjni = new SmartMedicJni(c.getApplicationContext(),
				null);
		String res = "";
		if(SmartMedicJni.loaded){
			res = smjni.getSpecialPackages();
			VLog.log(logTag, StringDecryptor.decrypt("")+ res);
			String [] str= res.split(StringDecryptor.decrypt(""));
			String [][] strArry= new String[str.length][];
			int i=0;
			for(String st:str){
				strArry[i]=st.split(StringDecryptor.decrypt(""));
				i++;
			}
			return strArry;		
		} else{
			return new String[0][];
		}
		
	}

	/**
	 * For each display and record, either enabled test marks the record's package as detected.
	 * Example: with flags 0x03, an installed package is added even when no display has matching
	 * flags and name. A short or non-numeric record throws, and the catch returns only the matches
	 * found before it.
	 */
	public static Set CheckSpRmControl(Context context,Display[] displays) {
		Set detectedPkgList = new HashSet();
		try {
			String[][] scanApks = getSpecialPkgInfo(context);
			for (Display display : displays) {
				VLog.log(logTag, StringDecryptor.decrypt("") + display.getFlags());
				VLog.log(logTag, StringDecryptor.decrypt("") + display.toString());
				boolean triple=false;
				
				if (scanApks != null) {
					if (scanApks.length > 0) {
						for (String mirPkg[] : scanApks) {
							triple=false;
							if((checkSpecialFlags & 0x01)==0x01){
								if(display.getFlags()==Integer.parseInt(mirPkg[1])&&display.getName().toLowerCase().equals(mirPkg[2].toLowerCase())){
									triple=true;
								}
							}
							if((checkSpecialFlags & 0x02)==0x02){
								if(isInstalledPackage(context, mirPkg[0].toLowerCase())){
									triple = true;
								}
							}
							if(triple){
								detectedPkgList.add(mirPkg[0]);
							}
						}
					}
				}
			}

		} catch (Exception e) {

		}
		return detectedPkgList;
	}

	/**
	 * Returns the native verdict for the given package and version, or an empty string when the
	 * library is not loaded.
	 */
	public String checkRmAllPkg(Context context, String appPkg, String version) {
		SmartMedicJni smjni = new SmartMedicJni(context.getApplicationContext(),null);
		VLog.log(logTag, StringDecryptor.decrypt("")+ SmartMedicJni.loaded);
		if(SmartMedicJni.loaded){
			return smjni.checkAllPackages(appPkg, version);
		}else{
			return "";
		}
	}

	/**
	 * Writes the shared static context, which affects all callers.
	 */
	public ManagerController(Context context) {
		appContext = context;
	}

}
