// Stand-in for Uracle's push library utilities (m.client.push), outside code that did not come with the app: the
// network check and the device id are answered from the device; a library broadcast counts as valid when it is there;
// no device is ever registered, since no push server is reached.
package m.client.push.library.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public class PushUtils {
    public static boolean checkNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean isDeviceRegistered(Context context) {
        return false;
    }

    public static boolean checkValidationOfCompleted(Intent intent, Context context) {
        return intent != null;
    }
}
