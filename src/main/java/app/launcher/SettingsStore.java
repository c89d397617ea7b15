package app.launcher;

import android.content.Context;

/** The stored registration, as the payment requests read it: the same store as ResponseFacade. */
public class SettingsStore extends ResponseFacade {
    public SettingsStore(Context context) {
        super(context);
    }
}
