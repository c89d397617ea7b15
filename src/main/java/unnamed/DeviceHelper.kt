package unnamed

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Device helpers: dp/px sizes, days to a date, the app's request header value, biometrics, downloads, styled text.
 */
object DeviceHelper {
    val helper: DeviceHelper
        get() = this

    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    fun toPixels(context: Context, dp: Int): Int = dpToPx(context, dp)

    fun pxToDp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density).roundToInt()

    /** Days from today to [date] (its digits read as yyyyMMdd); negative once it has passed. */
    fun getDateToInt(date: String): Int {
        val digits = date.filter { it.isDigit() }.take(8)
        val target = SimpleDateFormat("yyyyMMdd", Locale.US).parse(digits) ?: return 0
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).let { it.parse(it.format(System.currentTimeMillis()))!! }
        return TimeUnit.MILLISECONDS.toDays(target.time - today.time).toInt()
    }

    /** The value the app sends in its [name] request header: the name, app version and device. */
    fun getHeaderValue(context: Context, name: String): String {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return "$name;$version;Android ${Build.VERSION.RELEASE};${Build.MODEL}"
    }

    fun isBiometricSupported(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)

    /** Downloads [url] into the public download folder as [fileName]. */
    fun download(url: String, activity: Activity, fileName: String) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    fun toStyledText(text: String): CharSequence =
        SpannableString(text).apply { setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

    /** [template] with [value] put in its place holder. */
    fun resolve(template: String, value: String): String = MessageFormatter.format(template, value)
}

object MessageFormatter {
    fun format(template: String, vararg values: Any?): String = String.format(template, *values)
}
