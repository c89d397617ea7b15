package app.launcher;

import org.json.JSONObject;

/** Looks up the request path of an action in the JSON of ApiConfig. */
public class ApiPathTable {
    private final String json;

    public ApiPathTable(String json) {
        this.json = json;
    }

    public String getPath(LauncherAction action) {
        try {
            return new JSONObject(json).optString(action.name(), null);
        } catch (Exception e) {
            return null;
        }
    }
}
