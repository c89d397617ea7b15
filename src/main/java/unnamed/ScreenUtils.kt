/*
 * Reads screen sizes and densities from the application's display metrics and converts between dp,
 * sp and px. The displayMetrics property keeps the object obtained when it was initialized, while
 * the width, height and density getters call getDisplayMetrics on every access. The conversion
 * functions all use the kept object and round by adding 0.5 before truncating.
 */
package unnamed

import android.graphics.Point
import android.util.DisplayMetrics
import android.view.WindowManager

val displayMetrics: DisplayMetrics = ApplicationHolder.getApplication().getResources().getDisplayMetrics()!!

val screenWidth: Int
    get() = ApplicationHolder.getApplication().getResources().getDisplayMetrics().widthPixels

val screenHeight: Int
    get() = ApplicationHolder.getApplication().getResources().getDisplayMetrics().heightPixels

val density: Float
    get() = ApplicationHolder.getApplication().getResources().getDisplayMetrics().density

val scaledDensity: Float
    get() = ApplicationHolder.getApplication().getResources().getDisplayMetrics().scaledDensity

val statusBarHeight: Int
    get() {
        var statusBarHeight = 0
        // Name, type and package come from LookupStrings.decode, and getIdentifier returns 0 when
        // no such resource exists.
        val resourceId = ApplicationHolder.getApplication().getResources().getIdentifier(LookupStrings.decode(-1767805843, -521456793, -444070637, byteArrayOf(), 2077758852, false), LookupStrings.decode(-1973340166, -386489690, byteArrayOf(), -1621127969, false), LookupStrings.decode(-1710395279, -745175191, -1010637344, byteArrayOf(), 570085264, false))
        // With no matching resource the height stays 0.
        if (resourceId > 0) {
            statusBarHeight = ApplicationHolder.getApplication().getResources().getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

// Difference between the real display size and the usable display size.
val navigationBarHeight: Int
    get() {
        val windowManager = ApplicationHolder.getApplication().getSystemService(LookupStrings.decode(-2113132537, -653613524, byteArrayOf(), -666296921, 1008877073, false)) as WindowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)
        // Comparing the longer sides makes the result independent of orientation.
        val screenHeight = Math.max(point.y, point.x)
        val realDisplayMetrics = DisplayMetrics()
        // A method found by reflection, taking a DisplayMetrics, is invoked on the display to fill
        // realDisplayMetrics.
        val c = Class.forName(LookupStrings.decode(byteArrayOf(), 1107376067, -1023610901, false))
        val getRealMetrics = c.getMethod(LookupStrings.decode(-120062008, 1254667800, 1669503712, byteArrayOf(), -691469704, false), DisplayMetrics::class.java)
        getRealMetrics.invoke(display, realDisplayMetrics)
        val realHeight = Math.max(realDisplayMetrics.heightPixels, realDisplayMetrics.widthPixels)
        val navigationBarHeight = realHeight - screenHeight
        // Equal long sides mean the bar takes space from the short side, so the short sides are
        // compared. For example, real 2340x1080 against usable 2340x954 gives 1080 - 954 = 126.
        if (navigationBarHeight == 0) {
            return Math.min(realDisplayMetrics.heightPixels, realDisplayMetrics.widthPixels) - Math.min(point.y, point.x)
        } else {
            return navigationBarHeight
        }
    }

@Deprecated(message = "", level = DeprecationLevel.WARNING)
fun dpToPx(value: Number): Int {
    // Adding 0.5 rounds positive results to the nearest integer: 10 dp at density 2.625 gives
    // 26.25 + 0.5 = 26.75, which becomes 26. Negative results are truncated toward zero instead.
    return (value.toFloat() * displayMetrics.density + 0.5f).toInt()
}

@Deprecated(message = "", level = DeprecationLevel.WARNING)
fun spToPx(value: Number): Int {
    return (value.toFloat() * displayMetrics.scaledDensity + 0.5f).toInt()
}

@Deprecated(message = "", level = DeprecationLevel.WARNING)
fun pxToDp(value: Number): Int {
    // For example, 100 px at density 2.625 gives 38.1 + 0.5, which becomes 38.
    return (value.toFloat() / displayMetrics.density + 0.5f).toInt()
}

@Deprecated(message = "", level = DeprecationLevel.WARNING)
fun pxToSp(value: Number): Int {
    return (value.toFloat() / displayMetrics.scaledDensity + 0.5f).toInt()
}
