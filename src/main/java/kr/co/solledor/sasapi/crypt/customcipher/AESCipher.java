package kr.co.solledor.sasapi.crypt.customcipher;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>AES, 모드와 패딩은 "CBC/PKCS5Padding"처럼 준다. ECB에서는 IV를 쓰지 않는다.</p>
 */
public class AESCipher extends AbstractCustomCipher {

    private final String transformation;

    public AESCipher(String modePadding) {
        this.transformation = "AES/" + modePadding;
    }

    @Override
    public byte[] encrypt(byte[] pdata) {
        return doFinal(Cipher.ENCRYPT_MODE, pdata);
    }

    @Override
    public byte[] decrypt(byte[] edata) {
        return doFinal(Cipher.DECRYPT_MODE, edata);
    }

    private byte[] doFinal(int mode, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            if (transformation.toUpperCase().contains("/ECB/")) {
                cipher.init(mode, keySpec);
            } else {
                cipher.init(mode, keySpec, new IvParameterSpec(iv));
            }
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
