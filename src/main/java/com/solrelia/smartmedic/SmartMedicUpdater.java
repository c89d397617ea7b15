package com.solrelia.smartmedic;

import android.os.Handler;

import com.solrelia.smartmedic.core.OnUpdateListener;

/**
 * SmartMedic 패턴/엔진 업데이터
 */
public interface SmartMedicUpdater {
	String getLatestVersion() throws NetworkNotAvailableException;
	String getLatestEngineVersion() throws NetworkNotAvailableException;
	String getLocalVersion();
	String getLocalEngineVersion();
	String getLocalUpdateTime();
	String getLocalEngineUpdateTime();
	void loadUpdateInfo();
	boolean checkUpdateNeeded() throws NetworkNotAvailableException;
	boolean isEngineUpdateNeeded() throws NetworkNotAvailableException;
	void clearUpdateData();
	void setMessage(String message);
	void setAutoConnect(boolean autoConnect);
	boolean isConnected();
	void setNetworkAutoConnect(boolean autoConnect);
	boolean isAutoConnectEnabled();
	void setUpdateEnabled(boolean enabled);
	void setUrlPrefix(String urlPrefix);
	void selectServer(int num);
	void setBaseUrl(String baseUrl);
	boolean downloadDefinitions() throws NetworkNotAvailableException;
	boolean downloadEngine();
	void runUpdate() throws NetworkNotAvailableException;
	void setOnUpdateListener(OnUpdateListener listener);
	OnUpdateListener getOnUpdateListener();
	boolean installUpdate() throws NetworkNotAvailableException;
	void setProgressHandler(Handler handler);
}
