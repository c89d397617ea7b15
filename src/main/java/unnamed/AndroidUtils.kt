/*
 * Thin wrappers that route resource lookups, view inflation and intents through the application
 * object held by ApplicationHolder, so callers need no Context except when starting an activity.
 * Both URI helpers build an Intent whose action and URI prefix come from STLaon calls. A separate
 * pair of functions holds a value until a flag picks which of two lambdas runs.
 */
@file:Suppress("SpellCheckingInspection")

package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

fun app(): Application = ApplicationHolder.instance.application

fun currentTimeMillis() = System.currentTimeMillis()

fun getColor(@ColorRes colorId: Int): Int = ContextCompat.getColor(app(), colorId)

fun getDrawable(@DrawableRes drawableId: Int): Drawable? = ContextCompat.getDrawable(app(), drawableId)

fun getColorStateList(@ColorRes colorId: Int): ColorStateList? = ContextCompat.getColorStateList(app(), colorId)

/**
 * The !! turns a null result from inflate into a NullPointerException, so callers always get a
 * non-null View; with the defaults of a null root and attachToRoot false, the view comes back
 * detached.
 */
fun inflateView(@LayoutRes layoutId: Int, root: ViewGroup?, attachToRoot: Boolean = false): View =
    LayoutInflater.from(app()).inflate(layoutId, root, attachToRoot)!!

fun inflateWithoutRoot(@LayoutRes layoutId: Int): View = inflateView(layoutId, null)

fun openUri(context: Context, uri: String?) {
    val intent = Intent(
        STLaon.STLapc(-1055662355, 1180209190, byteArrayOf(), false),
        Uri.parse(STLaon.STLapi(1055912597, byteArrayOf(), -1646488133, 314240018, -679091674, false) + uri)
    )
    context.startActivity(intent)
}

fun openUriWithExtra(context: Context, uri: String?, extra: String = STLaon.STLapc(-341187304, 1008675673, byteArrayOf(), false)) {
    val intentData = Uri.parse(STLaon.STLapg(1956043906, 919770695, 2001497416, byteArrayOf(), false) + uri)
    context.startActivity(Intent(STLaon.STLapl(1765105513, -1981531464, -757442056, -54188034, byteArrayOf(), false), intentData).apply {
        putExtra(STLaon.STLapk(-1313493452, -522233943, 2127835112, byteArrayOf(), -1701987431, false), extra)
    })
}

fun isMainThread(): Boolean {
    // myLooper() is null on a thread that has no Looper, so such threads report false.
    return Looper.myLooper() == Looper.getMainLooper()
}

fun <T> createConditionalValue(flag: Boolean, trueValue: () -> T) =
    ConditionalValue(trueValue, flag)

/**
 * Only the chosen lambda runs: a true flag evaluates trueValue and never falseValue, and a false
 * flag does the reverse.
 */
fun <T> resolveValue(conditionalValue: ConditionalValue<T>, falseValue: () -> T) =
    if (conditionalValue.flag) conditionalValue.trueValue() else falseValue()

/**
 * Testing the low bit also works for negatives in two's complement: -3 and 1 is 1, so -3 counts as
 * odd.
 */
fun isOdd(num: Int) = (num and 1) == 1

fun isEven(num: Int) = !isOdd(num)
