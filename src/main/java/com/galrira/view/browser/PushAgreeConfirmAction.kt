/*
 * On invoke, hands a decoded value to browserPresenter.setPushAgree and then calls disableZoom,
 * the same two steps as the decline action.
 */
package com.galrira.view.browser

import unnamed.StringDecoder

internal class PushAgreeConfirmAction(private val activity: BrowserActivity) : Function0<Unit> {
    fun onPushAgreeConfirmed() {
        activity.browserPresenter.setPushAgree(StringDecoder.decodeBytesThreeKeys(byteArrayOf(103), 1960206403, -380723377, 1918761900, false))
        activity.disableZoom()
    }

    override fun invoke() { onPushAgreeConfirmed() }
}
