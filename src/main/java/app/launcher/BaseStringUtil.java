package app.launcher;

/**
 * 문자열 도우미. xorDecode is a stand-in for hidden-string data that did not come with the code: it decodes
 * nothing and answers "0".
 */
public class BaseStringUtil {
    public static String xorDecode(Object... key) {
        return "0";
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().length() == 0;
    }
}
