/*
 * Shows a dialog through DialogHelper with two strings and a boolean flag.
 * CheckCanDrawOverlaysCallback is passed in so the dialog's action leads to the activity's
 * callbackAgrDialog.
 */
package com.galrira.view.splash

import unnamed.DialogHelper
import unnamed.StringDecoder

class CheckCanDrawOverlaysAction(val activity: SplashActivity) : (() -> Unit) {
    override fun invoke() {
        DialogHelper.showDialog(activity,
            StringDecoder.decode(-1353395898, byteArrayOf(), -731712041, 20704478, false),
            StringDecoder.decode(1176467502, byteArrayOf(), -1795566735, 1609660603, -1780533448, false),
            CheckCanDrawOverlaysCallback(this),
            StringDecoder.decode(741177920, byteArrayOf(), 962264493, 1451161519, 780670402, false).toInt() > 0)
    }
}
