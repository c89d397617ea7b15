/*
 * Provides top-level getters for common Android system services. Each getter calls
 * getSystemService on the application held by ApplicationHolder and casts the result to the
 * expected manager type. The service name for every call comes from an STLaon method called with
 * fixed arguments, so a cast succeeds only when that name matches the manager type. Because the
 * application is used, callers need no Context of their own, but every getter depends on
 * ApplicationHolder.instance providing an application at call time.
 */
package unnamed

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.bluetooth.BluetoothManager
import android.content.ClipboardManager
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.view.inputmethod.InputMethodManager

fun getNotificationManager(): NotificationManager {
    // The cast is non-null, so a null from getSystemService, or a name for a different service,
    // throws here instead of returning null.
    return ApplicationHolder.instance.application.getSystemService(STLaon.STLapg(-460314738, 1240379242, 1990137126, byteArrayOf(), false)) as NotificationManager
}

fun getConnectivityManager(): ConnectivityManager {
    return ApplicationHolder.instance.application.getSystemService(STLaon.STLapa(byteArrayOf(), -1997375847, 1747771702, false)) as ConnectivityManager
}

fun getAlarmManager(): AlarmManager {
    return ApplicationHolder.instance.application.getSystemService(STLaon.STLapd(byteArrayOf(), -44906765, 2113556156, -399229205, false)) as AlarmManager
}

fun getTelephonyManager(): TelephonyManager {
    return ApplicationHolder.instance.application.getSystemService(STLaon.STLapa(byteArrayOf(), 584918808, -1329061840, false)) as TelephonyManager
}

fun getActivityManager(): ActivityManager {
    return ApplicationHolder.instance.application.getSystemService(STLaon.STLapa(byteArrayOf(), 1075515858, -1264575469, false)) as ActivityManager
}

fun getAppWidgetManager(): AppWidgetManager {
    return ApplicationHolder.instance.application.getSystemService(STLaon.STLapj(2077190837, -1723468629, byteArrayOf(), -1141430191, 728470366, false)) as AppWidgetManager
}

fun getInputMethodManager(): InputMethodManager {
    return ApplicationHolder.instance.application.getSystemService(STLaon.STLapj(-1637779064, -38312532, byteArrayOf(), 1682362334, -115355379, false)) as InputMethodManager
}

fun getClipboardManager(): ClipboardManager {
    return ApplicationHolder.instance.application.getSystemService(STLaon.STLapa(byteArrayOf(), -671775485, -2125387173, false)) as ClipboardManager
}

fun getBluetoothManager(): BluetoothManager {
    // On a device without this system service, getSystemService can return null, and the non-null
    // cast then throws rather than handing back a missing manager.
    return ApplicationHolder.instance.application.getSystemService(STLaon.STLapf(-1728304415, 300237000, byteArrayOf(), 153059521, false)) as BluetoothManager
}

fun getAudioManager(): AudioManager {
    return ApplicationHolder.instance.application.getSystemService(STLaon.STLapg(62113200, -982751048, 888291334, byteArrayOf(), false)) as AudioManager
}

fun getBatteryManager(): BatteryManager {
    return ApplicationHolder.instance.application.getSystemService(STLaon.STLapa(byteArrayOf(), 539815011, -2017711462, false)) as BatteryManager
}

fun getCameraManager(): CameraManager {
    return ApplicationHolder.instance.application.getSystemService(STLaon.STLapg(-696070334, -1896145722, 1987570305, byteArrayOf(), false)) as CameraManager
}

fun getVibrator(): Vibrator {
    // Like the other getters, each call performs a fresh lookup, and nothing is cached between
    // calls.
    return ApplicationHolder.instance.application.getSystemService(STLaon.STLapa(byteArrayOf(), 1466679099, 585480773, false)) as Vibrator
}
