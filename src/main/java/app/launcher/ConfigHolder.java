package app.launcher;

/**
 * Carries a SessionConfig to the web-voice handler. decodeXor is a stand-in for hidden-string data that did not
 * come with the code: it decodes nothing and answers "0".
 */
public class ConfigHolder {
    private SessionConfig config;

    public static String decodeXor(Object... key) {
        return "0";
    }

    public void setConfig(SessionConfig config) {
        this.config = config;
    }

    public SessionConfig getConfig() {
        return config;
    }
}
