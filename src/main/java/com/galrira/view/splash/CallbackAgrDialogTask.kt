/*
 * A suspending step that waits 700 ms, then fades imageView26 in and imageView25 out over 500 ms
 * each. When the fade-out ends, CallbackAgrDialogEndTask continues the flow.
 */
package com.galrira.view.splash

import android.view.View
import android.widget.ImageView
import com.cs.android.SlifeCustomer.R
import kotlinx.coroutines.delay
import unnamed.StringDecoder

class CallbackAgrDialogTask(val activity:SplashActivity) {
    suspend fun run() {
        delay(700)

        // Alpha is zeroed before the view is made visible, so it appears only through the fade-in.
        activity.findViewById<ImageView>(R.id.imageView26).alpha = 0f
        activity.findViewById<ImageView>(R.id.imageView26).visibility =
            if(StringDecoder.decode(-1997866944, 1719790301, -1531695127, -1876520091, byteArrayOf(112), false).toInt() <= 1) View.VISIBLE else 1

        activity.findViewById<ImageView>(R.id.imageView26).animate().alpha(1f).setDuration(500).setListener(null)
        // The end action is tied to imageView25's fade-out, not to imageView26's fade-in. These
        // view calls need the calling coroutine to be on the main thread.
        activity.findViewById<ImageView>(R.id.imageView25).animate().alpha(0f).setDuration(500)
            .withEndAction(CallbackAgrDialogEndTask(this))
    }
}
