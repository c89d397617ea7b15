// Stands in for the kotlin-android-extensions compiler plugin (removed from Kotlin): the view properties it
// generated for layout slife_activity_chatbot, read through findViewById.
package kotlinx.android.synthetic.main.slife_activity_chatbot

import android.app.Activity
import android.webkit.WebView
import com.cs.android.SlifeCustomer.R

val Activity.chatbot_browser: WebView get() = findViewById<WebView>(R.id.chatbot_browser)!!
