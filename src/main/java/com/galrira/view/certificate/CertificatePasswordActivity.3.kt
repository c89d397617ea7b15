package com.galrira.view.certificate

import android.content.Context
import android.view.View
import com.cs.android.SlifeCustomer.R
import com.galrira.view.BaseActivity
import com.quarira.transkey.TransKeyCtrl
import com.bradezo.delfino.android.WCertID
import com.bradezo.delfino.android.WPassword
import com.bradezo.delfino.android.WPasswordGenerator
import com.bradezo.skeypad.WSecureKeyPad
import com.bradezo.skeypad.raon.TransKeySecureKeyPad
import unnamed.ApiDispatcher
import unnamed.CallRouter
import unnamed.CertificateManager
import unnamed.ConfigValues
import unnamed.DialogHelper
import unnamed.LogHelper
import unnamed.NavigationRouter
import unnamed.SecureKeypadContract

class CertificatePasswordActivity : BaseActivity(), SecureKeypadContract.SecureKeypadView, View.OnClickListener {

    // 인증서
    @JvmField
    var certID: WCertID? = null

    // 보안키패드 keyCtrl
    @JvmField
    var passwdKeyCtrl: TransKeyCtrl? = null

    @JvmField
    var retryCount: Int = 0

    /**
     * 인증서 비밀번호 체크
     */
    fun checkCertPasswd(): Boolean {
        val pwGen = WPasswordGenerator()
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
        val extraR = CallRouter.callMethod( extraArgs, CallRouter.GET_KEY_LEVEL, decodedQueryKeys).let { it as Int }
        val keypad: WSecureKeyPad = TransKeySecureKeyPad( keypadBytes, pwrWVal, extraR)
        val pwField = ConfigValues.unmaskText( 257145346, 741745752, byteArrayOf(), -236786650, false ).toInt()
        val pwFlag = arrayOfNulls<Any>( if( pwField> 0 ) 1 else 0 )
        pwFlag[if( int> 1 ) 1 else 0] = keypad
        val passwd = ApiDispatcher.call(pwGen, ApiDispatcher.GENERATE_PASSWORD, pwFlag).let { it as WPassword }
        val certMgr = CertificateManager.instance
        val certKey = ConfigValues.expandText( 1377821939, -1777504121, byteArrayOf(), 1984236965, -859371258, false )
        val ctx: Context = this
        val ctxVal = certKey
        val recordArgs = arrayOfNulls<Any>(
            if( ConfigValues.unscrambleText( -1245909603, byteArrayOf( 74 ), 913621184, false ).toInt() <= 3 ) 2 else 3 )
        recordArgs[if( int> 1 ) 1 else 0] = passwd
        recordArgs[1] = ctxVal
        ApiDispatcher.call(null, ApiDispatcher.RECORD_VALUE, recordArgs)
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
        // 비밀번호 일치하는 경우
        if( result ){
            return true
        } else
        // 비밀번호 일치하지 않는 경우
        {
            setKeypadVisible(false)

            retryCount++
            val msg1 = getString(R.string.cert_message_09)
            val incorrectKey = ConfigValues.unmaskText( -789834401, -1455000742, byteArrayOf(), 133474554, false )
            ApiDispatcher.call(null, ApiDispatcher.RECORD_VALUE, arrayOf(msg1, incorrectKey))
            val msg1Ctx = arrayOf<Any?>(ApiDispatcher.call(null, ApiDispatcher.BOX_INT, arrayOf(retryCount)) as Int?)
            val msg1Args = ApiDispatcher.call(null, ApiDispatcher.ARRAY_WRAP, arrayOf(msg1Ctx, 1)) as Array<Any?>
            val displayKey = ApiDispatcher.call(null, ApiDispatcher.FORMAT, arrayOf(msg1, msg1Args)) as String
            val keysection = ConfigValues.decodeText( byteArrayOf(), -406244144, -1641206371, false )
            ApiDispatcher.call(null, ApiDispatcher.RECORD_VALUE, arrayOf(displayKey, keysection))

            // 인증서 비밀번호 5회 이상 틀렸을 때
            if (retryCount < 5) {
                DialogHelper.showWithCallback(ctx, displayKey) {
                    ApiDispatcher.call(passwdKeyCtrl, ApiDispatcher.ACTION_CLEAR, arrayOfNulls<Any>(0))
                }
            } else {
                val msg2 = getString(R.string.cert_message_10)
                val lockedKey = ConfigValues.unsealText( -189568453, -43308585, -1134441919, byteArrayOf(), -1435806743, false )
                ApiDispatcher.call(null, ApiDispatcher.RECORD_VALUE, arrayOf(msg2, lockedKey))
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
                DialogHelper.showWithTwoButtons(lockCtx, lockTitle, lockMsg, yesKey, noAction, noKey, yesAction)
            }
        }
        return false
    }

    fun checkCertPasswd2(): Boolean {
        // 가상키패드 입력 비밀번호 가져옴
        val pwGen = WPasswordGenerator()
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
        val extraR = CallRouter.callMethod( extraArgs, CallRouter.GET_KEY_LEVEL, decodedQueryKeys).let { it as Int }
        val keypad: WSecureKeyPad = TransKeySecureKeyPad( keypadBytes, pwrWVal, extraR)

        val pwField = ConfigValues.unmaskText( 257145346, 741745752, byteArrayOf(), -236786650, false ).toInt()
        val pwFlag = arrayOfNulls<Any>( if( pwField> 0 ) 1 else 0 )
        pwFlag[if( int> 1 ) 1 else 0] = keypad
        val passwd = ApiDispatcher.call(pwGen, ApiDispatcher.GENERATE_PASSWORD, pwFlag).let { it as WPassword }
        val certMgr = CertificateManager.instance
        val certKey = ConfigValues.expandText( 1377821939, -1777504121, byteArrayOf(), 1984236965, -859371258, false )
        val ctx: Context = this
        val ctxVal = certKey
        val recordArgs = arrayOfNulls<Any>(
            if( ConfigValues.unscrambleText( -1245909603, byteArrayOf( 74 ), 913621184, false ).toInt() > 1 ) 2 else 1 )
        recordArgs[if( int> 1 ) 1 else 0] = passwd
        recordArgs[1] = ctxVal
        ApiDispatcher.call(null, ApiDispatcher.RECORD_VALUE, recordArgs)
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
}
