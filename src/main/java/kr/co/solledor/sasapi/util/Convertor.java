package kr.co.solledor.sasapi.util;

/**
 * <p>바이트 배열과 16진 문자열(소문자) 변환</p>
 */
public class Convertor {

    public static String byteArrayToHex(byte[] bytes) {
        return Bytes.bytesToHexString(bytes).toLowerCase();
    }

    public static byte[] hexToByteArray(String hex) {
        if (hex == null || hex.length() == 0) return new byte[0];
        return Bytes.hexStringToBytes(hex);
    }
}
