/*
 * As a Runnable, looks up the animation layout, passes it with a decoded name to ApiDispatcher's
 * CHECK_NOT_NULL entry, dispatches SET_VISIBILITY on it, has the activity animate the chatbot
 * button, then dispatches CallDispatcher2.SHOW on the fab. The steps run in exactly that order.
 */
package com.galrira.view.browser

import androidx.constraintlayout.widget.ConstraintLayout

import com.cs.android.SlifeCustomer.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

import unnamed.StringDecoder
import unnamed.ApiDispatcher
import unnamed.CallDispatcher2

internal class ShowChatbotIconRunnable(private val activity: BrowserActivity) : Runnable {
    override fun run() {
        val aniLayout = activity.findViewById<ConstraintLayout>(R.id.fabAniLayout)
        val name = StringDecoder.decodeKeyBytesKey(481433353, byteArrayOf(), 1233721992, false)

        // Argument array sizes and slots are taken from decoded constants.
        val checkArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeKeyBytesKey(223146300, byteArrayOf(-55), 502933372, false).toInt() > 1) 2 else 1
        )
        // Slot is 1 if the decoded number exceeds 1, otherwise 0.
        checkArgs[if (StringDecoder.decodeKeyBytesThreeKeys(1541628596, byteArrayOf(79), 1916920619, -902320166, -1056940223, false).toInt() > 1) 1 else 0] = aniLayout
        checkArgs[if (StringDecoder.decodeTwoKeysBytesKey(-1098727381, 1400893723, byteArrayOf(9), -2034671826, false).toInt() > 0) 1 else 0] = name
        ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL, checkArgs)

        // Visibility argument is 1 or 0, from the same decoded test that placed the layout's slot.
        val visibility = if (StringDecoder.decodeKeyBytesThreeKeys(1541628596, byteArrayOf(79), 1916920619, -902320166, -1056940223, false).toInt() > 1) 1 else 0
        val visibilityArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeTwoKeysBytesKey(-1098727381, 1400893723, byteArrayOf(9), -2034671826, false).toInt() > 0) 1 else 0
        )
        visibilityArgs[if (StringDecoder.decodeKeyBytesThreeKeys(1541628596, byteArrayOf(79), 1916920619, -902320166, -1056940223, false).toInt() > 1) 1 else 0] = visibility
        ApiDispatcher.dispatch(aniLayout, ApiDispatcher.SET_VISIBILITY, visibilityArgs)

        // Animation starts only after the layout's visibility dispatch has returned.
        activity.animationChatbotBtn()
        CallDispatcher2.call(
            activity.findViewById<FloatingActionButton>(R.id.fab),
            CallDispatcher2.SHOW,
            arrayOfNulls<Any>(if (StringDecoder.decodeKeyBytesThreeKeys(1541628596, byteArrayOf(79), 1916920619, -902320166, -1056940223, false).toInt() > 1) 1 else 0)
        )
    }
}
