/*
 * Callable error handler whose invocation does nothing at all.
 */
package com.galrira.view.browser

object WebAppHandleErrorAction : () -> Unit {
    fun noOp() {
    }
    override fun invoke() = noOp()
}
