package com.solrelia.smartmedic.core;

/**
 * SmartMedic 설정값 (앱이 site_id, license_key를 넣는다)
 */
public final class Constants {
	public static boolean debug = false;
	public static boolean DUALdebug = false;
	public static boolean showProgress = false;

	public static String site_id = "";
	public static String license_key = "";

	/** 업데이트 서버 (setBaseUrl/setUrlPrefix가 바꾼다) */
	public static String baseUrl = "";
	public static String definitionsUrl = "";
	public static String engineUrl = "";
	public static String licenseUrl = "";

	/** 엔진 라이선스 (16진수 문자열) */
	public static String dual_license = "";
	public static String dual_cloud_license = "";

	/** DNS 확인 대기 시간(ms), 1보다 작으면 끝날 때까지 기다린다 */
	public static long testDNS_join_time = 0;
}
