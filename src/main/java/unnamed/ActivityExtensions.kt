/*
 * Extension helpers for Android activities. They start activities and services from a reified type
 * argument, show or hide the soft keyboard through an InputMethodManager taken from the
 * application context, make the window or status bar transparent, and run fragment transactions.
 * Each fragment helper opens its own transaction and commits it at once.
 */
package unnamed

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Because T is reified, the Intent's target class comes from the type argument alone, as in
 * launchActivity<SomeActivity>().
 */
private inline fun <reified T : Activity> Activity.launchActivity() {
    startActivity(Intent(this, T::class.java))
}

private inline fun <reified T : Activity> Activity.launchActivityForResult(requestCode: Int) {
    startActivityForResult(Intent(this, T::class.java), requestCode)
}

// Extras come as flat key/value pairs; pairs with a null value are skipped.
private inline fun <reified T : Activity> Activity.launchActivityWithExtras(vararg extras: Any?) {
    val intent = Intent(this, T::class.java)
    // An odd number of arguments adds no extras at all, but the activity still starts. For
    // example, ("id", 5, "name", null) adds only id.
    if (extras.size % 2 == 0) {
        (0 until extras.size step 2).filter { extras[it + 1] != null }.forEach {
            // Keys are passed through toString(), and the !! cannot throw because null values were
            // filtered out just before.
            IntentExtras.putExtraAny(intent, extras[it].toString(), extras[it + 1]!!)
        }
    }
    startActivity(intent)
}

private inline fun <reified T : Service> Activity.startService(): ComponentName? {
    return startService(Intent(this, T::class.java))
}

/**
 * The default flag creates the service if it is not already running.
 */
private inline fun <reified T : Service> Activity.bindService(conn: ServiceConnection, flags: Int = Context.BIND_AUTO_CREATE): Boolean {
    return bindService(Intent(this, T::class.java), conn, flags)
}

fun Activity.hideKeyboard(): Boolean? {
    // If the window has no decor view yet, nothing is hidden and null is returned. Otherwise the
    // Boolean comes from hideSoftInputFromWindow.
    return if (window.peekDecorView() != null) {
        // The service name comes from LookupStrings.decode, and the cast throws if the returned
        // service is not an InputMethodManager.
        val inputMethodManager = ApplicationHolder.getApplication().getSystemService(LookupStrings.decode(byteArrayOf(), 626609402, -1398445333, 81591904, false)) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(window.peekDecorView().windowToken, 0)
    } else {
        null
    }
}
fun Activity.showKeyboard(editText: EditText) {
    // Focus is requested first so that the edit text is the focused view the soft input attaches
    // to.
    editText.requestFocus()
    val inputMethodManager = ApplicationHolder.getApplication().getSystemService(LookupStrings.decode(byteArrayOf(), 626609402, -1398445333, 81591904, false)) as InputMethodManager
    inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
}
fun Activity.makeWindowTransparent() {
    // Colour 0 has zero alpha, so the window background is fully transparent.
    getWindow().setBackgroundDrawable(ColorDrawable(0))
}
fun Activity.setTransparentStatusBar() {
    // Below this API level the window flags are left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}
fun AppCompatActivity.addFragments(
    fragments: List<Fragment>,
    contentId: Int
) {
    // Every fragment goes into the same contentId container, each with its own transaction, so n
    // fragments mean n commits.
    for (fragment in fragments) {
        supportFragmentManager.beginTransaction().apply {
            add(contentId, fragment)
            // This commit still runs after the activity state is saved, but the change can be lost
            // if that state is restored.
            commitAllowingStateLoss()
        }
    }
}
fun AppCompatActivity.showFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction().apply {
        show(fragment)
        commitAllowingStateLoss()
    }
}
fun AppCompatActivity.hideFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction().apply {
        hide(fragment)
        commitAllowingStateLoss()
    }
}
