package com.bradezo.delfino.android.constants;

import android.text.TextUtils;

/**
 * 인증서 저장소 타입 정보.
 */
public class WCertStoreType {
	/**
	 * In-App 저장소 사용.
	 */
	public static final int TYPE_IN_APP = 0;

	/**
	 * Smart Card(안드로이드인 경우 SD CARD) 저장소 사용.
	 */
	public static final int TYPE_SD_CARD = 1;

	/**
	 * Android external storage directory 사용.
	 */
	public static final int TYPE_IN_APP_COMMON = 2;

	/**
	 * 이전 정책(getFilesDir + getWithBradezoSubDirectory) 으로 만들어진 인증서를 가져오기 위한 용도
	 */
	public static final int TYPE_IN_APP_OLD = 3;

	/**
	 * In-App 인증서 저장소.
	 */
	public static final WCertStoreType IN_APP = new WCertStoreType(TYPE_IN_APP, "BRADEZO_NPKI");

	/**
	 * Smart Card 인증서 저장소(Android인 경우 sd card)
	 */
	public static final WCertStoreType SD_CARD = new WCertStoreType(TYPE_SD_CARD, "NPKI");

	/**
	 * Android external storage directory 사용.
	 */
	public static WCertStoreType IN_APP_COMMON = new WCertStoreType(TYPE_IN_APP_COMMON, "NPKI");
	
	/**
	 * 이전 정책(getFilesDir + getWithBradezoSubDirectory) 으로 만들어진 인증서를 가져오기 위한 용도
	 */
	public static WCertStoreType IN_APP_OLD = new WCertStoreType(TYPE_IN_APP_OLD, "NPKI");

	/**
	 * 인증서 저장소 타입.
	 */
	private final int type;

	/**
	 * 인증서 저장 path
	 */
	private final String path;

	/**
	 * Constructor.
	 * 
	 * @param type 인증서 저장소 타입.
	 * @param path 인증서 path.
	 */
	private WCertStoreType(int type, String path) {
		this.type = type;
		this.path = path;
	}

	/**
	 * A custom path always gets type TYPE_IN_APP_COMMON. A null or empty path throws
	 * NullPointerException.
	 */
	public WCertStoreType(String path) {
		if (TextUtils.isEmpty(path)) throw new NullPointerException("StoreType path is null");
		this.type = TYPE_IN_APP_COMMON;
		this.path = path;
	}

	/**
	 * Only type is compared. Every custom-path instance equals IN_APP_COMMON and every other
	 * custom path, whatever its path.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof WCertStoreType)) return false;

		WCertStoreType other = (WCertStoreType) o;
		if (type != other.type) return false;
		return true;
	}
	/**
	 * 지정된 인증서 저장 path 정보를 리턴한다.
	 *
	 * @return 인증서 저장 path 정보.
	 */
	public String getPath() {
		return path;
	}

	/**
	 * 설정된 인증서 저장소 타입을 리턴한다.
	 *
	 * @return 인증서 저장소 타입.
	 */
	public int getType() {
		return type;
	}

	public String toString() {
		switch (type) {
			case TYPE_IN_APP: return "IN_APP";
			case TYPE_SD_CARD: return "SC_CARD";
			case TYPE_IN_APP_COMMON: return "IN_APP_COMMON";
		}
		// TYPE_IN_APP_OLD and any other unlisted type print as "NONE".
		return "NONE";
	}
}
