/*
 * Runs when imageView25 finishes fading out: it hides that view, then starts the server check
 * through the activity's appsuitCheck.
 */
package com.galrira.view.splash

import android.view.View
import android.widget.ImageView
import com.cs.android.SlifeCustomer.R

class CallbackAgrDialogEndTask(private val task:CallbackAgrDialogTask) : Runnable {
    override fun run() {
        task.activity.findViewById<ImageView>(R.id.imageView25).visibility = View.GONE
        task.activity.appsuitCheck()
    }
}
