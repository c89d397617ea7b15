// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common), which no registry here serves.
// Keeps the named apps of this process; the services of an app are the stand-ins beside this file.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static final Map<String, FirebaseApp> apps = new HashMap<>();
    private final FirebaseMessaging messaging = new FirebaseMessaging();

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp getInstance(String name) {
        FirebaseApp app = apps.get(name);
        if (app == null) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
        return app;
    }

    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        if (apps.containsKey(name)) throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
        FirebaseApp app = new FirebaseApp();
        apps.put(name, app);
        return app;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        return type == FirebaseMessaging.class ? (T) messaging : null;
    }
}
