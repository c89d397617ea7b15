package app.launcher;

import java.util.List;

/** What the server answered to a check or registration. */
public class RequestParams {
    private final String accountId;
    private final String appName;
    private final List<CallInfo> entries;

    public RequestParams(String accountId, String appName, List<CallInfo> entries) {
        this.accountId = accountId;
        this.appName = appName;
        this.entries = entries;
    }

    public String getAccountId() { return accountId; }
    public String getAppName() { return appName; }
    public List<CallInfo> getEntries() { return entries; }
}
