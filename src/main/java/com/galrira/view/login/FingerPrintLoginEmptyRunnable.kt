/*
 * Runnable singleton that, when run, overwrites the shared SSLifeApp.jsCallback with a value from
 * StringResources.decodeValue.
 */
package com.galrira.view.login

import com.galrira.SSLifeApp
import unnamed.StringResources

object FingerPrintLoginEmptyRunnable : Runnable {
    override fun run() {
        SSLifeApp.jsCallback = StringResources.decodeValue(-1712424383, 876993307, 826416437, byteArrayOf(), -93570171, false)
    }
}
