package app.launcher;

import android.content.Context;

/** The server's table of request paths (JSON of action name to path), when one has been stored. */
public class ApiConfig {
    private final Context context;

    public ApiConfig(Context context) {
        this.context = context;
    }

    public String getConfigJson() {
        return context.getSharedPreferences(ResponseFacade.PREFS, Context.MODE_PRIVATE).getString("apiConfig", null);
    }
}
