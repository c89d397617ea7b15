package com.bradezo.delfino.android.constants;

/**
 * Error Code definition.
 */
public enum WErrorCode {
	/**
	 * 함수 정상 호출 결과 코드.
	 */
	WERR_OK(0),

  /**
   * 지정된 파라메터 정보가 유효하지 않음.
   */
  WERR_INVALID_PARAMETER(-11),

	/** 인증서 정보 데이터 파싱 실패 */
	WERR_INVALID_CERT_DATA(-101),
	/** 개인키 정보 데이터 파싱 실패 */
	WERR_INVALID_PRIKEY_DATA(-102),
	/** 개인키에 대한 패스워드 불일치 */
	WERR_PASSWORD_INCORRECT(-103),
	/**
	 * Value -104, in the -10x group with the certificate, private key and password errors.
	 */
	WERR_NOT_MATCH_VID(-104),

	/** PKCS12 형식에 대한 데이터 파싱 실패 */
	WERR_INVALID_PKCS12_DATA(-121),
	/** PKCS12에 서명용 인증서 데이터가 포함되어 있어야 합니다. */
	WERR_PKCS12_NOT_CONTAIN_SIGNCERT(-122),
	/** PKCS12에 서명용 개인키 데이터가 포함되어 있어야 합니다. */
	WERR_PKCS12_NOT_CONTAIN_SIGNPRI(-123),
	/** PKCS12 데이터 생성을 실패했습니다. */
	WERR_PKCS12_CREATE_FAIL(-124),

	/** 서명시 사용된 Tag 정보가 유효하지 않음. */
	WERR_INVALID_SIGN_TYPE(-131),

    /** UC PID Request 생성시 데이터 인코딩에 실패했습니다. */
    WERR_UCPID_REQUEST_INFO_ENCODING_FAIL(-141),

    /** UC PID 포멧이 URL Safe Base64 형식이 아닙니다. */
    WERR_UCPID_NOT_VALID_BASE64URL_ENCODING(-142),

	/** 파일 쓰기 실패. */
	WERR_FILE_WRITE_FAIL(-201),
	/** 파일 삭제 실패. */
	WERR_FILE_REMOVE_FAIL(-202),

	/** 파일 읽기 실패 */
	WERR_FILE_READ_FAIL(-301),
	/** 사용중인 알고리즘을 지원하지 않음 */
	WERR_NO_SUCH_ALGORITHM(-302),
	/** Crypto 모듈 사용시 오류가 발생한 경우 */
	WERR_CRYPTO_FAIL(-303),
	/** Key Specification 설정이 올바르지 않음. */
	WERR_INVALID_KEYSPEC(-304),
	/** KeyStore 관련 오류가 발생했음.(저장된 PKCS12 인증서를 Loading하지 못함.) */
	WERR_KEYSTORE_FAIL(-305),
	/** OPTION 설정 정보 오류인 경우. */
  	WERR_OPTION_FAIL(-306),
	/** 초기화 하지 않음. */
	WERR_NOT_INITIALIZE(-307),
	/** 지원하지 않는 기능. */
	WERR_NOT_SUPPORT(-308),

	/** 비밀번호 변경시 사용자의 이전 비밀번호 정보와 신규 비밀번호가 일치하는 경우. */
	WERR_NEWPASSWORD_AND_OLDPASSWORD_IS_SAME(-401),
	/** 비밀번호 변경시 신규 비밀번호와 확인용 비밀번호가 일치하지 않는 경우. */
	WERR_NEWPASSWORD_AND_NEWPASSWORD_CONFIRM_IS_DIFFERENT(-402),
	/** 신규 비밀번호가 비밀번호 생성 정책에 부합하지 않음. */
	WERR_NEWPASSWORD_IS_NOT_VALID_PW_POLICY(-403),

	/** 일반적인 CMS 처리 오류 */
	WERR_CMS_ERROR(-500),
	/** 지정된 서명 SignedData 가 유효하지 않음 */
	WERR_CMS_INVALID_SIGNED_DATA(-501),
	/** 서명 검증 실패 */
	WERR_CMS_SIGNED_DATA_VERIFY_FAIL(-502),
	/** 서명 정보에 대한 원문들의 Digest 값과 CMS 정보에 포함된 Digest 값들이 상이함. */
	WERR_CMS_MISMATCH_MESSAGE_DIGEST(-503),

	/** 일반적인 CMP 오류 */
	WERR_CMP_ERROR(-600),
	/** CMP 연동이 지원되지 않는 CA의 경우. */
	WERR_CMP_NOT_SUPPORTED_CA(-601),
	/** CMP 연동시 네트워크 오류 */
	WERR_CMP_NETWORK_ERROR(-602),
	/** CMP 연동시 CA 서버에서의 오류 */
	WERR_CMP_SERVER_ERROR(-603),

	/** CertStore 가 password 정보를 추가할 수 없음. */
	WERR_CERTSTORE_NOT_SUPPORT_ADD_PASSWORD(-701),
	/** CertStore 가 password 정보를 제거할 수 없음. */
	WERR_CERTSTORE_NOT_SUPPORT_REMOVE_PASSWORD(-702),
	/** 지원하지 않는 PasswordType */
	WERR_NOT_SUPPORT_PASSWORD_TYPE(-703),

	/** CertPin 서버로 부터 에러 응답 받는 경우. */
	WERR_CERTPIN_ERROR_RESPONSE(-800),
	/** PIN 의 자릿수가 6자리가 아님. */
	WERR_CERTPIN_INVALID_PIN_LENGTH(-801),
	/** 같은 숫자가 3번 연속으로 사용됨. */
	WERR_CERTPIN_INVALID_PIN_3_SAME_NUMBER(-802),
	/** 순서대로 3번 이상 사용됨. */
	WERR_CERTPIN_INVALID_PIN_3_SEQ_NUMBER(-803),
	/** 패턴 길이가 유효하지 않음. */
	WERR_CERTPIN_INVALID_PATTERN_LENGTH(-804);

    /**
     * 0 is success and every failure is negative. The hundreds digit gives the area: 1 certificate
     * or key data, 2 write or remove, 3 read or crypto, 4 password change, 5 CMS, 6 CMP, 7 store
     * password, 8 CertPin.
     */
    private int errorCode;

    WErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Callers get this fixed value, not the ordinal, so reordering constants is harmless but
     * renumbering them is not.
     */
    public int getErrorCode() {
        return errorCode;
    }
}
