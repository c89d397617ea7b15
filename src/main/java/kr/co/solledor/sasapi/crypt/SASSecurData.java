package kr.co.solledor.sasapi.crypt;

import kr.co.solledor.sasapi.SASManager;

/**
 * <p>보안 입력값(인증서 비밀번호 등). 암호화 모드에서 등록된 AbstractCrypto의 값이면 풀어서 준다.</p>
 */
public class SASSecurData {

    public char[] sasDecSecureData(String data) {
        if (data == null) return new char[0];
        AbstractCrypto crypto = SASManager.getCryptoMode() ? SASManager.getCrypto() : null;
        String plain = crypto == null ? null : crypto.dec(data);
        return (plain == null ? data : plain).toCharArray();
    }
}
