/*
 * Function singleton that fits any place expecting a () -> Unit, where calling it has no effect.
 */
package com.galrira.view.login

object FingerPrintLoginShowErrorAction : () -> Unit {
    override fun invoke() {
        // Intentionally empty
    }
}
