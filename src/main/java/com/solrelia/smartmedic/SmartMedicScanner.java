package com.solrelia.smartmedic;

/**
 * SmartMedic 스캐너
 */
public interface SmartMedicScanner {
	OnScanListener getListener();
	void setListener(OnScanListener listener);
	boolean isPackageClean(String packageName);
	boolean isNativeReady();
	String getNativeStatus();
	void setFilterMode(String mode);
	String scanPath(String path);
	String scanPackage(String pkg);
	boolean scanInstalled(String param);
	boolean hasUpdate();
	String scanWithRetry(boolean forceUpdate);
	String scanWithRetry(boolean forceUpdate, String[] keys);
	void fullScan();
	void refreshScan();
	void reset();
	void rescan(boolean forceUpdate);
	boolean isPaused();
	boolean isBusy();
	void setBusy(boolean busy);
	void pause();
	void resume();
	void unpause();
	void setEnabled(boolean enabled);
	boolean initAvSdk();
	void init();
	boolean destroySdk();
}
