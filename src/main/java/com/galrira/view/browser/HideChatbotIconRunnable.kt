/*
 * Hides the chatbot controls by setting the animation layout's visibility argument to 8, which is
 * View.GONE, and by calling a hide method on the floating action button, both through dispatcher
 * helpers.
 */
package com.galrira.view.browser

import androidx.constraintlayout.widget.ConstraintLayout
import com.cs.android.SlifeCustomer.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher
import unnamed.StringDecoder

class HideChatbotIconRunnable(private val activity: BrowserActivity) : Runnable {

    override fun run() {

        val buttonView: ConstraintLayout = activity.findViewById(R.id.fabAniLayout)

        val visibilityArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(72), -1451962837, -1915396233, 1872374690, false).toInt() > 0) 1 else 0)
        // The value 8 is written at index 1 or 0, chosen from a decoded value, and that index must
        // lie inside the array sized just above.
        visibilityArgs[if (StringDecoder.decode(2056914695, -457943893, -804838523, byteArrayOf(), false).toInt() > 1) 1 else 0] = 8
        ApiDispatcher.dispatch(buttonView, ApiDispatcher.visibilityMethod, visibilityArgs)
        ApiCallDispatcher.dispatch(activity.findViewById<FloatingActionButton>(R.id.fab
        ), ApiCallDispatcher.fabHideMethod,
            arrayOfNulls<Any>(if (StringDecoder.decode(2056914695, -457943893, -804838523, byteArrayOf(), false).toInt() > 1) 1 else 0))
    }
}
