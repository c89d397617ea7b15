package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

/**
 * Toasts for the whole app, shown on the main thread with the application context. The trailing
 * `(defaults, marker)` pair some callers pass is the compiled form of a call that leaves [long] at its default
 * (bit 2 of [defaults] set).
 */
object ToastUtil {
    @JvmStatic
    @JvmOverloads
    fun show(message: String?, long: Boolean = false, defaults: Int = 0, marker: Any? = null) {
        val duration = if (defaults and 2 == 0 && long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        val context = ApplicationHolder.getApplication()
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message ?: "", duration).show() }
    }

    @JvmStatic
    @JvmOverloads
    fun showToast(message: String?, long: Boolean = false) = show(message, long)

    @JvmStatic
    fun showToastDefault(message: String?, long: Boolean, defaults: Int, marker: Any?) = show(message, long, defaults, marker)

    @JvmStatic
    fun showMessage(message: String?, long: Boolean, defaults: Int, marker: Any?) = show(message, long, defaults, marker)
}

typealias ToastHelper = ToastUtil

object MessageUtil {
    fun show(context: Context, message: String?) = Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
}

fun showToast(message: String?, long: Boolean = false) = ToastUtil.showToast(message, long)

fun showToastMessage(message: String?) = ToastUtil.showToast(message)

object ViewUtilsKt {
    fun makeVisible(view: View?) { view?.visibility = View.VISIBLE }
    fun setGone(view: View?) { view?.visibility = View.GONE }
}

fun makeVisible(view: View) = ViewUtilsKt.makeVisible(view)

fun makeInvisible(view: View) { view.visibility = View.INVISIBLE }

fun View.show() = ViewUtilsKt.makeVisible(this)

fun View.setLayoutWidth(width: Int) {
    layoutParams = layoutParams.apply { this.width = width }
}

fun View.setLayoutHeight(height: Int) {
    layoutParams = layoutParams.apply { this.height = height }
}
