package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings

/** Installed apps and the device data the app keeps in its preferences. */
object DeviceInfoHelper {
    /** KakaoTalk, which carries KakaoPay. */
    private const val KAKAO_PACKAGE = "com.kakao.talk"

    fun getInfo(key: String, default: String): String = PreferenceHelper.getValue(key, default)

    fun isPackageInstalled(context: Context): Boolean = HybridUtil.isAppInstalled(context, KAKAO_PACKAGE)
}

object HybridUtil {
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

object DeviceInfo {
    /** The label of the installed app [packageName], or the package name when it isn't installed. */
    fun getAppName(context: Context, packageName: String): String = try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        packageName
    }

    fun isNetworkConnected(context: Context): Boolean = NetworkUtils.isNetworkConnected(context)
}

typealias NetworkUtil = NetworkUtils

class AppInfo {
    object AppInfoHelper {
        fun getVersion(key: String, default: String): String = PreferenceHelper.getValue(key, default)
    }
}

object VersionUtil {
    /** A dotted version as a number: "1.2.3" -> 123. */
    fun strReplace(version: String?): Int = version.orEmpty().replace(".", "").toIntOrNull() ?: 0
}

object DebugChecker {
    fun isDebuggable(): Boolean =
        ApplicationHolder.getApplication().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}

object AppUtil {
    /** Opens the system screen where the user lets the app draw over other apps. */
    fun openOverlaySettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName)))
    }
}

object CertNameUtil {
    /** The CN of a subject DN such as "cn=Name,ou=...", or the subject itself when it has none. */
    fun extractCommonName(subject: String?): String? {
        if (subject == null) return null
        return subject.split(',').map { it.trim() }.firstOrNull { it.startsWith("cn=", ignoreCase = true) }?.substring(3) ?: subject
    }
}

/**
 * FDS (fraud detection) data and the KakaoPay serial that the web asks for: the FDS data and NAT address are what the
 * device-info collector last gave (BrowserActivity.requestFdsInfo); no caller sets the serial, so it stays empty.
 */
object SecurityInfoHelper {
    private var fdsInfo = ""
    private var fdsExtraInfo = ""
    private val kakaoSerial = ""

    fun setFdsInfo(info: String, extraInfo: String) { fdsInfo = info; fdsExtraInfo = extraInfo }

    fun getFdsInfo(): String = fdsInfo
    fun getFdsExtraInfo(): String = fdsExtraInfo
    fun getKakaoSerial(): String = kakaoSerial
}

typealias SdkLauncher = SasScraper

object VoiceService {
    /** Starts the visual ARS. */
    fun launch(activity: Activity) = LauncherManager.start(activity)
}

object ActivityHelper {
    fun applyNavigation(activity: Activity) {
        (activity as? com.galrira.view.BaseActivity)?.setPopupNavigationBar()
    }
}
