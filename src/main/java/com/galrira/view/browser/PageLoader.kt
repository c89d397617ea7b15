/*
 * Runnable that loads the given page URL into the activity's xbrowser WebView.
 */
package com.galrira.view.browser

import android.webkit.WebView

import com.cs.android.SlifeCustomer.R

class PageLoader (private val activity: BrowserActivity, private val page: String): Runnable {
    override fun run() {
        activity.findViewById<WebView>(R.id.xbrowser).loadUrl(page)
    }
}
