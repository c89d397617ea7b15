/*
 * On a dialog click, tells the SSL error handler to proceed, whatever button was pressed.
 */
package com.galrira.view.browser

import android.content.DialogInterface
import android.webkit.SslErrorHandler

class WebAppSslProceedListener(private val handler: SslErrorHandler) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, which: Int) {
        handler.proceed()
    }
}
