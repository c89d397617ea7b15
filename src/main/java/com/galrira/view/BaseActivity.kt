/*
 * Provides an abstract base activity that shows and hides a shared loading dialog, wires a top
 * navigation bar and finishes with a result when its back or close control is tapped. onCreate
 * styles the status bar for the running API level, sets the soft input mode and then calls the
 * subclass's initializePresenter. Each platform call goes through ApiDispatcher, ApiCallDispatcher
 * or CallDispatcher2, given a receiver, an index and an argument array. Array sizes and slot
 * positions come from StringTable strings parsed as integers. Results for request code 777 are
 * forwarded to resultHandler, which must be assigned before such a result arrives.
 */
package com.galrira.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.cs.android.SlifeCustomer.R

import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher
import unnamed.CallDispatcher2
import unnamed.DialogHelper
import unnamed.LoadingDialog
import unnamed.LogHelper
import unnamed.SecurityGuard
import unnamed.StringTable

/**
 * 공통 액티비티
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Created lazily by showLoading and then reused, so every show and hide call acts on this one
     * dialog for the activity's life.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * lateinit with no assignment in this class, so a subclass must set it before a result with
     * request code 777 comes back; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultHandler: SecurityGuard

    /**
     * Shared end point of both top-bar taps: it adds actionType to the launching intent, sets a
     * result and finishes, so the caller can tell back from close by the value it receives.
     */
    private fun closeButtonAction(actionType: String) {
        // Reuses the activity's own launching intent instead of building a new one, so extras
        // already on it travel back with the result.
        val resultIntent = intent
        // Call arguments are placed at slots computed from decoded values
        val extraArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decodeWithThreeLeadingKeys(594366956, -1586045488, 754790320, byteArrayOf(), false)) <= 3) 2 else 3)
        extraArgs[if (Integer.parseInt(StringTable.decodeWithThreeKeys(byteArrayOf(-37), 748881628, 1277918252, 1258134177, false)) > 1) 1 else 0] =
            StringTable.decodeWithMiddleData(587738451, -1005661311, byteArrayOf(), 1965329084, false)
        extraArgs[if (Integer.parseInt(StringTable.decodeWithMiddleData(1096093417, 1938088701, byteArrayOf(), -1170935909, false)) > 0) 1 else 0] = actionType
        // The intent has to be filled before setResult reads it on the next line.
        ApiDispatcher.dispatch(resultIntent, ApiDispatcher.putExtraIndex, extraArgs)
        setResult(if (Integer.parseInt(StringTable.decodeWithThreeKeys(byteArrayOf(-37), 748881628, 1277918252, 1258134177, false)) > 1) 1 else 0, resultIntent)
        finish()
    }

    /**
     * Reports the dialog's isShowing when one exists; before the first showLoading call it falls
     * back to a fixed comparison on a decoded value.
     */
    fun isLoading(): Boolean {
        return if (loadingDialog != null) {
            loadingDialog!!.isShowing
        } else {
            Integer.parseInt(StringTable.decodeWithThreeKeys(byteArrayOf(-37), 748881628, 1277918252, 1258134177, false)) > 1
        }
    }

    /**
     * Safe to call repeatedly or before any showLoading, because it cancels only a dialog that
     * exists and is showing.
     */
    fun hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog?.isShowing == true) {
                loadingDialog?.cancel()
            }
        } catch (e: Exception) {
            LogHelper.logError(this, StringTable.decodeWithTwoLeadingKeys(742387447, -1883709610, byteArrayOf(), false))
        }
    }

    /**
     * Builds the dialog on the first call only and skips show when it is already visible, so a
     * second call does not stack a new dialog.
     */
    fun showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this)
            }
            if (loadingDialog?.isShowing == false) {
                loadingDialog?.show()
            }
        } catch (e: Exception) {
            LogHelper.logError(this, StringTable.decodeWithTwoLeadingKeys(742387447, -1883709610, byteArrayOf(), false))
        }
    }

    /**
     * Called at the end of onCreate, after the window setup. It therefore runs before any code a
     * subclass places after its own super.onCreate call, such as a later setContentView.
     */
    abstract fun initializePresenter()

    /**
     * Expects a layout with id_top_title, id_top_left and id_top_right already set, since each is
     * looked up with findViewById. Sets the title and sends the left control to the back path and
     * the right control to the close path.
     */
    fun initializeDefaultNavigationBar() {
        val titleView = findViewById<TextView>(R.id.id_top_title)
        val titleArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decodeWithMiddleData(1096093417, 1938088701, byteArrayOf(), -1170935909, false)) > 0) 1 else 0)
        titleArgs[if (Integer.parseInt(StringTable.decodeWithThreeKeys(byteArrayOf(-37), 748881628, 1277918252, 1258134177, false)) > 1) 1 else 0] =
            StringTable.decodeWithFourLeadingKeys(-1949003936, 399626945, 2057806114, -1162472573, byteArrayOf(), false)
        ApiDispatcher.dispatch(titleView, ApiDispatcher.setTextIndex, titleArgs)

        val leftButton = findViewById<RelativeLayout>(R.id.id_top_left)
        val leftArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decodeWithMiddleData(1096093417, 1938088701, byteArrayOf(), -1170935909, false)) > 0) 1 else 0)
        leftArgs[if (Integer.parseInt(StringTable.decodeWithThreeKeys(byteArrayOf(-37), 748881628, 1277918252, 1258134177, false)) > 1) 1 else 0] =
            View.OnClickListener {
                tapTopMenuBackPressed()
            }
        ApiDispatcher.dispatch(leftButton, ApiDispatcher.setOnClickListenerIndex, leftArgs)

        val rightButton = findViewById<RelativeLayout>(R.id.id_top_right)
        val rightArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decodeWithMiddleData(1096093417, 1938088701, byteArrayOf(), -1170935909, false)) > 0) 1 else 0)
        rightArgs[if (Integer.parseInt(StringTable.decodeWithThreeKeys(byteArrayOf(-37), 748881628, 1277918252, 1258134177, false)) > 1) 1 else 0] =
            View.OnClickListener {
                tapTopMenuClosePressed()
            }
        ApiDispatcher.dispatch(rightButton, ApiDispatcher.setOnClickListenerIndex, rightArgs)
    }

    /**
     * Popup variant: the left control gets an enabled flag and a visibility value of 4 or 3 but no
     * click listener, so only the right control, which closes, can end the screen from the bar.
     */
    fun setPopupNavigationBar() {
        val leftButton = findViewById<RelativeLayout>(R.id.id_top_left)
        val enabledArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decodeWithMiddleData(1096093417, 1938088701, byteArrayOf(), -1170935909, false)) > 0) 1 else 0)
        enabledArgs[if (Integer.parseInt(StringTable.decodeWithThreeKeys(byteArrayOf(-37), 748881628, 1277918252, 1258134177, false)) > 1) 1 else 0] =
            Integer.parseInt(StringTable.decodeWithThreeKeys(byteArrayOf(-37), 748881628, 1277918252, 1258134177, false)) > 1
        ApiCallDispatcher.dispatch(leftButton, ApiCallDispatcher.setEnabledIndex, enabledArgs)

        val leftButtonForVisibility = findViewById<RelativeLayout>(R.id.id_top_left)
        // The visibility value is 4 when the decoded integer is above 3 and 3 otherwise.
        val visibility = if (Integer.parseInt(StringTable.decodeWithFourLeadingKeys(-1699360399, 190179868, -1529693338, -1648791623, byteArrayOf(99), false)) > 3) {
            4
        } else {
            3
        }
        ApiCallDispatcher.dispatch(leftButtonForVisibility, ApiCallDispatcher.setVisibilityIndex, arrayOf<Any?>(visibility))

        val titleView = findViewById<TextView>(R.id.id_top_title)
        val title: CharSequence = StringTable.decodeWithFourLeadingKeys(-1949003936, 399626945, 2057806114, -1162472573, byteArrayOf(), false)
        ApiDispatcher.dispatch(titleView, ApiDispatcher.setTextIndex, arrayOf<Any?>(title))

        val rightButton = findViewById<RelativeLayout>(R.id.id_top_right)
        ApiDispatcher.dispatch(rightButton, ApiDispatcher.setOnClickListenerIndex, arrayOf<Any?>(View.OnClickListener {
            tapTopMenuClosePressed()
        }))
    }

    /**
     * Passes one decoded action string to closeButtonAction; the close handler below passes a
     * different one, and this string is what sets the two paths apart in the returned intent.
     */
    fun tapTopMenuBackPressed() {
        closeButtonAction(StringTable.decodeWithTwoLeadingKeys(-136976030, 2035412061, byteArrayOf(), false))
    }

    fun tapTopMenuClosePressed() {
        closeButtonAction(StringTable.decodeAfterTwoKeys(-33822499, 1586530710, byteArrayOf(), -421216275, -1606256332, false))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 23 the colour resource is chosen by comparing a decoded integer against a
        // threshold. Older versions always use the launcher's colorPrimaryDark, add the
        // Int.MIN_VALUE flag and clear FLAG_TRANSLUCENT_STATUS.
        if (Build.VERSION.SDK_INT >= 23) {
            val currentWindow = window
            val context = this as Context
            val colorRes = if (Integer.parseInt(StringTable.decodeWithThreeLeadingKeys(1229840184, -767084993, -1071367856, byteArrayOf(), false)) <= 2131099744) {
                R.color.index0
            } else {
                R.color.index1
            }
            val colorArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decodeWithThreeLeadingKeys(594366956, -1586045488, 754790320, byteArrayOf(), false)) > 1) 2 else 1)
            colorArgs[if (Integer.parseInt(StringTable.decodeWithThreeKeys(byteArrayOf(-37), 748881628, 1277918252, 1258134177, false)) > 1) 1 else 0] = context
            colorArgs[if (Integer.parseInt(StringTable.decodeWithMiddleData(1096093417, 1938088701, byteArrayOf(), -1170935909, false)) > 0) 1 else 0] = colorRes
            // CallDispatcher2 is called with a null receiver here and passed the context inside
            // the arguments, unlike the window calls that follow.
            val color = CallDispatcher2.dispatch(null, CallDispatcher2.getColorIndex, colorArgs) as Int
            val statusBarArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decodeWithMiddleData(1096093417, 1938088701, byteArrayOf(), -1170935909, false)) > 0) 1 else 0)
            statusBarArgs[if (Integer.parseInt(StringTable.decodeWithThreeKeys(byteArrayOf(-37), 748881628, 1277918252, 1258134177, false)) > 1) 1 else 0] = color
            CallDispatcher2.dispatch(currentWindow, CallDispatcher2.setStatusBarColorIndex, statusBarArgs)
            // The decor view is taken from the dispatcher before the fixed value 8192 is applied
            // to it.
            val decorView = CallDispatcher2.dispatch(window, CallDispatcher2.getDecorViewIndex, arrayOfNulls<Any>(0)) as View
            CallDispatcher2.dispatch(decorView, CallDispatcher2.setSystemUiVisibilityIndex, arrayOf<Any?>(8192))
        } else {
            val currentWindow = window
            val context = this as Context
            val color = CallDispatcher2.dispatch(null, CallDispatcher2.getColorIndex,
                arrayOf<Any?>(context, com.pririra.launcher.R.color.colorPrimaryDark)) as Int
            CallDispatcher2.dispatch(currentWindow, CallDispatcher2.setStatusBarColorIndex, arrayOf<Any?>(color))
            CallDispatcher2.dispatch(window, CallDispatcher2.addFlagsIndex, arrayOf<Any?>(Int.MIN_VALUE))
            CallDispatcher2.dispatch(window, CallDispatcher2.clearFlagsIndex, arrayOf<Any?>(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS))
        }
        // Applied on every API level, after either branch.
        ApiCallDispatcher.dispatch(window, ApiCallDispatcher.setSoftInputModeIndex, arrayOf<Any?>(16))

        initializePresenter()
    }

    public override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs only when the window gains focus on API 30 or later, so the appearance is reapplied
        // each time focus returns, not once.
        if (hasFocus && Build.VERSION.SDK_INT >= 30) {
            val controller = ApiCallDispatcher.dispatch(window, ApiCallDispatcher.getInsetsControllerIndex,
                arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decodeWithThreeKeys(byteArrayOf(-37), 748881628, 1277918252, 1258134177, false)) > 1) 1 else 0)) as WindowInsetsController?
            if (controller != null) {
                val appearanceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringTable.decodeWithThreeLeadingKeys(594366956, -1586045488, 754790320, byteArrayOf(), false)) <= 3) 2 else 3)
                // The same value 8 is written to both computed slots and passed to
                // setSystemBarsAppearanceIndex.
                appearanceArgs[if (Integer.parseInt(StringTable.decodeWithThreeKeys(byteArrayOf(-37), 748881628, 1277918252, 1258134177, false)) > 1) 1 else 0] = 8
                appearanceArgs[if (Integer.parseInt(StringTable.decodeWithMiddleData(1096093417, 1938088701, byteArrayOf(), -1170935909, false)) > 0) 1 else 0] = 8
                ApiCallDispatcher.dispatch(controller, ApiCallDispatcher.setSystemBarsAppearanceIndex, appearanceArgs)
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 777 is forwarded; every other code stops at the superclass handling.
        if (777 == requestCode) {
            resultHandler.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Uses a fixed decoded title and an empty callback, so closing the dialog triggers no further
     * action.
     */
    fun showMessageDialog(message: String) {
        DialogHelper.showDialog(this, StringTable.decodeWithFourLeadingKeys(-1949003936, 399626945, 2057806114, -1162472573, byteArrayOf(), false),
            message) {}
    }
}
