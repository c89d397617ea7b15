/*
 * Shows a permission information screen that the back key cannot close. onCreate tints the status
 * bar according to API level, then inflates the layout and wires the OK button. The button asks
 * the shared PermissionChecker whether permissions are allowed, and only then sets a result and
 * finishes; otherwise the tap does nothing. Permission request results go to the same
 * PermissionChecker before the framework default runs.
 */
package com.galrira.view.intro

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.cs.android.SlifeCustomer.R
import unnamed.ApiDispatcher
import unnamed.CallDispatcher2
import unnamed.LogHelper
import unnamed.PermissionChecker
import unnamed.StringDecoder

/**
 * 권한 안내 페이지
 */
class PermissionInfoActivity : AppCompatActivity() {
	
	/**
	 * Only logs and never calls super, so pressing back leaves the activity open.
	 */
	override fun onBackPressed() {
		LogHelper.log(this, StringDecoder.decodeL(2141008196, -782664369, -1366096798, 1599809281, byteArrayOf(), false))
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		LogHelper.log(this, StringDecoder.decodeB(227208973, byteArrayOf(), -111167642, false))
		
		super.onCreate(savedInstanceState)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			val window: Window = this.window
			// The parsed value picks between the two color resources below; parseInt throws if the
			// decoded text is not numeric.
			val colorIndex = Integer.parseInt(StringDecoder.decodeG(1850331700, -710303449, 1738626209, byteArrayOf(), false))
			val color = CallDispatcher2.callMethod(null, CallDispatcher2.GET_COLOR, arrayOf(this, if (colorIndex <= 2131099744) R.color.index0 else R.color.index1)) as Int
			CallDispatcher2.callMethod(window, CallDispatcher2.SET_STATUS_BAR_COLOR, arrayOf(color))
			// SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
			val decorView = CallDispatcher2.callMethod(this.window, CallDispatcher2.GET_DECOR_VIEW, arrayOf<Any>()) as View
			CallDispatcher2.callMethod(decorView, CallDispatcher2.SET_SYSTEM_UI_VISIBILITY, arrayOf(8192))
		} else {
			// Below M the status bar color is set and the translucent flag cleared, without the
			// light-icon flag used in the branch above.
			val window: Window = this.window
			val color = CallDispatcher2.callMethod(null, CallDispatcher2.GET_COLOR, arrayOf(this, com.pririra.launcher.R.color.colorPrimaryDark)) as Int
			CallDispatcher2.callMethod(window, CallDispatcher2.SET_STATUS_BAR_COLOR, arrayOf(color))
			// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
			CallDispatcher2.callMethod(this.window, CallDispatcher2.ADD_FLAGS, arrayOf(Int.MIN_VALUE))
			// FLAG_TRANSLUCENT_STATUS
			CallDispatcher2.callMethod(this.window, CallDispatcher2.CLEAR_FLAGS, arrayOf(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS))
		}
		
		// PERMISSION CHECK AND REQUEST
		setContentView(R.layout.slife_activity_permission_info_page)
		// Must follow setContentView, since findViewById searches the inflated layout.
		val buttonFinish = findViewById<Button>(R.id.btn_ok)
		ApiDispatcher.callMethod(buttonFinish, ApiDispatcher.SET_ON_CLICK_LISTENER, arrayOf(View.OnClickListener {
			val isPermissionAllowed = PermissionChecker.instance.isPermissionAllowed(this@PermissionInfoActivity)
			if (isPermissionAllowed) {
				// While permissions are not allowed the listener does nothing and the screen stays
				// up. Once they are allowed it logs, then sets a result of -2 or -1 (RESULT_OK),
				// depending on the decoded value, before finishing.
				LogHelper.log(this@PermissionInfoActivity, StringDecoder.decodeG(-1907588018, -1371154248, 1368630944, byteArrayOf(), false))
				
				// finish this page now.
				this@PermissionInfoActivity.setResult(if (Integer.parseInt(StringDecoder.decodeE(-73875293, byteArrayOf(-10, -4), -913414996, -913833904, false)) <= -2) -2 else -1)
				this@PermissionInfoActivity.finish()
			}
		}))
	}
	
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
		LogHelper.log(this, StringDecoder.decodeL(1898641005, 667574740, 603413684, -489403652, byteArrayOf(), false))
		// Forwarding lets PermissionChecker process the grant results before the framework handler
		// runs.
		PermissionChecker.instance.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}
}
