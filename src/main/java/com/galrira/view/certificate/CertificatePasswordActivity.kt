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
import unnamed.SecureKeypadPresenter
import unnamed.StringDecoder
import unnamed.ToastUtil

class CertificatePasswordActivity : BaseActivity(), SecureKeypadContract.SecureKeypadView, View.OnClickListener {

    private var passwordViewType: String =
        StringDecoder.decode(508656773, -245136425, 774715414, ByteArray(0), 1681893432, false)

    private lateinit var passwdPresenter: SecureKeypadPresenter

    private var retryCount = 0

    private var certID: WCertID? = null

    private var certificate: WCertificate? = null

    private var newPasswdKeyCtrl: TransKeyCtrl? = null

    private var passwdConfirmKeyCtrl: TransKeyCtrl? = null

    private var passwdKeyCtrl: TransKeyCtrl? = null

    private fun goPasswordOK() {
        // 비밀번호 저장/변경 화면이 아니면 입력한 비밀번호를 먼저 확인
        if (passwordViewType != StringDecoder.decode(2027259818, -111923776, 1504199538, byteArrayOf(), -1531372405, false)) {
            if (passwordViewType != StringDecoder.decode(1822938558, 1539224170, byteArrayOf(), -458128835, 1592812226, false) &&
                !checkCertPasswd()) {
                return
            }
        }

        var intent = getIntent()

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
                showLoading()

                val passwordGenerator = WPasswordGenerator()
                val newPassws =
                    passwordGenerator.generate(
                        TransKeySecureKeyPad(
                            passwdKeyCtrl!!.getPWordCorner(),
                            passwdKeyCtrl!!.getEditPs(),
                            passwdKeyCtrl!!.getTkUuid()
                        )
                    )

                val initLoadJsonStr = AppPrefs.getTextSixteen()

                if (initLoadJsonStr != null && initLoadJsonStr.isNotEmpty()) {
                    try {
                        val initLoadObj = JSONObject(initLoadJsonStr)
                        val initCertArray = initLoadObj.getJSONArray(
                            StringDecoder.decode(1364646086, byteArrayOf(), 1946961176, 1810043086, false))

                        // 서명 결과 배열
                        val certArray = JSONArray()

                        val loopCount = initCertArray.length()

                        for (i in 0..loopCount-1) {
                            val aatData = initCertArray.getJSONObject(i).getString(
                                StringDecoder.decode(byteArrayOf(), -1993155867, -1619602453, -1458965750, -1451191765, false))
                            val certDN = initCertArray.getJSONObject(i).getString(
                                StringDecoder.decode(1820903798, byteArrayOf(), -2142615754, -1437916810, false))

                            if (aatData != null && certDN != null) {
                                LogHelper.logDebug(this,
                                    StringDecoder.decode(-1758395247, -1631602345, byteArrayOf(), 820345452, 2097402605, false) + aatData)
                                val retJSONObj = JSONObject()

                                try {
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

                                    retJSONObj.put(
                                        StringDecoder.decode(1820903798, byteArrayOf(), -2142615754, -1437916810, false),
                                        Base64.toBase64String(certBytes))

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
                                    SSLifeApp.setFileCertCallback()

                                    hideLoading()
                                    finish()
                                    return
                                }
                            } else {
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
                        ToastUtil(StringDecoder.decode(byteArrayOf(), 341872378, 1044739910, -628750397, false), true)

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
                    ToastUtil(StringDecoder.decode(-1016774927, byteArrayOf(), -374478468, 1121569857, false), true)
                    finish()
                }
            }
            // 비밀번호 확인
            StringDecoder.decode(6232840, 1941837808, byteArrayOf(), false) ->  {
                setResult(RESULT_OK, intent)
                finish()
            }
            // 비밀번호 저장
            StringDecoder.decode(2027259818, -111923776, 1504199538, byteArrayOf(), -1531372405, false) ->  {
                checkSavePasswd()
            }
            // 비밀번호 변경
            StringDecoder.decode(1822938558, 1539224170, byteArrayOf(), -458128835, 1592812226, false) ->  {
                if (checkCertPasswd2()) {
                    if (isValidInputValue()) { // 데이터 유효성 체크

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
                        var oldPwdTxt = oldPwd.getPasswordChars()
                        var newPwdTxt = newPwd.getPasswordChars()

                        if (oldPwdTxt contentEquals newPwdTxt) {
                            val alertMesssage = getString(R.string.cert_message_03_1)
                            showMessageDialog(alertMesssage)

                            passwdConfirmKeyCtrl!!.removeAll()
                            newPasswdKeyCtrl!!.removeAll()

                            setKeypadVisible(false)
                            return
                        } else {
                            val context: Context = this
                            if (CertificateManager.instance.changePassword2(
                                    context,
                                    certID,
                                    oldPwd,
                                    newPwd)) { // 비밀번호 변경 수행
                                val success =
                                    getString(R.string.cert_message_04)
                                LogHelper.logDebug(this, success)
                                findViewById<ConstraintLayout>(R.id.layoutPasswdOkMsg).visibility = View.VISIBLE
                            } else { // 비밀번호 변경 실패
                                val failure =
                                    getString(R.string.cert_message_05)
                                LogHelper.logError(this, failure)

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
}
