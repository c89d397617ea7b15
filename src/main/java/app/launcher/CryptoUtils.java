package app.launcher;

import com.pririra.util.PririraLog;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    /**
     * 암호화에 사용할 키의 해쉬값을 구한다.
     *
     * @param key0 선두의 키
     * @param key1 중간의 키
     * @param key2 후미의 키
     * @return 키의 해쉬값에 대한 byte 배열
     */
    public static byte[] hashKey(final String key0, final String key1, final String key2) {

        String originalKey = null;
        String convertedHex = null;

        byte[] keyBytes = null;

        if (StringUtil.isBlank(key0)) {
            originalKey = key1 + CallAlertNotifier.decodeXorString("") + key2;
        } else {
            originalKey = key0 + LabelHolder.unscrambleValue("") + key1 + CallAlertNotifier.decodeXorString("") + key2;
        }

        try {
            // 키를 대문자로 변경한다.
            originalKey = originalKey.toUpperCase();

            //Get the bytes of the String
            byte[] bytesOfMessage = originalKey.getBytes();
            MessageDigest md = MessageDigest.getInstance(LabelHolder.unscrambleValue(""));
            md.update(bytesOfMessage);
            byte[] bytes = md.digest();


            StringBuffer hex = new StringBuffer();

            //256 더하여 16진수로 변환하고 맨 앞 글자를 잘라냄
            for (int i = 0; i < bytes.length; i++) {
                hex.append(Integer.toString((bytes[i] & 0xff) + 0x100, 16).substring(1));
            }

            convertedHex = hex.toString();

        } catch (NoSuchAlgorithmException e) {
            PririraLog.printStackTrace(e);
            convertedHex = null;
        }

        if (convertedHex != null) {
            keyBytes = new byte[convertedHex.length() / 2];
            String[] arr = new String[convertedHex.length() / 2];

            for (int i = 0, j = 0; i < convertedHex.length(); i += 2) {
                arr[j] = convertedHex.substring(i, i + 2);
                keyBytes[j] = (byte) Integer.parseInt(arr[j], 16);
                j++;
            }
        }

        return keyBytes;
    }

    ///////////////////////////////////////////////////////////////////////////

    /**
     * 문자열을 알고리즘을 이용하여 암호화한다.
     *
     * @param plain     원 문자열
     * @param key0      선두의 키
     * @param key1      중간의 키
     * @param key2      후미의 키
     * @param urlEncode 암호화된 문자열을 urlEncode 처리 여부(true/false)
     * @return urlEncode 처리되거나 또는 Base64 처리 된 암호화된 문자열
     */
    public static String encryptAes(String plain,
                                    final String key0, final String key1, final String key2, boolean urlEncode) {

        String enc = null;

        byte[] keyBytes = hashKey(key0, key1, key2);


        try {

            Key secureKey = new SecretKeySpec(keyBytes, CallAlertNotifier.decodeXorString(""));
            Cipher cipher = Cipher.getInstance(LabelHolder.unscrambleValue(""));
            cipher.init(Cipher.ENCRYPT_MODE, secureKey);

            if (!urlEncode)
                enc = android.util.Base64.encodeToString(cipher.doFinal(plain.getBytes()), android.util.Base64.NO_WRAP);
            else
                enc = URLEncoder.encode(android.util.Base64.encodeToString(cipher.doFinal(plain.getBytes()), android.util.Base64.NO_WRAP), CallAlertNotifier.decodeXorString(""));

        } catch (Exception e) {
            PririraLog.printStackTrace(e);
            enc = null;
        }

        return enc;
    }


    /**
     * 암호화된 문자열을 복호화 한다.
     *
     * @param enc  암호화 된 문자열
     * @param key0 선두의 키
     * @param key1 중간의 키
     * @param key2 후미의 키
     * @return 복호화한 문자열
     */
    public static String decryptAes(String enc,
                                    final String key0, final String key1, final String key2) {
        PririraLog.d(LabelHolder.unscrambleValue(""), CallAlertNotifier.decodeXorString("") + enc);
        String plain = null;


        byte[] keyBytes = hashKey(key0, key1, key2);


        try {

            Key secureKey = new SecretKeySpec(keyBytes, LabelHolder.unscrambleValue(""));
            Cipher cipher = Cipher.getInstance(CallAlertNotifier.decodeXorString(""));
            cipher.init(Cipher.DECRYPT_MODE, secureKey);


            byte[] output = null;
            if (!StringUtil.isBlank(enc)) {
                output = cipher.doFinal(android.util.Base64.decode(enc, android.util.Base64.NO_WRAP));
                plain = new String(output);
            }


        } catch (Exception e) {
            PririraLog.printStackTrace(e);
            plain = null;
        }

        return plain;
    }

    /**
     * 암호화된 문자열을 복호화 한다. isURLEncoded가 true이면 URL 디코딩 후 복호화한다.
     */
    public static String decryptAesMaybeUrl(String enc,
                                    final String key0, final String key1, final String key2, boolean isURLEncoded) {
        String plain = null;

        byte[] keyBytes = hashKey(key0, key1, key2);


        try {

            Key secureKey = new SecretKeySpec(keyBytes, LabelHolder.unscrambleValue(""));
            Cipher cipher = Cipher.getInstance(CallAlertNotifier.decodeXorString(""));
            cipher.init(Cipher.DECRYPT_MODE, secureKey);


            byte[] output = null;
            if (!isURLEncoded) {

                if (!StringUtil.isBlank(enc)) {
                    output = cipher.doFinal(android.util.Base64.decode(enc, android.util.Base64.NO_WRAP));
                    plain = new String(output);
                }
            } else {
                if (!StringUtil.isBlank(enc)) {
                    output = cipher.doFinal(android.util.Base64.decode(URLDecoder.decode(enc, LabelHolder.unscrambleValue("")), android.util.Base64.NO_WRAP));
                    plain = new String(output);
                }
            }


        } catch (Exception e) {
            PririraLog.printStackTrace(e);
            plain = null;
        }

        return plain;
    }


    /**
     * XOR 역연산을 수행한다.
     */
    public static String unscramble(String input) {
        char[] chars = new char[input.length()];
        for (int i = input.length() - 1; i >= 0; i--) {
            chars[i] = (char)(input.charAt(i) ^ 0x77);
            i--;
            if (i < 0) break;
            chars[i] = (char)(input.charAt(i) ^ 0x37);
        }
        return new String(chars);
    }
}
