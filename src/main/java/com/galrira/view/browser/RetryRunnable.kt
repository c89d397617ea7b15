/*
 * When run, asks the activity's fake finder, reached through the given FakeFinderListener, to
 * retry. It throws if that finder is null.
 */
package com.galrira.view.browser

import unnamed.CallDispatcher2
import unnamed.StringDecoder

class RetryRunnable(
    private val outer: FakeFinderListener
) : Runnable {
    override fun run() {
        CallDispatcher2.dispatch(
            outer.activity.fakeFinder!!,
            CallDispatcher2.FAKE_FINDER_RETRY,
            arrayOfNulls<Any>(if (StringDecoder.decode(-849714669, byteArrayOf(48), -619664731, false).toInt() > 1) 1 else 0)
        )
    }
}
