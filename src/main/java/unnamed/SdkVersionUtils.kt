/*
 * Runs an action only when the device's API level is above, or below, a threshold.
 */
package unnamed

import android.os.Build

object SdkVersionUtils {
    @JvmStatic
    fun runIfAboveSdk(sdkVersion: Int, inclusive: Boolean = false, action: () -> Unit) {
        val currentVersion = Build.VERSION.SDK_INT
        // inclusive turns > into >=: with SDK_INT 33 and sdkVersion 33, the inclusive form runs
        // the action and the exclusive form does not.
        val condition = if (inclusive) currentVersion > (sdkVersion - 1) else currentVersion > sdkVersion
        if (condition) action()
    }

    @JvmStatic
    fun runIfBelowSdk(sdkVersion: Int, inclusive: Boolean = false, action: () -> Unit) {
        val currentVersion = Build.VERSION.SDK_INT
        val condition = if (inclusive) currentVersion < (sdkVersion + 1) else currentVersion < sdkVersion
        if (condition) action()
    }
}
