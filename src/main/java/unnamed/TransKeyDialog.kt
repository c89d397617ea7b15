/*
 * Shows a translucent dialog that hosts a TransKey keypad and passes the entered value on to
 * SSLifeApp. The constructor picks keypadType 4 or 5 from the given string. onCreate then sizes
 * the keypad area for that type and calls initTransKey, which builds the TransKeyCtrl, binds it to
 * the dialog's views and registers this dialog as its listener. The control reports back through
 * cancel or done, and both close the dialog. done first decrypts the result and hands it to
 * SSLifeApp.setJsCallback, unless it equals a skip value.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.cs.android.SlifeCustomer.R
import com.galrira.SSLifeApp
import com.quarira.transkey.ITransKeyActionListener
import com.quarira.transkey.ITransKeyActionListenerEx
import com.quarira.transkey.TransKeyCtrl

/**
 *
 * TransKeypad Dialog
 */
class TransKeyDialog
/**
 * 생성자
 *
 * @param context 호출 컨텍스트
 */(context: Context,
 keypadTypeString: String) : Dialog(context, android.R.style.Theme_Translucent_NoTitleBar), ITransKeyActionListener,
    ITransKeyActionListenerEx {

    /**
     * Dialog Context
     */
    var hostContext: Context = context
    /**
     * 키패드 타입
     */
    var keypadType = 5
    var transKeyCtrl: TransKeyCtrl? = null

    val tag: String = StringCipher.decrypt(-1025789912, -1198525074, 204181960,
        byteArrayOf(),
        656707045, false)

    // Only an exact match with the decrypted string gives type 4; any other value falls back to 5,
    // the same as the field's initial value.
    init {
        // 키패드 타입을 처리한다
        keypadType = if (keypadTypeString == StringCipher.decipher(-1280724623, byteArrayOf(), 1617376511, -123473882,
                -1034598896, false)) 4 else 5
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fresh LayoutParams replaces the window's attributes as a whole, so any attribute not
        // set here takes its default; flags becomes 2 when the decrypted number exceeds 1,
        // otherwise 1.
        val lpWindow = WindowManager.LayoutParams()
        lpWindow.flags = if (Integer.parseInt(StringCipher.decode(byteArrayOf(), -1940509672, 870573704, 168571199,
                false)) > 1) 2 else 1
        lpWindow.dimAmount = 0.5f
        window!!.attributes = lpWindow

        setCanceledOnTouchOutside(Integer.parseInt(StringCipher.decrypt(1677362457, -1591632235, -1096269313,
            byteArrayOf(), 1313596877, false)) > 1)
        // Outside-touch cancelling and the choice between the keypad and loading layouts each
        // depend on a decrypted number compared with a fixed threshold.
        setContentView(if (Integer.parseInt(StringCipher.unmask(1618196663, 2046959405,
                byteArrayOf(), 665220256, 1288706294, false)) > 2131558524)
            R.layout.slife_dialog_transkeypad else R.layout.slife_dialog_loading)
        // 키패드 높이를 구한다.
        val layoutParams: ViewGroup.LayoutParams =
            (findViewById<View>(R.id.layoutTransKeypad) as ConstraintLayout).layoutParams
        // Heights are given in dp and converted to pixels: 315 by default, overridden to 230 when
        // keypadType is 4; the params are then set back on the view so the new height takes
        // effect.
        layoutParams.height = DeviceHelper.helper.toPixels(context, 315)
        if (keypadType == 4) {
            layoutParams.height = DeviceHelper.helper.toPixels(context, 230)
        }
        (findViewById<View>(R.id.layoutTransKeypad) as ConstraintLayout).layoutParams = layoutParams

        // Runs after setContentView because initTransKey looks up the keypad's views by id.
        initTransKey()
    }

    /**
     * TransKey 초기세팅 및 레이아웃 설정을 수행한다.
     */
    private fun initTransKey() {
        LogHelper.logDebug(this, StringCipher.unscramble(423633848, 1336048059,
            byteArrayOf(), -657001169, false))
        // Kept across calls, so a repeated onCreate on the same dialog reuses the existing control
        // instead of making a new one.
        if (transKeyCtrl == null) {
            transKeyCtrl = TransKeyCtrl(hostContext)
        }
        try {
            // The intent built from keypadType configures the control, and init binds it to the
            // container, input field, scroll strip, key row, clear button and balloon views.
            val e2eIntent = TransKeyLauncher.newIntent(hostContext, keypadType)
            transKeyCtrl!!.init(e2eIntent, findViewById<View>(R.id.keypadContainer) as FrameLayout,
                findViewById<View>(R.id.editText) as EditText, findViewById<View>(R.id.keyscroll) as HorizontalScrollView,
                findViewById<View>(R.id.keylayout) as LinearLayout, findViewById<View>(R.id.clearall) as ImageButton,
                findViewById<View>(R.id.keypadBallon) as RelativeLayout)

            transKeyCtrl!!.setReArrangeKeapad(Integer.parseInt(StringCipher.reveal(1487920472, 1347070069, 1516999909,
                byteArrayOf(), false)) > 0)

            // Registering both listeners makes this dialog receive the control's cancel, done and
            // input calls.
            transKeyCtrl!!.setTransKeyListener(this)
            transKeyCtrl!!.setTransKeyListenerEx(this)

        } catch (e: Exception) {
            // Setup failures are logged and swallowed, so execution still reaches requestFocus and
            // setKeypadType below.
            LogHelper.logDebug(this, StringBuilder().append(StringCipher.decipher(-1275311196,
                byteArrayOf(), 427855510, -1135796548, -793043852, false)).append(e.toString()).toString())
            e.printStackTrace()
        }

        (findViewById<View>(R.id.editText) as EditText).requestFocus()
        // 키패드 보안 레벨을 설정한다.
        transKeyCtrl!!.setKeypadType(keypadType)
    }

    override fun cancel(data: Intent?) {
        closeDialog()
    }

    override fun done(data: Intent?) {
        // A null result is ignored and the dialog stays open.
        if (data == null) {
            return
        }
        // Uses the same decrypted flag test as setCanceledOnTouchOutside in onCreate.
        val pass = TransKeyLauncher.decryptIntentData(data,
            Integer.parseInt(StringCipher.decrypt(1677362457, -1591632235, -1096269313, byteArrayOf(), 1313596877,
                false)) > 1)
        val skipValue = StringCipher.decrypt(440047594, 1039941301, 1668935352, byteArrayOf(), 1886641031, false)

        // 이 값이면 콜백 없이 종료한다.
        if (pass == skipValue) {
            // A result equal to the skip value closes the dialog without calling setJsCallback.
            closeDialog()
            return
        }
        // 종료 및 콜백
        SSLifeApp.setJsCallback(pass!!)
        // The callback runs before dismiss, so the value is handed over before the dialog closes.
        closeDialog()
    }

    // Per-key input notifications are ignored.
    override fun input(type: Int) {
    }

    // 백버튼을 강제로 막는다.
    override fun onBackPressed() {}

    /**
     * TransKey 다이얼로그를 종료한다.
     */
    private fun closeDialog() {
        // Because onBackPressed does nothing, this path is reached from cancel or done; the only
        // other way out is an outside-touch cancel, when that was enabled.
        dismiss()
    }
}
