package kr.co.solledor.sasapi.script;

import kr.co.solledor.sasapi.common.SASException;

/**
 * <p>스크립트 서버에 해당 스크립트가 없음</p>
 */
public class ScriptNotFoundException extends SASException {

    public ScriptNotFoundException(String errorCode, String message) {
        super(errorCode, message);
    }
}
