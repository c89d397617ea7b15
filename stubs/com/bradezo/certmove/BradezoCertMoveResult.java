// Stand-in for the vendor's certificate-relay SDK (com.bradezo.certmove), which did not come with the code.
package com.bradezo.certmove;

public class BradezoCertMoveResult {
    private final int errorCode;
    private final String errorMessage;
    private final String authCode;
    private final byte[] pkcs12;

    BradezoCertMoveResult(int errorCode, String errorMessage, String authCode, byte[] pkcs12) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.authCode = authCode;
        this.pkcs12 = pkcs12;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getAuthCode() {
        return authCode;
    }

    public byte[] getPKCS12() {
        return pkcs12;
    }
}
