/*
 * On invoke, passes updateSmartArsAgree a Boolean that is true only when a decoded number exceeds
 * 1.
 */
package com.galrira.view.browser

import unnamed.StringDecoder

internal class SmartArsAgreeUpdateAction(private val activity: BrowserActivity) : Function0<Unit> {
    fun setSmartArsAgreed() {
        activity.browserPresenter.updateSmartArsAgree(StringDecoder.decodeTwoKeysBytesKey(-838670420, -618786200, byteArrayOf(106), 1551696323, false).toInt() > 1)
    }

    override fun invoke() { setSmartArsAgreed() }
}
