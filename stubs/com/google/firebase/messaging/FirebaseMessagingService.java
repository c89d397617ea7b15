// Stand-in for Firebase's FirebaseMessagingService (com.google.firebase:firebase-messaging), which no registry
// here serves. No message or token arrives unless a caller (a test) hands one to these methods.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
