package kr.co.solledor.sasapi.crypt;

import java.nio.charset.Charset;

import kr.co.solledor.sasapi.util.Base64;

/**
 * <p>앱이 주는 암호 모듈 (SASManager.setObject로 등록). enc는 접두어 + Base64(암호문)을 만들고,
 * dec는 그 접두어가 붙은 값을 풀어 스크립트와 엔진에 평문을 돌려준다.</p>
 */
public abstract class AbstractCrypto {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    private String prefix = "";

    public void setPrefix(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    public String enc(String plain) {
        return prefix + new String(Base64.encode(innerEncrypt(plain.getBytes(UTF8))));
    }

    /**
     * @return 평문. 접두어가 없는 값은 그대로, 풀 수 없으면 null
     */
    public String dec(String value) {
        if (value == null || !value.startsWith(prefix)) return value;
        try {
            byte[] plain = innerDecrypt(Base64.decode(value.substring(prefix.length())));
            return plain == null ? null : new String(plain, UTF8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected abstract byte[] innerEncrypt(byte[] plain);

    protected abstract byte[] innerDecrypt(byte[] encrypted);
}
