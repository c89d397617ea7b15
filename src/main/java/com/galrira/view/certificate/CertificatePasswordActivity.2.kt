package com.galrira.view.certificate

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import com.cs.android.SlifeCustomer.R
import com.galrira.view.BaseActivity
import com.quarira.transkey.TransKeyCtrl
import com.bradezo.delfino.android.WCertID

import unnamed.DialogHelper
import unnamed.KeypadInputController
import unnamed.LogHelper
import unnamed.SecureKeypadContract
import unnamed.StringTable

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

    lateinit var certID: WCertID

    //보안키패드 암호처리 공통
    lateinit var passwdPresenter: KeypadInputController

    @JvmField
    var passwordViewType = StringTable.decode(508656773, -245136425, 774715414, byteArrayOf(), 1681893432, false)

    /**
     * 입력 유효성 체크 (암호 입력값)
     */
    private fun isValidInputValue(): Boolean {
        var notErrorStr: String = StringTable.decode(508656773, -245136425, 774715414, byteArrayOf(), 1681893432, false)
        var checkOK: Boolean = false
        // 첫번째 입력 암호와 두번째 입력 암호가 일치하는지 확인
        var onePasswd: String? = newPasswdKeyCtrl!!.getCipherData()
        var twoPasswd: String? = passwdConfirmKeyCtrl!!.getCipherData()

        if(onePasswd != null) {
            // 양방향 암호화 적용
            onePasswd = passwdPresenter.buildPassword(newPasswdKeyCtrl!!.getSecureKey()!!, newPasswdKeyCtrl!!.getInputLength(), onePasswd)
        }
        if(twoPasswd != null) {
            // 양방향 암호화 적용
            twoPasswd = passwdPresenter.buildPassword(passwdConfirmKeyCtrl!!.getSecureKey()!!, passwdConfirmKeyCtrl!!.getInputLength(), twoPasswd)
        }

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
            DialogHelper.showMessageDialog(this, notErrorStr){ }
        }

        return checkOK
    }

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
        screenScroll(false)
    }

    /**
     * 키패드 결과 처리
     * - 결과 코드가 1000이면 확인 버튼 비활성화
     * - title, 인증서 정보 영역 다시 표시
     */
    override fun setResult2(resultCode: Int, data: Intent?) {
        if(resultCode == 1000)
            setKeypadVisible(false)
        screenScroll(false)
    }

    /**
     * 키패드 등 dialog show 시 배경 화면 title text show/hide control
     * - title_label, cert_info_layout Visible 처리
     */
    fun screenScroll(isScroll: Boolean) {
        if (isScroll) {
            findViewById<TextView>(R.id.title_label).also { 
                it.visibility = View.GONE
            }
            findViewById<ConstraintLayout>(R.id.cert_info_layout).also { 
                it.visibility = View.GONE
            }
        } else {
            // 인증서 정보가 있는 경우에만 다시 표시
            if (::certID.isInitialized) {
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
}
