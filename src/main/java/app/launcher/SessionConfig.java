package app.launcher;

/**
 * What the web page asks the web-voice view to do: the page to open (the query token), its height in percent of
 * the screen, or an error message to show.
 */
public class SessionConfig {
    private final String errorMessage;
    private final boolean post;
    private String url;
    private String heightPercent;

    public SessionConfig(Object error, boolean post) {
        this.errorMessage = error == null ? null : error.toString();
        this.post = post;
    }

    public void setToken(String token) { url = token; }
    public void setPriority(String percent) { heightPercent = percent; }
    public String getUrl() { return url; }
    public String getHeightPercent() { return heightPercent; }
    public String getErrorMessage() { return errorMessage; }

    @Override
    public String toString() {
        return "url=" + url + ", heightPercent=" + heightPercent + ", error=" + errorMessage + ", post=" + post;
    }
}
