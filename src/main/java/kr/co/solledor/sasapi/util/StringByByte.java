package kr.co.solledor.sasapi.util;

/**
 * <p>고정 길이 필드: 바이트 기준으로 자르거나 공백으로 채운다.</p>
 */
public class StringByByte {

    public static String makeString(String value, int width) {
        byte[] src = (value == null ? "" : value).getBytes();
        byte[] field = new byte[width];
        java.util.Arrays.fill(field, (byte) ' ');
        System.arraycopy(src, 0, field, 0, Math.min(src.length, width));
        return new String(field);
    }
}
