/*
 * A no-op ValueCallback that accepts and ignores a Boolean result, including null.
 */
package com.galrira.view.splash

import android.webkit.ValueCallback

object ProcessSetEnvCallback : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {}
}
