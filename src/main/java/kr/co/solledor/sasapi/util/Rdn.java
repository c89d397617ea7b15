package kr.co.solledor.sasapi.util;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * <p>RFC 2253 값의 이스케이프 해제 (Android에는 javax.naming.ldap.Rdn이 없다).</p>
 */
public class Rdn {

    /**
     * 앞뒤 공백(이스케이프된 공백 제외)과 감싼 따옴표를 없애고 "\," 같은 이스케이프와 "\xx" 16진
     * UTF-8 바이트를 푼다. "#"으로 시작하는 값은 16진 BER 바이트(byte[])로 돌려준다.
     */
    public static Object unescapeValue(String val) {
        int begin = 0;
        int end = val.length();
        while (begin < end && Character.isWhitespace(val.charAt(begin))) begin++;
        while (end > begin && Character.isWhitespace(val.charAt(end - 1))
                && !(end - 2 >= begin && val.charAt(end - 2) == '\\')) end--;

        if (begin < end && val.charAt(begin) == '#') {
            return Bytes.hexStringToBytes(val.substring(begin + 1, end));
        }
        if (end - begin >= 2 && val.charAt(begin) == '"' && val.charAt(end - 1) == '"') {
            begin++;
            end--;
        }

        StringBuilder sb = new StringBuilder(end - begin);
        ByteArrayOutputStream pending = new ByteArrayOutputStream();
        for (int i = begin; i < end; i++) {
            char c = val.charAt(i);
            if (c == '\\' && i + 1 < end) {
                char next = val.charAt(i + 1);
                if (i + 2 < end && Character.digit(next, 16) >= 0 && Character.digit(val.charAt(i + 2), 16) >= 0) {
                    pending.write(Integer.parseInt(val.substring(i + 1, i + 3), 16));
                    i += 2;
                    continue;
                }
                flush(pending, sb);
                sb.append(next);
                i++;
                continue;
            }
            flush(pending, sb);
            sb.append(c);
        }
        flush(pending, sb);
        return sb.toString();
    }

    private static void flush(ByteArrayOutputStream pending, StringBuilder sb) {
        if (pending.size() == 0) return;
        try {
            sb.append(pending.toString("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        pending.reset();
    }
}
