/*
 * Runnable singleton that, when run, replaces the shared SSLifeApp.jsCallback with the value from
 * StringResources.decodeCallback.
 */
package com.galrira.view.login

import com.galrira.SSLifeApp
import unnamed.StringResources

object FingerPrintLoginInitFidoRunnable : Runnable {
    override fun run() {
        SSLifeApp.jsCallback = StringResources.decodeCallback(byteArrayOf(), 1636590016, -1520704614, 225481289, false)
    }
}
