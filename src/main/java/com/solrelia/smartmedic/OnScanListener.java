package com.solrelia.smartmedic;

/**
 * 스캔 진행/결과 리스너
 */
public interface OnScanListener {
	/** 스캔할 항목의 수 */
	void onProgress(String name, int count);
	/** 항목의 결과 (빈 문자열이면 감지되지 않음) */
	void onResult(String name, String result);
	/** 완료 */
	void onDone(String date);
	/** 권한 위험도 */
	void onScore(String packageName, float score);
	/** 업데이트 여부 */
	void onUpdateResult(boolean updatable);
}
