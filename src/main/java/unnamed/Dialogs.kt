package unnamed

import android.content.Context

/** The alert dialogs under their other names; all of them are [DialogHelper]'s. */
object Dialogs {
    fun show(context: Context, message: String, action: () -> Unit) = DialogHelper.showWithCallback(context, message, action)
    fun show(context: Context, title: String, message: String, action: () -> Unit) =
        DialogHelper.showWithOkCallback(context, title, message, action)
    fun showMessage(context: Context, message: String, action: () -> Unit) = DialogHelper.showWithCallback(context, message, action)
    fun showWithCallback(context: Context, message: String, action: () -> Unit) = DialogHelper.showWithCallback(context, message, action)
}

typealias DialogUtils = Dialogs

object ResourceHelper {
    fun getResourceString(resourceId: Int): String = unnamed.getResourceString(resourceId)
    fun getString(resourceId: Int): String = unnamed.getResourceString(resourceId)
}

typealias ResourcesMgr = ResourceHelper
typealias ResourceUtil = ResourceHelper
