/*
 * Adds Fragment extensions that start or bind an activity or service by reified type, show or hide
 * the soft keyboard, and finish the host activity. Each Intent is built from the fragment's host
 * activity. The keyboard helpers fetch InputMethodManager from the application held by
 * ApplicationHolder rather than from the fragment.
 */
package unnamed

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.Fragment

inline fun <reified T : Activity> Fragment.startTypedActivity() {
    this.startActivity(Intent(activity, T::class.java))
}

inline fun <reified T : Activity> Fragment.startTypedActivityForResult(requestCode: Int) {
    this.startActivityForResult(Intent(activity, T::class.java), requestCode)
}

/**
 * When the fragment is not attached to an activity, this returns null and starts nothing;
 * otherwise it returns whatever startService returns.
 */
inline fun <reified T : Service> Fragment.startTypedService(): ComponentName? {
    return activity?.startService(Intent(activity, T::class.java))
}

inline fun <reified T : Service> Fragment.bindTypedService(connection: ServiceConnection, flags: Int = Context.BIND_AUTO_CREATE): Boolean? {
    return activity?.bindService(Intent(activity, T::class.java), connection, flags)
}

fun Fragment.hideKeyboard() {
    // peekDecorView does not create the decor view, so the keyboard is hidden only when a window
    // view already exists to supply the token.
    if (activity != null && activity!!.window.peekDecorView() != null) {
        val inputMethodManager: InputMethodManager = ApplicationHolder.instance.application.getSystemService(STLaon.STLapb(900907039, byteArrayOf(), 1726391052, false)) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(activity!!.window.peekDecorView().windowToken, 0)
    }
}

fun Fragment.showKeyboard(text: EditText) {
    // Focus is requested before showSoftInput so that the EditText is the view the keyboard is
    // shown for.
    text.requestFocus()
    val inputMethodManager: InputMethodManager = ApplicationHolder.instance.application.getSystemService(STLaon.STLapb(900907039, byteArrayOf(), 1726391052, false)) as InputMethodManager
    inputMethodManager.showSoftInput(text, InputMethodManager.SHOW_FORCED)
}

fun Fragment.finishActivity(): Unit? {
    return activity?.finish()
}
