package kr.co.solledor.sasapi.crypt.customcipher;

/**
 * <p>대칭키 암호 공통. 실패하면 encrypt/decrypt는 null을 돌려준다.</p>
 */
public abstract class AbstractCustomCipher {

    protected byte[] key;
    protected byte[] iv;

    public void setKey(byte[] key) {
        this.key = key;
    }

    public void setIV(byte[] iv) {
        this.iv = iv;
    }

    public abstract byte[] encrypt(byte[] pdata);

    public abstract byte[] decrypt(byte[] edata);
}
