package com.galrira.view.certificate

import android.content.Intent
import android.view.View
import com.cs.android.SlifeCustomer.R
import com.galrira.view.BaseActivity
import com.quarira.transkey.TransKeyCtrl
import com.bradezo.delfino.android.WCertStore
import com.bradezo.delfino.android.WCryptoException
import com.bradezo.delfino.android.WPKCS12Password
import com.bradezo.delfino.android.WPassword
import com.bradezo.delfino.android.WPasswordGenerator
import com.bradezo.delfino.android.constants.WErrorCode
import com.bradezo.skeypad.WSecureKeyPad
import com.bradezo.skeypad.raon.TransKeySecureKeyPad
import unnamed.ApiDispatcher
import unnamed.CallDispatcher
import unnamed.CertificateManager
import unnamed.DialogHelper
import unnamed.KeypadInputController
import unnamed.LogHelper
import unnamed.SecureKeypadContract
import unnamed.StringDecoder
import unnamed.StringKeys

class CertificatePasswordActivity : BaseActivity(), SecureKeypadContract.SecureKeypadView, View.OnClickListener {

    @JvmField
    var passwdKeyCtrl: TransKeyCtrl? = null
    lateinit var passwdPresenter: KeypadInputController


    /**
     * 공인인증 비밀번호 저장
     */
    fun checkSavePasswd() {
        LogHelper.logDebug(this, StringDecoder.decodeText(2192336, byteArrayOf(), -396835547, 1747683758, false))

        val launchIntent: Intent = intent
        val extraKey = StringDecoder.decodeEntry(1460823411, 1021744536, byteArrayOf(), 1630379034, 1875825335, false)
        // Argument arrays are sized and indexed by decoded constants
        val extraArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(257145346, 741745752, byteArrayOf(8), -236786650, false)) > 0) 1 else 0)
        extraArgs[if (Integer.parseInt(StringDecoder.decodeSymbol(byteArrayOf(78), 599756652, -1744477559, 419413048, 240880670, false)) > 1) 1 else 0] = extraKey
        val certBytes = ApiDispatcher.dispatch(launchIntent, ApiDispatcher.GET_BYTE_ARRAY_EXTRA, extraArgs) as ByteArray?

        val certStore: WCertStore = CertificateManager.getCertStore(getContext())
        LogHelper.logDebug(this, StringDecoder.decodeLabel(1737844304, 1625892256, 447954256, byteArrayOf(), -816378167, false)
                + (CallDispatcher.call(passwdKeyCtrl!!, CallDispatcher.KEYPAD_STRING,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSymbol(byteArrayOf(78), 599756652, -1744477559, 419413048, 240880670, false)) > 1) 1 else 0)) as String?))
        LogHelper.logDebug(this, StringDecoder.decodeText(-620585271, byteArrayOf(), 594358455, -2131731924, false)
                + (CallDispatcher.call(passwdKeyCtrl!!, CallDispatcher.KEYPAD_KEY_LENGTH, arrayOfNulls<Any>(0)) as Int))

        val pksPassword = CallDispatcher.call(passwdKeyCtrl!!, CallDispatcher.KEYPAD_BYTES, arrayOfNulls<Any>(0)) as ByteArray?
        val keypadString = CallDispatcher.call(passwdKeyCtrl!!, CallDispatcher.KEYPAD_STRING, arrayOfNulls<Any>(0)) as String?
        val keyLength = CallDispatcher.call(passwdKeyCtrl!!, CallDispatcher.KEYPAD_KEY_LENGTH, arrayOfNulls<Any>(0)) as Int
        val transKeySecureKeyPad: WSecureKeyPad = TransKeySecureKeyPad(pksPassword, keypadString, keyLength)

        val wPasswordGenerator = WPasswordGenerator()
        val wPassword = ApiDispatcher.dispatch(wPasswordGenerator, ApiDispatcher.CREATE_PASSWORD, arrayOf<Any?>(transKeySecureKeyPad)) as WPassword?
        val pkcsPassword = CallDispatcher.call(wPasswordGenerator, CallDispatcher.PKCS12_PASSWORD, arrayOf<Any?>(transKeySecureKeyPad)) as WPKCS12Password?

        try {
            // Save certificate to the cert store
            certStore.importPKCS12(certBytes, pkcsPassword, wPassword)

            setResult(RESULT_OK)
            finish()

        } catch (e: WCryptoException) {
            setResult(RESULT_CANCELED)

            val errorCode = ApiDispatcher.dispatch(e, ApiDispatcher.EXCEPTION_ERROR_CODE, arrayOfNulls<Any>(0)) as Int
            if (errorCode == CallDispatcher.call(WErrorCode.WERR_PASSWORD_INCORRECT, CallDispatcher.ERROR_CODE_VALUE, arrayOfNulls<Any>(0)) as Int) {
                val formatString = getString(R.string.cert_message_10_1)
                val formattedString = String.format(formatString, 5)
                DialogHelper.showDialog(this, formattedString) {
                    ApiDispatcher.dispatch(passwdKeyCtrl!!, ApiDispatcher.INIT_KEYPAD,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeEntry(1092898875, -443724536, byteArrayOf(), -127348314, -497054455, false)) > 1) 1 else 0))
                }

            } else if (errorCode == CallDispatcher.call(WErrorCode.WERR_FILE_WRITE_FAIL, CallDispatcher.ERROR_CODE_VALUE, arrayOfNulls<Any>(0)) as Int) {
                if (StringKeys.PREFS.getTextEighteen() != StringDecoder.decodeTrailing(1092874372, 947729699, -547176226, 697451907, byteArrayOf(), false)
                    && StringKeys.PREFS.getTextEighteen().isNotEmpty()) {
                    DialogHelper.showDialog(this, StringDecoder.decodeTrailing(-1436972312, -615720387, 63025051, -1151529226, byteArrayOf(), false)) {
                        ApiDispatcher.dispatch(passwdKeyCtrl!!, ApiDispatcher.INIT_KEYPAD,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(1633393531, byteArrayOf(), -35649208, 271629738, 1343972245, false)) > 1) 1 else 0))
                    }
                } else {
                    DialogHelper.showDialog2(
                        this,
                        StringDecoder.decodeEntry(-34740045, -1624108391, byteArrayOf(), -1507324587, -1638609593, false),
                        StringDecoder.decodeLeading(byteArrayOf(), -964801703, 1667727396, 1208414690, false),
                        StringDecoder.decodeText(520512911, byteArrayOf(), -522725788, 1212610794, false),
                        {
                            ApiDispatcher.dispatch(passwdKeyCtrl!!, ApiDispatcher.INIT_KEYPAD,
                                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeCompact(1513349271, byteArrayOf(-72), -2041215555, false)) > 1) 1 else 0))
                        },
                        StringDecoder.decodeEntry(-223854225, -337953934, byteArrayOf(), 1509779705, 458010538, false),
                        {
                            StringKeys.PREFS.setTextEighteen(StringDecoder.decodeEntry(1433051347, 869864550, byteArrayOf(), 1775037633, -2053952949, false))
                            ApiDispatcher.dispatch(passwdKeyCtrl!!, ApiDispatcher.INIT_KEYPAD,
                                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBrief(2004183773, 1071520181, byteArrayOf(-124), false)) > 1) 1 else 0))
                        })
                }
            } else {
                val errorMessage = CallDispatcher.call(e, CallDispatcher.EXCEPTION_MESSAGE, arrayOfNulls<Any>(0)) as String?

                showMessageDialog(errorMessage!!)

                ApiDispatcher.dispatch(passwdKeyCtrl!!, ApiDispatcher.INIT_KEYPAD, arrayOfNulls<Any>(0))
            }
        }

    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            if (Integer.parseInt(StringDecoder.decodeSymbol(byteArrayOf(78), 599756652, -1744477559, 419413048, 240880670, false)) > 1) 1 else 0,
            if (Integer.parseInt(StringDecoder.decodeSymbol(byteArrayOf(78), 599756652, -1744477559, 419413048, 240880670, false)) <= 1) 0 else 1)
    }

    override fun initializePresenter() {
        passwdPresenter = KeypadInputController()
    }

}
