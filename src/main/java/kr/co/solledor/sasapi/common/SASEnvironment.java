package kr.co.solledor.sasapi.common;

import java.util.HashMap;

/**
 * <p>엔진 설정값 (플랫폼, 앱 이름, 인증서 위치). SASManager.setContext에서 채운다.</p>
 */
public class SASEnvironment {

    private static final HashMap<String, String> values = new HashMap<String, String>();

    /**
     * @return 설정값, 없으면 ""
     */
    public static synchronized String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public static synchronized void setString(String key, String value) {
        values.put(key, value);
    }
}
