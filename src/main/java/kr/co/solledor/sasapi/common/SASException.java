package kr.co.solledor.sasapi.common;

/**
 * <p>SAS 예외. 오류 코드(MultiLang의 코드)와 메시지를 가진다.</p>
 */
public class SASException extends Exception {

    private final String errorCode;

    public SASException(String message) {
        this("", message);
    }

    public SASException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode == null ? "" : errorCode;
    }

    public SASException(Throwable cause) {
        super(cause);
        this.errorCode = "";
    }

    public String getErrorCode() {
        return errorCode;
    }
}
