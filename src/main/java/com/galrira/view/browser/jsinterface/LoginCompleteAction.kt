/*
 * Callable as a no-argument function after login; it stores one fixed decoded value through
 * StringKeys.PREFS.setTextTwenty.
 */
package com.galrira.view.browser.jsinterface

import unnamed.StringDecoder
import unnamed.StringKeys

object LoginCompleteAction : () -> Unit {
    override fun invoke() {
        StringKeys.PREFS.setTextTwenty(StringDecoder.decodeOneKeyBytesOneKey(-1265002494, byteArrayOf(116), 414064187, false))
    }
}
