/*
 * Mirrors PushAgreeConfirmAction, but passes a differently decoded string to setPushAgree before
 * disableZoom.
 */
package com.galrira.view.browser

import unnamed.StringDecoder

internal class PushAgreeDeclineAction(private val activity: BrowserActivity) : Function0<Unit> {
    fun onPushAgreeDeclined() {
        // The decoded value comes from different keys and bytes.
        activity.browserPresenter.setPushAgree(StringDecoder.decodeFourKeysBytes(-931247544, -1681191586, 1893938511, 1941256472, byteArrayOf(33), false))
        activity.disableZoom()
    }

    override fun invoke() { onPushAgreeDeclined() }
}
