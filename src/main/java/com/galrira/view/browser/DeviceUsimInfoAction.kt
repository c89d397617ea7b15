/*
 * A no-argument action that takes its coroutine context from the scope it wraps.
 */
package com.galrira.view.browser

import kotlinx.coroutines.CoroutineScope

class DeviceUsimInfoAction(scope: CoroutineScope) : () -> Unit, CoroutineScope by scope {
    override fun invoke() {
    }
}
