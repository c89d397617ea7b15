package com.solrelia.smartmedic;

/**
 * 원격제어 앱 감지 결과 리스너
 */
public interface RmListener {
	void onCompleted(int code);
}
