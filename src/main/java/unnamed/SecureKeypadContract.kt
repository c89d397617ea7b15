/*
 * Declares the view and presenter pair for a secure keypad screen. The presenter builds a
 * TransKeyCtrl from the supplied layout widgets and is told when that control is ready, along with
 * a keypad mode. It also turns an encrypted hex input back into a String using a byte key and the
 * encrypted length. The view exposes keypad visibility, result delivery, a Context and an
 * activity-start hook.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.quarira.transkey.TransKeyCtrl

interface SecureKeypadContract {

    interface SecureKeypadView : BaseView {
        fun setKeypadVisible(visible: Boolean)

        fun setResult2(resultCode: Int, data: Intent?)

        fun getContext(): Context

        fun startActivityForResult(requestCode: Int, intent: Intent?)

    }

    interface SecureKeypadPresenter : ResultCallback<SecureKeypadView> {

        fun createKeypad(keypadWrapper: FrameLayout, labelView: TextView, hiddenEditText: EditText, scrollView: HorizontalScrollView, inputLayout: LinearLayout, keypadSwitch: ImageButton, keypadContainer: RelativeLayout): TransKeyCtrl?

        fun onKeypadReady(ctrl: TransKeyCtrl?, keypadMode: Int)

        fun decryptInput(aKey: ByteArray, encryptedLength: Int, encryptedInputHex: String): String
    }


}
