/*
 * Callback given to the overlay dialog; it forwards to the activity's callbackAgrDialog.
 */
package com.galrira.view.splash

class CheckCanDrawOverlaysCallback(private val action: CheckCanDrawOverlaysAction) : (() -> Unit) {
    override fun invoke() {
        action.activity.callbackAgrDialog()
    }
}
