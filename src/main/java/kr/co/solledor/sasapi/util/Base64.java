package kr.co.solledor.sasapi.util;

/**
 * <p>Base64 (RFC 4648). 디코딩은 줄바꿈과 공백을 무시한다.</p>
 */
public class Base64 {

    public static char[] encode(byte[] data) {
        byte[] encoded = kr.co.solledor.org.spongycastle.util.encoders.Base64.encode(data);
        char[] chars = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            chars[i] = (char) encoded[i];
        }
        return chars;
    }

    public static byte[] decode(String data) {
        return kr.co.solledor.org.spongycastle.util.encoders.Base64.decode(data);
    }
}
