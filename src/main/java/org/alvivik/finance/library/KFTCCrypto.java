package org.alvivik.finance.library;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 연계 라이브러리 암호 유틸리티
 */
public class KFTCCrypto {

    /**
     * 원문의 SHA-256 해시 앞 length 바이트를 대칭키로 씁니다.
     */
    public static byte[] makeSymKey(byte[] source, int length) throws KFTCException {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(source);
            byte[] key = new byte[length];
            System.arraycopy(hash, 0, key, 0, length);
            return key;
        } catch (Exception e) {
            throw new KFTCException(e.getMessage());
        }
    }

    public static byte[] getRandom(int length) {
        byte[] random = new byte[length];
        new SecureRandom().nextBytes(random);
        return random;
    }

    /**
     * AES/CBC/PKCS5Padding 암호화
     */
    public static byte[] aesEncrypt(byte[] key, byte[] iv, byte[] data) throws KFTCException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new KFTCException(e.getMessage());
        }
    }

    public static String hexEncode(byte[] data) {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02X", b & 0xFF));
        }
        return hex.toString();
    }
}
