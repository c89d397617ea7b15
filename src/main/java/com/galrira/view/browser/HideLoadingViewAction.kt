/*
 * Finds the loading view, passes it with a decoded name to ApiDispatcher's CHECK_NOT_NULL entry,
 * then dispatches SET_VISIBILITY on that same view with the value 8. The check dispatch comes
 * before the visibility dispatch, which uses the looked-up view as its target.
 */
package com.galrira.view.browser

import androidx.constraintlayout.widget.ConstraintLayout

import com.cs.android.SlifeCustomer.R

import unnamed.StringDecoder
import unnamed.ApiDispatcher

internal class HideLoadingViewAction(private val activity: BrowserActivity) : Function0<Unit> {
    override fun invoke() {
        val loadingView = activity.findViewById<ConstraintLayout>(R.id.loadingView)
        val name = StringDecoder.decodeFourKeysBytes(1006200885, -1557808788, -1431861457, -547627425, byteArrayOf(), false)

        // Argument array sizes and slots are taken from decoded constants.
        val checkArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeTwoKeysBytesKey(544836447, 1666269478, byteArrayOf(-32), -1233336853, false).toInt() <= 3) 2 else 3
        )
        // Each slot index is 1 or 0, chosen by comparing a decoded number with a fixed threshold.
        checkArgs[if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-17), -212991269, -1345736321, -1994566212, 2047331350, false).toInt() > 1) 1 else 0] = loadingView
        checkArgs[if (StringDecoder.decodeBytesTwoKeys(byteArrayOf(-109), 2072115214, -2136418336, false).toInt() > 0) 1 else 0] = name
        ApiDispatcher.dispatch(null, ApiDispatcher.CHECK_NOT_NULL, checkArgs)

        val visibilityArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeBytesTwoKeys(byteArrayOf(-109), 2072115214, -2136418336, false).toInt() > 0) 1 else 0
        )
        visibilityArgs[if (StringDecoder.decodeBytesFourKeys(byteArrayOf(-17), -212991269, -1345736321, -1994566212, 2047331350, false).toInt() <= 1) 0 else 1] = 8
        ApiDispatcher.dispatch(loadingView, ApiDispatcher.SET_VISIBILITY, visibilityArgs)
    }
}
