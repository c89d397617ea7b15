package org.alvivik.finance.library;

/**
 * 연계 라이브러리 처리 중 발생한 오류입니다.
 */
public class KFTCException extends Exception {

    public KFTCException(String message) {
        super(message);
    }
}
