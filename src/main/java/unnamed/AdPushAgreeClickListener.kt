/*
 * Gives a snackbar's action button its behaviour: a tap passes the held snackbar to the DISMISS
 * dispatch, using an argument array sized by a decoded check.
 */
package unnamed

import android.view.View

import com.google.android.material.snackbar.Snackbar

internal class AdPushAgreeClickListener(private val snackbar: Snackbar) : View.OnClickListener {
    override fun onClick(v: View) {
        CodeDispatcher.dispatch(snackbar, CodeDispatcher.DISMISS,
            arrayOfNulls<Any>(if (StringDecoder.decode(-442486344, 977144763, 1102947509, 415557582, byteArrayOf(-118), false).toInt() <= 1) 0 else 1))
    }
}
