/*
 * Collects a certificate password through secure keypad fields and, depending on the screen type
 * in the launching Intent, signs stored challenge data, hands the keypad output back to the
 * caller, imports a PKCS#12 certificate, or changes the certificate's password. onCreate reads the
 * type and the certificate, builds one keypad controller per visible field through
 * passwdPresenter, and wires the OK button. goPasswordOK checks the entered password with
 * checkCertPasswd or checkCertPasswd2 and then branches by type. The keypad callbacks
 * setKeypadVisible, setResult2 and startActivityForResult enable the OK button and show or hide
 * the header. retryCount and the three TransKeyCtrl fields are shared by all of these methods for
 * the life of the activity.
 */
package com.galrira.view.certificate

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.cs.android.SlifeCustomer.R
import com.galrira.SSLifeApp
import com.galrira.view.BaseActivity
import com.quarira.transkey.TransKeyCtrl
import com.bradezo.delfino.android.WCertID
import com.bradezo.delfino.android.WCertificate
import com.bradezo.delfino.android.WPasswordGenerator
import com.bradezo.delfino.android.WSign
import com.bradezo.provider.util.encoders.Base64
import com.bradezo.skeypad.raon.TransKeySecureKeyPad

import org.json.JSONArray
import org.json.JSONObject

import unnamed.AppPrefs
import unnamed.CertificateManager
import unnamed.Dialogs
import unnamed.LogHelper
import unnamed.SecureKeypadContract
import unnamed.StringDecoder
import unnamed.ToastUtil
import android.os.Bundle
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import unnamed.KeypadInputController
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import unnamed.DialogHelper
import unnamed.StringTable
import com.bradezo.delfino.android.WPassword
import com.bradezo.skeypad.WSecureKeyPad
import unnamed.ApiDispatcher
import unnamed.CallRouter
import unnamed.ConfigValues
import unnamed.NavigationRouter
import com.bradezo.delfino.android.WCertStore
import com.bradezo.delfino.android.WCryptoException
import com.bradezo.delfino.android.WPKCS12Password
import com.bradezo.delfino.android.constants.WErrorCode
import unnamed.CallDispatcher
import unnamed.StringKeys

/**
 * 인증서 암호 입력 화면
 */
class CertificatePasswordActivity : BaseActivity(), SecureKeypadContract.SecureKeypadView, View.OnClickListener {

    //기존 암호
    @JvmField
    var passwdKeyCtrl: TransKeyCtrl? = null

    //새암호 (첫번째)
    @JvmField
    var newPasswdKeyCtrl: TransKeyCtrl? = null

    //새암호 (두번째 확인)
    @JvmField
    var passwdConfirmKeyCtrl: TransKeyCtrl? = null

    // 인증서
    @JvmField
    var certID: WCertID? = null

    /**
     * Taken from certID in onCreate, so it is null whenever no certificate matched the subject
     * extra.
     */
    private var certificate: WCertificate? = null

    //보안키패드 암호처리 공통
    lateinit var passwdPresenter: KeypadInputController

    /**
     * Starts as a decoded constant and is replaced in onCreate by the Intent extra when that extra
     * is present. Every branch in onCreate, goPasswordOK and setKeypadVisible is chosen by
     * comparing this value with decoded constants.
     */
    @JvmField
    var passwordViewType: String =
        StringDecoder.decode(508656773, -245136425, 774715414, ByteArray(0), 1681893432, false)

    /**
     * Counts wrong passwords across both checkCertPasswd and checkCertPasswd2 for this activity
     * instance. It is never reset on success. checkCertPasswd switches to the lock dialog once it
     * reaches 5.
     */
    @JvmField
    var retryCount: Int = 0

    /**
     * Builds the screen for the chosen type. The old-password keypad is always created. The new
     * and confirm keypads exist only for the change type, so passwdKeyCtrl is non-null after this
     * method, while newPasswdKeyCtrl and passwdConfirmKeyCtrl stay null for every other type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slife_activity_certificate_password)
        initializeDefaultNavigationBar()
        // passwdPresenter is lateinit and is assigned only in initializePresenter, so that must
        // have run before this line. The host is set here, before any createKeypad call.
        passwdPresenter.setHost(this)

        // 화면 유형과 인증서: 호출 화면이 넣은 extra
        passwordViewType = intent.getStringExtra(StringDecoder.decryptF(843210303, -874331383, byteArrayOf(), 1466149667, false)) ?: passwordViewType
        // Looks up the certificate by the subject string in a second extra. When nothing matches,
        // certID stays null, the certificate info area is hidden, and screenScroll(false) will not
        // show it again.
        certID = CertificateManager.findCertBySubject(this, intent.getStringExtra(StringDecoder.decryptD(byteArrayOf(), -2140020902, -1714566129, -1748935923, false)))
        certificate = certID?.wCertificate
        // With certID present this shows the title and certificate info. Without it, both views
        // keep their current visibility.
        screenScroll(false)
        if (certID == null) findViewById<ConstraintLayout>(R.id.cert_info_layout).visibility = View.GONE

        // 보안키패드: 입력칸마다 하나, 키보드 영역은 공통
        val scrollView = findViewById<HorizontalScrollView>(R.id.keyscroll)
        val keyboardBody = findViewById<LinearLayout>(R.id.keyboardContainer)
        val keyboardClose = findViewById<ImageButton>(R.id.keyboardClose)
        val keyboardTitle = findViewById<RelativeLayout>(R.id.keypadBallon)
        // All keypads share the same scroll view, keyboard body, close button and balloon, so only
        // the field-specific layout, label and EditText differ between the calls.
        passwdKeyCtrl = passwdPresenter.createKeypad(findViewById(R.id.layoutPasswd), findViewById(R.id.tvPasswd),
            findViewById(R.id.etPasswd), scrollView, keyboardBody, keyboardClose, keyboardTitle)
        // The change type needs the new and confirm fields. For every other type those rows are
        // hidden, and any code that dereferences their controllers must only run for the change
        // type.
        if (passwordViewType == StringDecoder.decode(1822938558, 1539224170, byteArrayOf(), -458128835, 1592812226, false)) {
            newPasswdKeyCtrl = passwdPresenter.createKeypad(findViewById(R.id.layoutNewPasswd), findViewById(R.id.tvNewPasswd),
                findViewById(R.id.etNewPasswd), scrollView, keyboardBody, keyboardClose, keyboardTitle)
            passwdConfirmKeyCtrl = passwdPresenter.createKeypad(findViewById(R.id.layoutConfirmPasswd), findViewById(R.id.tvConfirmPasswd),
                findViewById(R.id.etConfirmPasswd), scrollView, keyboardBody, keyboardClose, keyboardTitle)
        } else {
            findViewById<View>(R.id.layoutNewPasswd).visibility = View.GONE
            findViewById<View>(R.id.layoutConfirmPasswd).visibility = View.GONE
        }
        // The OK button starts disabled. It is enabled later through setKeypadVisible(true), which
        // is called from the keypad side.
        setKeypadVisible(false)
        findViewById<Button>(R.id.btnPasswdOK).setOnClickListener(this)
        // The completion message layout is only made visible after a successful password change,
        // so this click can only happen on that path.
        findViewById<ConstraintLayout>(R.id.layoutPasswdOkMsg).setOnClickListener(this)
    }

    /**
     * A tap on the completion message reports RESULT_OK without data. The OK button starts the
     * main flow in goPasswordOK.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnPasswdOK -> goPasswordOK()
            // 비밀번호 변경 완료 안내
            R.id.layoutPasswdOkMsg -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Verifies first, then branches on passwordViewType. The save type skips verification here
     * because checkSavePasswd checks the password through the import itself. The change type also
     * skips it, because checkCertPasswd2 checks the old password inside its own branch. Every
     * other type must pass checkCertPasswd, or the method returns without doing anything.
     */
    private fun goPasswordOK() {
        // 비밀번호 저장/변경 화면이 아니면 입력한 비밀번호를 먼저 확인
        if (passwordViewType != StringDecoder.decode(2027259818, -111923776, 1504199538, byteArrayOf(), -1531372405, false)) {
            if (passwordViewType != StringDecoder.decode(1822938558, 1539224170, byteArrayOf(), -458128835, 1592812226, false) &&
                !checkCertPasswd()) {
                return
            }
        }

        // This is the Intent that launched the activity, modified in place. Only the confirm
        // branch passes it back through setResult.
        var intent = getIntent()

        // The three values describe the old-password keypad input. They are the same three values
        // that the creation branch later passes to TransKeySecureKeyPad. They are added for every
        // type, even when the Intent is not returned.
        intent.apply {
            putExtra(StringDecoder.decode(2023820236, -1151545816, byteArrayOf(), -465374319, 1388325031, false),
                passwdKeyCtrl!!.getEditPs())
            putExtra(StringDecoder.decode(1052234835, 1596996375, byteArrayOf(), 2008374125, -436015709, false),
                passwdKeyCtrl!!.getTkUuid())
            putExtra(StringDecoder.decode(-1282228557, -589719628, -527931657, byteArrayOf(), false),
                passwdKeyCtrl!!.getPWordCorner())
        }

        when(passwordViewType) {
            // 비밀번호 최초 생성
            StringDecoder.decode(byteArrayOf(), -1016373671, -515284668, -1374037587, 1954448135, false) ->  {
                // First-creation branch: every exit path below calls finish, and every exit path
                // except the missing-data case also calls hideLoading.
                showLoading()

                // One WPassword is derived from the keypad once, and that same password signs
                // every entry in the loop.
                val passwordGenerator = WPasswordGenerator()
                val newPassws =
                    passwordGenerator.generate(
                        TransKeySecureKeyPad(
                            passwdKeyCtrl!!.getPWordCorner(),
                            passwdKeyCtrl!!.getEditPs(),
                            passwdKeyCtrl!!.getTkUuid()
                        )
                    )

                // Pending signing requests are stored as JSON in AppPrefs. When the value is null
                // or empty, a toast is shown and the activity finishes with no result and no
                // callback.
                val initLoadJsonStr = AppPrefs.getTextSixteen()

                if (initLoadJsonStr != null && initLoadJsonStr.isNotEmpty()) {
                    try {
                        // A parse error or a missing array key jumps to the outer catch, which
                        // writes result code -88.
                        val initLoadObj = JSONObject(initLoadJsonStr)
                        val initCertArray = initLoadObj.getJSONArray(
                            StringDecoder.decode(1364646086, byteArrayOf(), 1946961176, 1810043086, false))

                        // 서명 결과 배열
                        val certArray = JSONArray()

                        // With zero entries the loop does not run, and the stored result is code 0
                        // with an empty array.
                        val loopCount = initCertArray.length()

                        for (i in 0..loopCount-1) {
                            // getString throws for a missing key. That exception is not caught by
                            // the inner try, so it also lands in the outer catch with code -88.
                            val aatData = initCertArray.getJSONObject(i).getString(
                                StringDecoder.decode(byteArrayOf(), -1993155867, -1619602453, -1458965750, -1451191765, false))
                            val certDN = initCertArray.getJSONObject(i).getString(
                                StringDecoder.decode(1820903798, byteArrayOf(), -2142615754, -1437916810, false))

                            if (aatData != null && certDN != null) {
                                LogHelper.logDebug(this,
                                    StringDecoder.decode(-1758395247, -1631602345, byteArrayOf(), 820345452, 2097402605, false) + aatData)
                                val retJSONObj = JSONObject()

                                try {
                                    // Signs the data with the certificate and the derived
                                    // password. The same decoded replacement is applied to the
                                    // data here and when it is echoed into the result at the next
                                    // put, so the stored data matches what was signed.
                                    val certBytes =
                                        WSign.fileSign(
                                            certID,
                                            newPassws,
                                            aatData.replace(
                                                StringDecoder.decode(-1867171215, byteArrayOf(), 1759520181, -918418322, false),
                                                StringDecoder.decode(-1524527883, byteArrayOf(), -1959998504, 1720386503, false)),
                                            certDN.toByteArray()
                                        )

                                    retJSONObj.put(
                                        StringDecoder.decode(byteArrayOf(), -1993155867, -1619602453, -1458965750, -1451191765, false),
                                        aatData.replace(
                                            StringDecoder.decode(-1867171215, byteArrayOf(), 1759520181, -918418322, false),
                                            StringDecoder.decode(-1524527883, byteArrayOf(), -1959998504, 1720386503, false)))

                                    // The Base64 signature is stored under the same key the DN was
                                    // read from. Each output entry therefore keeps the data and
                                    // replaces the DN with the signature.
                                    retJSONObj.put(
                                        StringDecoder.decode(1820903798, byteArrayOf(), -2142615754, -1437916810, false),
                                        Base64.toBase64String(certBytes))

                                    // Results are appended in input order. On an early exit,
                                    // certArray holds only the entries signed before the failure.
                                    certArray.put(retJSONObj)
                                } catch (e: Exception) {
                                    e.printStackTrace()

                                    val failJSONObj = JSONObject()
                                    failJSONObj.put(
                                        StringDecoder.decode(77098549, 348983842, byteArrayOf(), 2143938208, -93205647, false), -99)
                                    failJSONObj.put(
                                        StringDecoder.decode(1364646086, byteArrayOf(), 1946961176, 1810043086, false), certArray
                                    )

                                    AppPrefs.setTextSixteen(failJSONObj.toString())
                                    // Called after every AppPrefs.setTextSixteen write in this
                                    // branch, on success and on each failure path alike.
                                    SSLifeApp.setFileCertCallback()

                                    hideLoading()
                                    finish()
                                    return
                                }
                            } else {
                                // Uses the same result shape as the other failures, with code -11
                                // and the entries signed so far, and also finishes without setting
                                // a result.
                                val failJSONObj = JSONObject()
                                failJSONObj.put(
                                    StringDecoder.decode(77098549, 348983842, byteArrayOf(), 2143938208, -93205647, false), -11)
                                failJSONObj.put(
                                    StringDecoder.decode(1364646086, byteArrayOf(), 1946961176, 1810043086, false), certArray
                                )

                                AppPrefs.setTextSixteen(failJSONObj.toString())
                                SSLifeApp.setFileCertCallback()

                                hideLoading()
                                finish()
                                return
                            }
                        }

                        // Success result: code 0 plus one signed entry per input entry. This is
                        // stored before setResult(RESULT_OK) and finish.
                        val returnJSONObj = JSONObject()
                        returnJSONObj.put(
                            StringDecoder.decode(77098549, 348983842, byteArrayOf(), 2143938208, -93205647, false), 0)
                        returnJSONObj.put(
                            StringDecoder.decode(1364646086, byteArrayOf(), 1946961176, 1810043086, false), certArray)

                        LogHelper.logDebug(this,
                            StringDecoder.decode(-829898963, -435006401, byteArrayOf(), 1583545899, -1673733152, false) + returnJSONObj)

                        AppPrefs.setTextSixteen(returnJSONObj.toString())
                        SSLifeApp.setFileCertCallback()

                        setResult(RESULT_OK)
                        hideLoading()
                        finish()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtil.showToast(StringDecoder.decode(byteArrayOf(), 341872378, 1044739910, -628750397, false), true)

                        val failJSONObj = JSONObject()
                        failJSONObj.put(
                            StringDecoder.decode(77098549, 348983842, byteArrayOf(), 2143938208, -93205647, false), -88)
                        failJSONObj.put(
                            StringDecoder.decode(1364646086, byteArrayOf(), 1946961176, 1810043086, false),
                            StringDecoder.decode(508656773, -245136425, 774715414, ByteArray(0), 1681893432, false))

                        LogHelper.logDebug(this,
                            StringDecoder.decode(-829898963, -435006401, byteArrayOf(), 1583545899, -1673733152, false) + failJSONObj)
                        AppPrefs.setTextSixteen(failJSONObj.toString())
                        SSLifeApp.setFileCertCallback()

                        setResult(RESULT_OK)
                        hideLoading()
                        finish()
                    }
                } else {
                    // No stored request: a toast is shown and the activity finishes without a
                    // result or a callback.
                    ToastUtil.showToast(StringDecoder.decode(-1016774927, byteArrayOf(), -374478468, 1121569857, false), true)
                    finish()
                }
            }
            // 비밀번호 확인
            StringDecoder.decode(6232840, 1941837808, byteArrayOf(), false) ->  {
                // The password was already checked by checkCertPasswd in the guard at the top, so
                // the caller gets back the launching Intent with the three keypad extras added.
                setResult(RESULT_OK, intent)
                finish()
            }
            // 비밀번호 저장
            StringDecoder.decode(2027259818, -111923776, 1504199538, byteArrayOf(), -1531372405, false) ->  {
                // Verification, result and finish are all handled inside checkSavePasswd.
                checkSavePasswd()
            }
            // 비밀번호 변경
            StringDecoder.decode(1822938558, 1539224170, byteArrayOf(), -458128835, 1592812226, false) ->  {
                // The old password must verify against the certificate first. Only then are the
                // new and confirm inputs compared, so a wrong old password never reaches
                // isValidInputValue.
                if (checkCertPasswd2()) {
                    if (isValidInputValue()) { // 데이터 유효성 체크

                        // Separate WPassword objects are built for the old and new keypads. The
                        // confirm keypad is used only for the equality check in isValidInputValue.
                        val passwordGenerator = WPasswordGenerator()
                        val oldPad =
                            TransKeySecureKeyPad(
                                passwdKeyCtrl!!.getPWordCorner(),
                                passwdKeyCtrl!!.getEditPs(),
                                passwdKeyCtrl!!.getTkUuid()
                            )
                        val newPad =
                            TransKeySecureKeyPad(
                                newPasswdKeyCtrl!!.getPWordCorner(),
                                newPasswdKeyCtrl!!.getEditPs(),
                                newPasswdKeyCtrl!!.getTkUuid()
                            )
                        val oldPwd = passwordGenerator.generate(oldPad)
                        val newPwd = passwordGenerator.generate(newPad)

                        // 변경할 비밀번호 동일성 체크
                        var oldPwdTxt = oldPwd.getSecret()
                        var newPwdTxt = newPwd.getSecret()

                        // A new password identical to the old one is rejected. The new and confirm
                        // inputs are cleared and the OK button is disabled, while the old input is
                        // kept for the next attempt.
                        if (oldPwdTxt contentEquals newPwdTxt) {
                            val alertMesssage = getString(R.string.cert_message_03_1)
                            showMessageDialog(alertMesssage)

                            passwdConfirmKeyCtrl!!.removeAll()
                            newPasswdKeyCtrl!!.removeAll()

                            setKeypadVisible(false)
                            return
                        } else {
                            val context: Context = this
                            // Changes the password using both derived WPassword objects. The
                            // Boolean result selects between the completion view and the failure
                            // dialog.
                            if (CertificateManager.instance.changePassword2(
                                    context,
                                    certID,
                                    oldPwd,
                                    newPwd)) { // 비밀번호 변경 수행
                                val success =
                                    getString(R.string.cert_message_04)
                                LogHelper.logDebug(this, success)
                                // On success the activity stays open and shows the completion
                                // layout. Its click handler in onClick sets RESULT_OK and
                                // finishes.
                                findViewById<ConstraintLayout>(R.id.layoutPasswdOkMsg).visibility = View.VISIBLE
                            } else { // 비밀번호 변경 실패
                                val failure =
                                    getString(R.string.cert_message_05)
                                LogHelper.logError(this, failure)

                                // On failure, dismissing the dialog finishes the activity without
                                // a result, so the caller sees RESULT_CANCELED.
                                Dialogs.showWithCallback(
                                    context,
                                    StringBuilder()
                                        .append(getString(R.string.cert_message_05))
                                        .append(StringDecoder.decode(byteArrayOf(), -1591529656, 1053800158, false))
                                        .toString()
                                ) { finish() }
                            }

                            // 비밀번호 문자 배열 참조 교체
                            oldPwdTxt = StringDecoder.decode(1965975995, -1239124939, byteArrayOf(-93), 1514993756, false).toCharArray()
                            newPwdTxt = StringDecoder.decode(1965975995, -1239124939, byteArrayOf(-93), 1514993756, false).toCharArray()
                        }
                    }
                }
            }
        }
    }

    /**
     * 입력 유효성 체크 (암호 입력값)
     */
    private fun isValidInputValue(): Boolean {
        // Holds the message for the first failing check. The decoded starting value is only shown
        // if no branch below replaces it, which cannot happen while checkOK is false.
        var notErrorStr: String = StringTable.decode(508656773, -245136425, 774715414, byteArrayOf(), 1681893432, false)
        var checkOK: Boolean = false
        // 첫번째 입력 암호와 두번째 입력 암호가 일치하는지 확인
        var onePasswd: String? = newPasswdKeyCtrl!!.getCipherData()
        var twoPasswd: String? = passwdConfirmKeyCtrl!!.getCipherData()

        if(onePasswd != null) {
            // 양방향 암호화 적용
            onePasswd = passwdPresenter.decryptInput(newPasswdKeyCtrl!!.getSecureKey()!!, newPasswdKeyCtrl!!.getInputLength(), onePasswd)
        }
        if(twoPasswd != null) {
            // 양방향 암호화 적용
            twoPasswd = passwdPresenter.decryptInput(passwdConfirmKeyCtrl!!.getSecureKey()!!, passwdConfirmKeyCtrl!!.getInputLength(), twoPasswd)
        }

        // The checks run in order: empty new value, then empty confirm value, then a mismatch.
        // Example: new "abcd1234" with confirm "abcd1235" fails only the third check, which clears
        // both keypads and shows cert_message_03.
        if (onePasswd == null || onePasswd == StringTable.decode(508656773, -245136425, 774715414, byteArrayOf(), 1681893432, false)) {
            notErrorStr = getString(R.string.cert_message_01)
            findViewById<EditText>(R.id.etNewPasswd).requestFocus()
        } else if (twoPasswd == null || twoPasswd == StringTable.decode(508656773, -245136425, 774715414, byteArrayOf(), 1681893432, false)) {
            notErrorStr = getString(R.string.cert_message_02)
            findViewById<EditText>(R.id.etNewPasswd).requestFocus()
        } else if (onePasswd != twoPasswd) {
            // 입력한 암호 모두 지우기
            newPasswdKeyCtrl!!.ClearAllData()
            passwdConfirmKeyCtrl!!.ClearAllData()
            notErrorStr = getString(R.string.cert_message_03)
            findViewById<EditText>(R.id.etNewPasswd).requestFocus()
        } else {
            checkOK = true
        }

        if(!checkOK) {
            // A dialog is shown only on failure, and its callback does nothing, so the user stays
            // on the screen to retype.
            DialogHelper.showMessageDialog(this, notErrorStr){ }
        }

        return checkOK
    }

    /**
     * For the change type, a true value enables OK only when all three inputs have at least 8
     * characters. Otherwise the button is left as it was rather than disabled. Example: lengths 8,
     * 8 and 7 leave the button unchanged. For every other type, or for false, the button is simply
     * set to the given value.
     */
    override fun setKeypadVisible(visible: Boolean) {
        LogHelper.logDebug(this,
            StringTable.decode(972626094, -53679331, byteArrayOf(), false) + visible)
        if(passwordViewType == StringTable.decode(1822938558, 1539224170, byteArrayOf(), -458128835, 1592812226, false) && visible) {
            LogHelper.logDebug(this,
                StringTable.decode(-1772707012, 1536660533, byteArrayOf(), 1795718847, 727196328, false))
            // 세 입력값이 모두 8자 이상일 때만 확인 버튼 상태 변경
            if(passwdKeyCtrl!!.getInputLength() >= 8 && newPasswdKeyCtrl!!.getInputLength() >= 8 && passwdConfirmKeyCtrl!!.getInputLength() >= 8) {
                LogHelper.logDebug(this, StringTable.decode(byteArrayOf(), 1911199831, 56679727, 375520097, false))
                findViewById<Button>(R.id.btnPasswdOK).also {
                    it.isEnabled = visible
                }
            }
        } else {
            findViewById<Button>(R.id.btnPasswdOK).also {
                it.isEnabled = visible
            }
        }
    }

    /**
     * 키패드 취소 시 title, 인증서 정보 영역 다시 표시
     */
    override fun startActivityForResult(requestCode: Int, intent: Intent?) {
        // Only restores the header through screenScroll(false). No activity is started, whatever
        // requestCode or Intent is passed in.
        screenScroll(false)
    }

    /**
     * 키패드 결과 처리
     * - 결과 코드가 1000이면 확인 버튼 비활성화
     * - title, 인증서 정보 영역 다시 표시
     */
    override fun setResult2(resultCode: Int, data: Intent?) {
        // resultCode 1000 disables the OK button. Every code, 1000 included, restores the header
        // afterwards.
        if(resultCode == 1000)
            setKeypadVisible(false)
        screenScroll(false)
    }

    /**
     * 키패드 등 dialog show 시 배경 화면 title text show/hide control
     * - title_label, cert_info_layout Visible 처리
     */
    fun screenScroll(isScroll: Boolean) {
        // Passing true hides the title and the certificate info. Passing false shows them again
        // only when a certificate was found, which keeps the no-certificate layout from onCreate.
        if (isScroll) {
            findViewById<TextView>(R.id.title_label).also { 
                it.visibility = View.GONE
            }
            findViewById<ConstraintLayout>(R.id.cert_info_layout).also { 
                it.visibility = View.GONE
            }
        } else {
            // 인증서 정보가 있는 경우에만 다시 표시
            if (certID != null) {
                findViewById<TextView>(R.id.title_label).also { 
                    it.visibility = View.VISIBLE
                }
                findViewById<ConstraintLayout>(R.id.cert_info_layout).also { 
                    it.visibility = View.VISIBLE
                }
            }
        }
    }

    //#region Custom view methods
    override fun getContext(): Context = this@CertificatePasswordActivity

    //#endregion

    /**
     * 인증서 비밀번호 체크
     */
    fun checkCertPasswd(): Boolean {
        // Derives a WPassword from the old-password keypad, verifies it against certID and returns
        // the outcome. On a mismatch it also disables OK, counts the failure and shows either a
        // retry dialog or, from the fifth failure on, a two-button lock dialog.
        val pwGen = WPasswordGenerator()
        // Parsed from a decoded constant. This value sizes and indexes the argument arrays below.
        val int = ConfigValues.restoreText( byteArrayOf(), 599756652, -1744477559, 419413048, 240880670, false ).toInt()
        val decodedQueryKeys = arrayOfNulls<Any>( if( int> 1 ) 1 else 0 )
        // Uses passwdKeyCtrl, or null after a REQUIRE_NOT_NULL dispatch whose result is discarded.
        // The same pattern repeats for each keypad value read below.
        val decodedConsts = passwdKeyCtrl ?: ApiDispatcher.call(
            null,
            ApiDispatcher.REQUIRE_NOT_NULL, decodedQueryKeys).let { null }
        // These three calls read the keypad's byte, string and length values through CallRouter.
        // Together they build the TransKeySecureKeyPad on the next lines.
        val keypadBytes = CallRouter.callMethod( decodedConsts, CallRouter.GET_KEY_BYTES, decodedQueryKeys).let { it as ByteArray }
        val pwrValue = passwdKeyCtrl ?: ApiDispatcher.call(
            null,
            ApiDispatcher.REQUIRE_NOT_NULL, decodedQueryKeys).let { null }
        val pwrWVal = CallRouter.callMethod( pwrValue, CallRouter.GET_KEY_STRING, decodedQueryKeys).let { it as String }
        val extraArgs = passwdKeyCtrl ?: ApiDispatcher.call(
            null,
            ApiDispatcher.REQUIRE_NOT_NULL, decodedQueryKeys).let { null }
        val extraR = CallRouter.callMethod( extraArgs, CallRouter.GET_INPUT_LENGTH, decodedQueryKeys).let { it as Int }
        val keypad: WSecureKeyPad = TransKeySecureKeyPad( keypadBytes, pwrWVal, extraR)
        val pwField = ConfigValues.unmaskText( 257145346, 741745752, byteArrayOf(), -236786650, false ).toInt()
        val pwFlag = arrayOfNulls<Any>( if( pwField> 0 ) 1 else 0 )
        // The index chosen by int must lie inside pwFlag, whose size depends on pwField, or the
        // assignment throws ArrayIndexOutOfBoundsException.
        pwFlag[if( int> 1 ) 1 else 0] = keypad
        // Password generation is dispatched on pwGen with pwFlag as its arguments, and the result
        // is cast to WPassword.
        val passwd = ApiDispatcher.call(pwGen, ApiDispatcher.GENERATE_PASSWORD, pwFlag).let { it as WPassword }
        val certMgr = CertificateManager.instance
        val certKey = ConfigValues.expandText( 1377821939, -1777504121, byteArrayOf(), 1984236965, -859371258, false )
        val ctx: Context = this
        val ctxVal = certKey
        // The array has 2 or 3 slots depending on a decoded constant. Slot 1 is always written
        // last with certKey, so when int is above 1 the password stored there is replaced.
        val recordArgs = arrayOfNulls<Any>(
            if( ConfigValues.unscrambleText( -1245909603, byteArrayOf( 74 ), 913621184, false ).toInt() <= 3 ) 2 else 3 )
        recordArgs[if( int> 1 ) 1 else 0] = passwd
        recordArgs[1] = ctxVal
        ApiDispatcher.call(null, ApiDispatcher.RECORD_VALUE, recordArgs)
        // Only this Boolean decides the method's result. The RECORD_VALUE and logging dispatches
        // around it do not change it.
        val result = certMgr.verifyPassword(ctx, passwd, certID)
        val builder = StringBuilder()
        val resultLabel = ConfigValues.decodeText( byteArrayOf(), 1022628733, 1089672871, false )
        // Logs a decoded label followed by the verification result, built with APPEND_STRING,
        // APPEND_VALUE and TO_STRING dispatches.
        LogHelper.d(this, ApiDispatcher.call(
            ApiDispatcher.call(
                ApiDispatcher.call(builder, ApiDispatcher.APPEND_STRING, arrayOf(resultLabel)) as StringBuilder,
                ApiDispatcher.APPEND_VALUE,
                arrayOf(result)) as StringBuilder,
            ApiDispatcher.TO_STRING,
            arrayOfNulls<Any>(0)) as String)
        // 비밀번호 일치하는 경우
        if( result ){
            return true
        } else
        // 비밀번호 일치하지 않는 경우
        {
            // A mismatch disables OK before any dialog appears, so the user must re-enter the
            // password before trying again.
            setKeypadVisible(false)

            // Incremented before the message is formatted, so the first failure shows 1.
            retryCount++
            val msg1 = getString(R.string.cert_message_09)
            val incorrectKey = ConfigValues.unmaskText( -789834401, -1455000742, byteArrayOf(), 133474554, false )
            ApiDispatcher.call(null, ApiDispatcher.RECORD_VALUE, arrayOf(msg1, incorrectKey))
            // retryCount is boxed and wrapped as a one-element argument array for FORMAT. Example:
            // on the third failure, cert_message_09 is formatted with 3.
            val msg1Ctx = arrayOf<Any?>(ApiDispatcher.call(null, ApiDispatcher.BOX_INT, arrayOf(retryCount)) as Int?)
            val msg1Args = ApiDispatcher.call(null, ApiDispatcher.ARRAY_WRAP, arrayOf(msg1Ctx, 1)) as Array<Any?>
            val displayKey = ApiDispatcher.call(null, ApiDispatcher.FORMAT, arrayOf(msg1, msg1Args)) as String
            val keysection = ConfigValues.decodeText( byteArrayOf(), -406244144, -1641206371, false )
            ApiDispatcher.call(null, ApiDispatcher.RECORD_VALUE, arrayOf(displayKey, keysection))

            // 인증서 비밀번호 5회 이상 틀렸을 때
            if (retryCount < 5) {
                // Below five failures, dismissing the dialog clears the keypad through the
                // ACTION_CLEAR dispatch.
                DialogHelper.showWithCallback(ctx, displayKey) {
                    ApiDispatcher.call(passwdKeyCtrl, ApiDispatcher.ACTION_CLEAR, arrayOfNulls<Any>(0))
                }
            } else {
                val msg2 = getString(R.string.cert_message_10)
                val lockedKey = ConfigValues.unsealText( -189568453, -43308585, -1134441919, byteArrayOf(), -1435806743, false )
                ApiDispatcher.call(null, ApiDispatcher.RECORD_VALUE, arrayOf(msg2, lockedKey))
                // The lock message is always formatted with 5, whatever the count has reached. It
                // is then joined with a decoded suffix.
                val msg2Args = arrayOf<Any?>(ApiDispatcher.call(null, ApiDispatcher.BOX_INT, arrayOf(5)) as Int?)
                val msg2CtxArgs = ApiDispatcher.call(null, ApiDispatcher.ARRAY_WRAP, arrayOf(msg2Args, 1)) as Array<Any?>
                val lockHint = ApiDispatcher.call(null, ApiDispatcher.FORMAT, arrayOf(msg2, msg2CtxArgs)) as String
                val lockAttr = ConfigValues.decodeText( byteArrayOf(), -406244144, -1641206371, false )
                ApiDispatcher.call(null, ApiDispatcher.RECORD_VALUE, arrayOf(lockHint, lockAttr))

                val lockCtx = ctx
                val lockTitle = ConfigValues.revealText( 194512411, -1594543596, byteArrayOf(), false )
                val lockBuilder = ApiDispatcher.call(StringBuilder(), ApiDispatcher.APPEND_STRING, arrayOf(lockHint)) as StringBuilder
                val lockSuffix = ConfigValues.decodeText( byteArrayOf(), 1360519422, 1292164212, false )
                val lockMsg = ApiDispatcher.call(
                    ApiDispatcher.call(lockBuilder, ApiDispatcher.APPEND_STRING, arrayOf(lockSuffix)) as StringBuilder,
                    ApiDispatcher.TO_STRING,
                    arrayOfNulls<Any>(0)) as String
                val yesKey = ConfigValues.restoreText( byteArrayOf(), -392346222, -425618869, 1788922015, 1281281256, false )
                // Both actions open a browser through NavigationRouter and finish. This one also
                // sets a result of -1, which equals RESULT_OK, or -2, depending on a decoded
                // constant.
                val noAction: () -> Unit = {
                    setResult(if (ConfigValues.decipherText( byteArrayOf( -30, 24 ), 2016416337, -1840449363, 1003544515, false ).toInt() > -2) -1 else -2)
                    NavigationRouter.openBrowserWithExtras( this)
                    finish()
                }
                val noKey = ConfigValues.recoverText( 546229243, -1805463482, 56881245, -1226809458, byteArrayOf(), false )
                val yesAction: () -> Unit = {
                    NavigationRouter.openBrowserWithFlagTrue( this)
                    finish()
                }
                // noAction is passed in the slot right after yesKey, and yesAction in the slot
                // after noKey.
                DialogHelper.showWithTwoButtons(lockCtx, lockTitle, lockMsg, yesKey, noAction, noKey, yesAction)
            }
        }
        // Reached on every mismatch, including the lock path.
        return false
    }

    /**
     * Builds and verifies the old password the same way as checkCertPasswd. On a mismatch it shows
     * cert_message_00 formatted with retryCount and never shows the lock dialog, whatever the
     * count.
     */
    fun checkCertPasswd2(): Boolean {
        // 가상키패드 입력 비밀번호 가져옴
        val pwGen = WPasswordGenerator()
        // These decoded constants size and index the argument arrays, as in checkCertPasswd.
        val int = ConfigValues.restoreText( byteArrayOf(), 599756652, -1744477559, 419413048, 240880670, false ).toInt()
        val decodedQueryKeys = arrayOfNulls<Any>( if( int> 1 ) 1 else 0 )
        val decodedConsts = passwdKeyCtrl ?: ApiDispatcher.call(
            null,
            ApiDispatcher.REQUIRE_NOT_NULL, decodedQueryKeys).let { null }
        val keypadBytes = CallRouter.callMethod( decodedConsts, CallRouter.GET_KEY_BYTES, decodedQueryKeys).let { it as ByteArray }
        val pwrValue = passwdKeyCtrl ?: ApiDispatcher.call(
            null,
            ApiDispatcher.REQUIRE_NOT_NULL, decodedQueryKeys).let { null }
        val pwrWVal = CallRouter.callMethod( pwrValue, CallRouter.GET_KEY_STRING, decodedQueryKeys).let { it as String }
        val extraArgs = passwdKeyCtrl ?: ApiDispatcher.call(
            null,
            ApiDispatcher.REQUIRE_NOT_NULL, decodedQueryKeys).let { null }
        val extraR = CallRouter.callMethod( extraArgs, CallRouter.GET_INPUT_LENGTH, decodedQueryKeys).let { it as Int }
        val keypad: WSecureKeyPad = TransKeySecureKeyPad( keypadBytes, pwrWVal, extraR)

        val pwField = ConfigValues.unmaskText( 257145346, 741745752, byteArrayOf(), -236786650, false ).toInt()
        val pwFlag = arrayOfNulls<Any>( if( pwField> 0 ) 1 else 0 )
        pwFlag[if( int> 1 ) 1 else 0] = keypad
        val passwd = ApiDispatcher.call(pwGen, ApiDispatcher.GENERATE_PASSWORD, pwFlag).let { it as WPassword }
        val certMgr = CertificateManager.instance
        val certKey = ConfigValues.expandText( 1377821939, -1777504121, byteArrayOf(), 1984236965, -859371258, false )
        val ctx: Context = this
        val ctxVal = certKey
        // Unlike checkCertPasswd, this array has 2 slots or 1 slot.
        val recordArgs = arrayOfNulls<Any>(
            if( ConfigValues.unscrambleText( -1245909603, byteArrayOf( 74 ), 913621184, false ).toInt() > 1 ) 2 else 1 )
        recordArgs[if( int> 1 ) 1 else 0] = passwd
        recordArgs[1] = ctxVal
        ApiDispatcher.call(null, ApiDispatcher.RECORD_VALUE, recordArgs)
        // Verifies the old password against the certificate. Only this Boolean decides the return
        // value.
        val result = certMgr.verifyPassword(ctx, passwd, certID)
        val builder = StringBuilder()
        val resultLabel = ConfigValues.decodeText( byteArrayOf(), 1022628733, 1089672871, false )
        LogHelper.d(this, ApiDispatcher.call(
            ApiDispatcher.call(
                ApiDispatcher.call(builder, ApiDispatcher.APPEND_STRING, arrayOf(resultLabel)) as StringBuilder,
                ApiDispatcher.APPEND_VALUE,
                arrayOf(result)) as StringBuilder,
            ApiDispatcher.TO_STRING,
            arrayOfNulls<Any>(0)) as String)
        // 비밀번호 일치
        if (result) {
            return true
        } else
        // 비밀번호 틀렸을 때
        {
            setKeypadVisible(false)

            // Shares the counter with checkCertPasswd, so failures on this screen also count
            // toward that method's lock threshold.
            retryCount++
            val msg1 = getString(R.string.cert_message_00)
            val incorrectKey = ConfigValues.unmaskText( -2069648951, -26034452, byteArrayOf(), -476590056, false )
            ApiDispatcher.call(null, ApiDispatcher.RECORD_VALUE, arrayOf(msg1, incorrectKey))
            val msg1Ctx = arrayOf<Any?>(ApiDispatcher.call(null, ApiDispatcher.BOX_INT, arrayOf(retryCount)) as Int?)
            val msg1Args = ApiDispatcher.call(null, ApiDispatcher.ARRAY_WRAP, arrayOf(msg1Ctx, 1)) as Array<Any?>
            val displayKey = ApiDispatcher.call(null, ApiDispatcher.FORMAT, arrayOf(msg1, msg1Args)) as String
            val keysection = ConfigValues.decodeText( byteArrayOf(), -406244144, -1641206371, false )
            ApiDispatcher.call(null, ApiDispatcher.RECORD_VALUE, arrayOf(displayKey, keysection))

            // 확인 후 키패드 입력값 초기화
            DialogHelper.showWithCallback(ctx, displayKey) {
                // Dismissing the dialog clears the old-password keypad through ACTION_CLEAR, with
                // the same null fallback used above.
                val ctrl = passwdKeyCtrl ?: ApiDispatcher.call(
                    null,
                    ApiDispatcher.REQUIRE_NOT_NULL,
                    arrayOfNulls<Any>(if (ConfigValues.decodeText( byteArrayOf(), -302439368, 1322831806, false ).toInt() > 1) 1 else 0)).let { null }
                ApiDispatcher.call(ctrl, ApiDispatcher.ACTION_CLEAR,
                    arrayOfNulls<Any>(if (ConfigValues.decodeText( byteArrayOf(), -302439368, 1322831806, false ).toInt() > 1) 1 else 0))
            }
        }
        return false
    }

    /**
     * 공인인증 비밀번호 저장
     */
    fun checkSavePasswd() {
        // Imports the certificate bytes from the launching Intent into the certificate store,
        // using the keypad input as the password. Only WCryptoException is caught. The error code
        // then picks the dialog, and each dialog path ends by reinitializing the keypad through
        // INIT_KEYPAD.
        LogHelper.logDebug(this, StringDecoder.decodeText(2192336, byteArrayOf(), -396835547, 1747683758, false))

        val launchIntent: Intent = intent
        val extraKey = StringDecoder.decodeEntry(1460823411, 1021744536, byteArrayOf(), 1630379034, 1875825335, false)
        // Argument arrays are sized and indexed by decoded constants
        val extraArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeValue(257145346, 741745752, byteArrayOf(8), -236786650, false)) > 0) 1 else 0)
        // The slot index must fall within extraArgs, whose size comes from a different decoded
        // constant.
        extraArgs[if (Integer.parseInt(StringDecoder.decodeSymbol(byteArrayOf(78), 599756652, -1744477559, 419413048, 240880670, false)) > 1) 1 else 0] = extraKey
        // Reads the certificate bytes from an Intent extra through the dispatcher. The result may
        // be null, and it is passed to importPKCS12 unchanged.
        val certBytes = ApiDispatcher.dispatch(launchIntent, ApiDispatcher.GET_BYTE_ARRAY_EXTRA, extraArgs) as ByteArray?

        val certStore: WCertStore = CertificateManager.getCertStore(getContext())
        // Debug logs of the keypad string and key length, read through CallDispatcher.
        LogHelper.logDebug(this, StringDecoder.decodeLabel(1737844304, 1625892256, 447954256, byteArrayOf(), -816378167, false)
                + (CallDispatcher.call(passwdKeyCtrl!!, CallDispatcher.KEYPAD_STRING,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSymbol(byteArrayOf(78), 599756652, -1744477559, 419413048, 240880670, false)) > 1) 1 else 0)) as String?))
        LogHelper.logDebug(this, StringDecoder.decodeText(-620585271, byteArrayOf(), 594358455, -2131731924, false)
                + (CallDispatcher.call(passwdKeyCtrl!!, CallDispatcher.KEYPAD_KEY_LENGTH, arrayOfNulls<Any>(0)) as Int))

        // These three keypad values build the secure keypad object that both password objects
        // below are derived from.
        val pksPassword = CallDispatcher.call(passwdKeyCtrl!!, CallDispatcher.KEYPAD_BYTES, arrayOfNulls<Any>(0)) as ByteArray?
        val keypadString = CallDispatcher.call(passwdKeyCtrl!!, CallDispatcher.KEYPAD_STRING, arrayOfNulls<Any>(0)) as String?
        val keyLength = CallDispatcher.call(passwdKeyCtrl!!, CallDispatcher.KEYPAD_KEY_LENGTH, arrayOfNulls<Any>(0)) as Int
        val transKeySecureKeyPad: WSecureKeyPad = TransKeySecureKeyPad(pksPassword, keypadString, keyLength)

        val wPasswordGenerator = WPasswordGenerator()
        // The WPassword and the WPKCS12Password come from the same keypad input. importPKCS12
        // receives both.
        val wPassword = ApiDispatcher.dispatch(wPasswordGenerator, ApiDispatcher.CREATE_PASSWORD, arrayOf<Any?>(transKeySecureKeyPad)) as WPassword?
        val pkcsPassword = CallDispatcher.call(wPasswordGenerator, CallDispatcher.PKCS12_PASSWORD, arrayOf<Any?>(transKeySecureKeyPad)) as WPKCS12Password?

        try {
            // Save certificate to the cert store
            certStore.importPKCS12(certBytes, pkcsPassword, wPassword)

            // Only a successful import reports RESULT_OK and closes the screen.
            setResult(RESULT_OK)
            finish()

        } catch (e: WCryptoException) {
            // RESULT_CANCELED is set before any dialog, so it stays the result if the activity is
            // later closed from this state.
            setResult(RESULT_CANCELED)

            val errorCode = ApiDispatcher.dispatch(e, ApiDispatcher.EXCEPTION_ERROR_CODE, arrayOfNulls<Any>(0)) as Int
            // The incorrect-password code value is read through a dispatch on
            // WErrorCode.WERR_PASSWORD_INCORRECT and compared with the exception's code.
            if (errorCode == CallDispatcher.call(WErrorCode.WERR_PASSWORD_INCORRECT, CallDispatcher.ERROR_CODE_VALUE, arrayOfNulls<Any>(0)) as Int) {
                val formatString = getString(R.string.cert_message_10_1)
                // The message is always formatted with 5. retryCount is not used or changed by
                // this method.
                val formattedString = String.format(formatString, 5)
                DialogHelper.showDialog(this, formattedString) {
                    ApiDispatcher.dispatch(passwdKeyCtrl!!, ApiDispatcher.INIT_KEYPAD,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeEntry(1092898875, -443724536, byteArrayOf(), -127348314, -497054455, false)) > 1) 1 else 0))
                }

            } else if (errorCode == CallDispatcher.call(WErrorCode.WERR_FILE_WRITE_FAIL, CallDispatcher.ERROR_CODE_VALUE, arrayOfNulls<Any>(0)) as Int) {
                // For a file-write failure, the choice depends on a stored preference. A non-empty
                // value different from a decoded constant gets a single dialog, and anything else
                // gets the two-button dialog.
                if (StringKeys.PREFS.getTextEighteen() != StringDecoder.decodeTrailing(1092874372, 947729699, -547176226, 697451907, byteArrayOf(), false)
                    && StringKeys.PREFS.getTextEighteen().isNotEmpty()) {
                    DialogHelper.showDialog(this, StringDecoder.decodeTrailing(-1436972312, -615720387, 63025051, -1151529226, byteArrayOf(), false)) {
                        ApiDispatcher.dispatch(passwdKeyCtrl!!, ApiDispatcher.INIT_KEYPAD,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(1633393531, byteArrayOf(), -35649208, 271629738, 1343972245, false)) > 1) 1 else 0))
                    }
                } else {
                    // Both buttons reinitialize the keypad. Only the second one first stores a
                    // decoded value into the same preference, which changes what this check sees
                    // on the next write failure.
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
                // Any other crypto error shows the exception's own message and then resets the
                // keypad right away, without waiting for the dialog.
                val errorMessage = CallDispatcher.call(e, CallDispatcher.EXCEPTION_MESSAGE, arrayOfNulls<Any>(0)) as String?

                showMessageDialog(errorMessage!!)

                ApiDispatcher.dispatch(passwdKeyCtrl!!, ApiDispatcher.INIT_KEYPAD, arrayOfNulls<Any>(0))
            }
        }

    }

    /**
     * Every finish call in this class goes through here, dialog callbacks included. Both
     * transition arguments come out equal: 1 and 1 when the parsed constant exceeds 1, otherwise 0
     * and 0, which means no animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            if (Integer.parseInt(StringDecoder.decodeSymbol(byteArrayOf(78), 599756652, -1744477559, 419413048, 240880670, false)) > 1) 1 else 0,
            if (Integer.parseInt(StringDecoder.decodeSymbol(byteArrayOf(78), 599756652, -1744477559, 419413048, 240880670, false)) <= 1) 0 else 1)
    }

    /**
     * The only place passwdPresenter is assigned. It must run before onCreate calls setHost on it.
     */
    override fun initializePresenter() {
        passwdPresenter = KeypadInputController()
    }
}
