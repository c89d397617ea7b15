/*
 * Runnable singleton whose run stores the result of StringResources.decodeShortCallback in the
 * shared SSLifeApp.jsCallback field.
 */
package com.galrira.view.login

import com.galrira.SSLifeApp
import unnamed.StringResources

object FingerPrintLoginInitFidoNestedRunnable : Runnable {
    override fun run() {
        SSLifeApp.jsCallback = StringResources.decodeShortCallback(byteArrayOf(), 859023674, 1062962775, false)
    }
}
