package com.lordara.fidohub.sdk;

/**
 * 인증 응답 전문의 결과 코드와 실패 횟수를 담는 클래스입니다. FidoHubManager.checkAuthResult 가 채웁니다.
 */
public class FidoHubAuthResult {

    private int returnCode;
    private int failCount;

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    /**
     * 결과 코드 0 이 인증 성공입니다.
     */
    public boolean isSuccess() {
        return returnCode == 0;
    }

    /**
     * 실패 시 원인 코드, 즉 결과 코드입니다.
     */
    public int getErrorCode() {
        return returnCode;
    }
}
