package com.bradezo.delfino.android.constants;

/**
 * 
 * 공동인증서 제공자 구분 타입 정보.<p>
 */
public enum WCAType {
	YESSIGN,
	SIGNKOREA,
	KICA,
	CROSSCERT,
	TRADESIGN,
	INIPASS,
	;
	
	/**
	 * Gives each provider as its lowercase name. All six constants have a case, so none of them
	 * reaches the throw.
	 */
	public String toString() {
		switch (this) {
		case YESSIGN:
			return "yessign";
		case SIGNKOREA:
			return "signkorea";
		case KICA:
			return "kica";
		case CROSSCERT:
			return "crosscert";
		case TRADESIGN:
			return "tradesign";
		case INIPASS:
			return "inipass";
		}
		throw new IllegalArgumentException();
	}
}
