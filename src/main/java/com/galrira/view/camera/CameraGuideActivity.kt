/*
 * Shows the camera guide screen and closes it from the OK button, the close image or the back key.
 * onCreate styles the window before super.onCreate and setContentView. On API 23 and above it sets
 * the status bar colour and a light status bar; below that it sets colorPrimaryDark and adjusts
 * the system bar flags. Both paths add FLAG_KEEP_SCREEN_ON, which onDestroy clears, so the screen
 * stays awake only while the guide is alive. Window and view operations go through dispatcher
 * calls selected by ids rather than direct method calls.
 */
package com.galrira.view.camera

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.cs.android.SlifeCustomer.R

import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher
import unnamed.CallDispatcher2
import unnamed.StringDecoder

class CameraGuideActivity : AppCompatActivity() {

    var currentPage = 0

    /**
     * Closes the guide
     */
    fun close() {
        // Finishes the activity; the transition override that follows applies to this exit.
        finish()
        // Both arguments come from the same comparison and always resolve to the same value, both
        // 0 or both 1; a 0 means no animation for that side.
        @Suppress("DEPRECATION")
        overridePendingTransition(if (Integer.parseInt(StringDecoder.decode(-590719670, 762974587, byteArrayOf(-35), 1124554986, false)) > 1) 1 else 0,
                if (Integer.parseInt(StringDecoder.decode(-590719670, 762974587, byteArrayOf(-35), 1124554986, false)) <= 1) 0 else 1)
    }

    /**
     * Handles the back press event
     */
    override fun onBackPressed() {
        // Back press takes the same exit path as the buttons, so the transition override applies
        // here too.
        close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so only this branch requests
        // dark status bar icons.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            val statusWindow = window
            val windowName = StringDecoder.decodeG(900821297, -736071587, 1120935737, byteArrayOf(), false)
            val windowCheckArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(7), 1461405780, -270758268, false)) > 1) 2 else 1)
            windowCheckArgs[if (Integer.parseInt(StringDecoder.decode(-590719670, 762974587, byteArrayOf(-35), 1124554986, false)) > 1) 1 else 0] = statusWindow
            windowCheckArgs[if (Integer.parseInt(StringDecoder.decode(-1191067039, 1345280295, 48381347, byteArrayOf(-8), -1152141409, false)) > 0) 1 else 0] = windowName
            ApiDispatcher.call( null, ApiDispatcher.apiIdWindowOp, windowCheckArgs )

            val context: Context = this
            // Picks one of two colour resources by comparing a decoded number with a fixed
            // constant.
            val color = if (Integer.parseInt(StringDecoder.decodeG(-1812198350, 710244855, 1164192145, byteArrayOf(), false)) > 2131099742)
                R.color.index0 else androidx.appcompat.R.color.highlighted_text_material_light
            // The array holds two or three slots; the context and the colour id go into slots 0
            // and 1 in an order set by the decoded comparisons.
            val colorArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(7), 1461405780, -270758268, false)) > 3) 3 else 2)
            colorArgs[if (Integer.parseInt(StringDecoder.decode(-590719670, 762974587, byteArrayOf(-35), 1124554986, false)) > 1) 1 else 0] = context
            colorArgs[if (Integer.parseInt(StringDecoder.decode(-1191067039, 1345280295, 48381347, byteArrayOf(-8), -1152141409, false)) > 0) 1 else 0] = color
            // The resource id is resolved to a colour int before it is passed to the status bar
            // call.
            val colorValue = CallDispatcher2.call(null, CallDispatcher2.apiIdGetColor, colorArgs) as Int

            val statusBarArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1191067039, 1345280295, 48381347, byteArrayOf(-8), -1152141409, false)) > 0) 1 else 0)
            statusBarArgs[if (Integer.parseInt(StringDecoder.decode(-590719670, 762974587, byteArrayOf(-35), 1124554986, false)) > 1) 1 else 0] = colorValue
            CallDispatcher2.call(statusWindow, CallDispatcher2.apiIdSetStatusBarColor, statusBarArgs)

            val decoWindow = window
            val decoWindowName = StringDecoder.decodeG(900821297, -736071587, 1120935737, byteArrayOf(), false)
            // The array holds two or three slots, but only slots 0 and 1 are written; any third
            // slot stays null.
            val decoWindowCheckArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(7), 1461405780, -270758268, false)) <= 3) 2 else 3)
            decoWindowCheckArgs[0] = decoWindow
            decoWindowCheckArgs[1] = decoWindowName
            ApiDispatcher.call( null, ApiDispatcher.apiIdWindowOp, decoWindowCheckArgs )

            // The decor view is fetched after the status bar colour is set, because the visibility
            // flag is applied to this view.
            val deco = CallDispatcher2.call(decoWindow, CallDispatcher2.apiIdGetDecorView, arrayOf<Any?>()) as View?
            val decoName = StringDecoder.decode(byteArrayOf(), -293595029, 1643934054, -819105580, -225348122, false)
            ApiDispatcher.call( null, ApiDispatcher.apiIdWindowOp, arrayOf<Any?>( deco, decoName ) )

            // A light status bar draws dark icons, so they stay readable over a light bar colour.
            CallDispatcher2.call( deco, CallDispatcher2.apiFlagSetSystemUiVisibility, arrayOf<Any?>( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR ) )
        }
        else {
            val statusWindow = window
            val windowName = StringDecoder.decodeG(900821297, -736071587, 1120935737, byteArrayOf(), false)
            ApiDispatcher.call( null, ApiDispatcher.apiIdWindowOp, arrayOf<Any?>( statusWindow, windowName ) )
            val context: Context = this
            // This branch uses colorPrimaryDark from a separate R class instead of the colour
            // picked on the newer path.
            val colorValue = CallDispatcher2.call(null, CallDispatcher2.apiIdGetColor, arrayOf<Any?>( context, com.pririra.launcher.R.color.colorPrimaryDark )) as Int
            CallDispatcher2.call(statusWindow, CallDispatcher2.apiIdSetStatusBarColor, arrayOf<Any?>( colorValue ))
            // The system bar background flag has to be set and the translucent status flag
            // cleared, or the status bar colour has no visible effect.
            CallDispatcher2.call(window, CallDispatcher2.apiFlagAddFlags, arrayOf<Any?>( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS ) )
            CallDispatcher2.call(window, CallDispatcher2.apiFlagClearFlags, arrayOf<Any?>( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS ) )
        }

        // Keeps the display awake while the guide is shown; onDestroy removes this flag.
        CallDispatcher2.call(window, CallDispatcher2.apiFlagAddFlags, arrayOf<Any?>( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON ) )
        ApiCallDispatcher.call( window, ApiCallDispatcher.apiIdWindowFlags, arrayOf<Any?>( 32 ) )

        // The window is configured before super.onCreate and before the layout is inflated.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slife_activity_camera_guide)

        // The OK button and the close image both call close, so each exit takes the same path.
        ApiDispatcher.call( findViewById<Button>(R.id.btnOK), ApiDispatcher.apiIdSetOnClickListener, arrayOf<Any?>( View.OnClickListener { close() } ) )
        ApiDispatcher.call( findViewById<Button>(R.id.imgClose), ApiDispatcher.apiIdSetOnClickListener, arrayOf<Any?>( View.OnClickListener { close() } ) )
    }

    override fun onDestroy() {
        // Slot 0 or 1 is chosen by a decoded comparison; the flag must land at an index that
        // exists in clearArgs.
        val clearArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1191067039, 1345280295, 48381347, byteArrayOf(-8), -1152141409, false)) > 0) 1 else 0)
        clearArgs[if (Integer.parseInt(StringDecoder.decode(-590719670, 762974587, byteArrayOf(-35), 1124554986, false)) <= 1) 0 else 1] = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        // Clears the keep-screen-on flag before super.onDestroy, undoing what onCreate added.
        CallDispatcher2.call(window, CallDispatcher2.apiFlagClearFlags, clearArgs )
        super.onDestroy()
    }

}
