/*
 * Callable as a no-argument function after logout; it shows one decoded message as a toast.
 */
package com.galrira.view.browser.jsinterface

import unnamed.StringDecoder
import unnamed.ToastUtil

object LogoutCompleteAction : () -> Unit {
    override fun invoke() {
        ToastUtil.showToast(StringDecoder.decodeOneKeyBytesThreeKeys(2147424170, byteArrayOf(), 773768725, 860047651, -841500906, false))
    }
}
