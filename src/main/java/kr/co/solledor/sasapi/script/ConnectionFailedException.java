package kr.co.solledor.sasapi.script;

import kr.co.solledor.sasapi.common.SASException;

/**
 * <p>스크립트 서버에 연결할 수 없음</p>
 */
public class ConnectionFailedException extends SASException {

    public ConnectionFailedException(String errorCode, String message) {
        super(errorCode, message);
    }
}
