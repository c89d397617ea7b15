package app.launcher;

/** Connection settings of a server request. */
public enum NetworkProfile {
    DEFAULT(10000);

    private final int timeoutMs;

    NetworkProfile(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }
}
