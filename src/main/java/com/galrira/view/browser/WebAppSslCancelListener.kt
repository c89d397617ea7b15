/*
 * On a dialog click, cancels the pending SSL error handler, whatever button was pressed.
 */
package com.galrira.view.browser

import android.content.DialogInterface
import android.webkit.SslErrorHandler

class WebAppSslCancelListener(private val handler: SslErrorHandler) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, which: Int) {
        handler.cancel()
    }
}
