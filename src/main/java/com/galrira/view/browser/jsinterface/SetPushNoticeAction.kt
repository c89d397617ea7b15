/*
 * Callable as a no-argument function; invoking it changes no state.
 */
package com.galrira.view.browser.jsinterface

object SetPushNoticeAction : () -> Unit {
    override fun invoke() {

    }
}
