package com.solrelia.smartmedic.core;

/**
 * 업데이트 진행/완료 리스너
 */
public interface OnUpdateListener {
	void onProgress(String name, int count);
	void onComplete(String date);
}
