/*
 * Runs a Kakao login screen. A button tap, or an automatic start 50 ms after creation, hands a
 * stored preference key to the presenter while a loading indicator shows. The presenter answers
 * through the PreferenceWriter callbacks, and each callback hides the indicator, then opens a
 * browser, shows a dialog or starts LoginManager. onNewIntent handles a returning URI: it either
 * forwards a query parameter to the presenter or shows a message. The presenter must exist before
 * onCreate calls attachView.
 */
package com.galrira.view.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import com.cs.android.SlifeCustomer.R
import com.galrira.SSLifeApp
import com.galrira.constant.UserAuthType
import com.galrira.view.BaseActivity

import unnamed.ConfigStrings
import unnamed.DeviceInfoHelper
import unnamed.DialogHelper
import unnamed.KakaoAuthPresenter
import unnamed.LogHelper
import unnamed.LoginManager
import unnamed.NavigationRouter
import unnamed.PreferenceContracts
import unnamed.StringDecoder
import unnamed.StringKeys

class KakaoPayLoginActivity : BaseActivity(), PreferenceContracts.PreferenceWriter {
    /**
     * Reads the Kakao login key from preferences, then shows loading before the presenter call;
     * whichever callback the presenter answers with hides the indicator again.
     */
    private fun startLoginProcess() {
        val intent = StringKeys.PREFS.kakaoLoginKey

        showLoading()

        kakaoPayLoginPresenter.closeKey(intent)

    }

    /**
     * lateinit, so any access before initializePresenter assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var kakaoPayLoginPresenter: KakaoAuthPresenter



    override fun removeKey(key: String) {
        hideLoading()
        // Default value, kept as the flag when either marker is absent, so such keys reach
        // whichever branch matches this default.
        var flag = StringDecoder.decode(989475964, ByteArray(0), -1410866688, false)
        // the code sits between the two markers, when both are present
        if (key.contains(StringDecoder.decode(-1767131192, byteArrayOf(), -519761901, 234675628, false))) {
            if (key.contains(StringDecoder.decode(byteArrayOf(), -1292432050, 1696091220, 250988472, false))) {
                // indexOf finds the first occurrence, and +1 skips one character; with the start
                // marker at index 3 and the end marker at 7, the flag is the characters at 4 to 6.
                // An end marker before the start marker makes substring throw.
                val startIndex = key.indexOf(StringDecoder.decode(-1767131192, byteArrayOf(), -519761901, 234675628, false)) + 1
                val endIndex = key.indexOf(StringDecoder.decode(byteArrayOf(), -1292432050, 1696091220, 250988472, false))
                flag = key.substring(startIndex, endIndex)
            }
        }

        // Unmatched flags fall through to the else branch, a two-button dialog.
        when (flag) {
            StringDecoder.decode(-1289799629, -912771734, byteArrayOf(), 2021099440, false) -> {
                NavigationRouter.openBrowserWithUrlArg(this, ConfigStrings.getThirdValue() + StringDecoder.decode(-760519178, 1870930402, byteArrayOf(), false))
            }
            StringDecoder.decode(871793392, -1835819462, byteArrayOf(), 985012457, 1805103270, false) -> {
                // Only confirming the dialog acts: it opens the browser, resets textEight, sets
                // textSeven to the NONE code and closes the screen.
                DialogHelper.showWithCallback(this, StringDecoder.decode(-577495643, 1176388544, byteArrayOf(), 1314646121, false), {
                    NavigationRouter.openBrowserWithUrlArg(this, ConfigStrings.getThirdValue() + StringDecoder.decode(-1125043060, 36704971, byteArrayOf(), -1734653599, 448795412, false))
                    StringKeys.PREFS.textEight = StringDecoder.decode(-1045391809, 743910563, 1421833992, ByteArray(0), -1318215950, false)
                    StringKeys.PREFS.textSeven = UserAuthType.NONE.code
                    finish()
                })
            }
            StringDecoder.decode(1318295946, -1867583918, byteArrayOf(), 174246568, 850505005, false) -> {
                NavigationRouter.openBrowserWithUrlArg(this, ConfigStrings.getThirdValue() + StringDecoder.decode(byteArrayOf(), -518186878, 1643184572, false))
            }
            StringDecoder.decode(2061770629, 1849744855, byteArrayOf(), false) -> {
                NavigationRouter.openBrowserWithUrlArg(this, ConfigStrings.getThirdValue() + StringDecoder.decode(-727623266, 1872689752, byteArrayOf(), -233520621, -1730935659, false))
            }
            else ->
                DialogHelper.showWithCallbacks(this, StringDecoder.decode(1061045660, byteArrayOf(), -1351620478, false), key + StringDecoder.decode(1433376912, 833997367, byteArrayOf(), false), StringDecoder.decode(-239778303, byteArrayOf(), -353288520, -1639746683, false), {
                    // RESULT_OK when the parsed number exceeds -2, otherwise -2; parseInt throws
                    // NumberFormatException on non-numeric text.
                    setResult(if (Integer.parseInt(StringDecoder.decode(1213288267, byteArrayOf(12, 54), 3061302, false)) > -2) RESULT_OK else -2)
                    NavigationRouter.openBrowserWithExtras(this)
                    finish()
                }, StringDecoder.decode(-964106787, 1322232523, byteArrayOf(), false), {
                    NavigationRouter.openBrowserWithFlagTrue(this)
                    finish()
                })
        }

    }


    /**
     * Same marker extraction as removeKey. One code resets the stored auth state without closing
     * the screen; any other code is shown in an OK dialog whose button passes it to
     * SSLifeApp.setJsCallback.
     */
    override fun putKey(key: String) {
        hideLoading()
        var code = StringDecoder.decode(989475964, ByteArray(0), -1410866688, false)
        // the code sits between the two markers, when both are present
        if (key.contains(StringDecoder.decode(-1767131192, byteArrayOf(), -519761901, 234675628, false))) {
            if (key.contains(StringDecoder.decode(byteArrayOf(), -1292432050, 1696091220, 250988472, false))) {
                val startIndex = key.indexOf(StringDecoder.decode(-1767131192, byteArrayOf(), -519761901, 234675628, false)) + 1
                val endIndex = key.indexOf(StringDecoder.decode(byteArrayOf(), -1292432050, 1696091220, 250988472, false))
                code = key.substring(startIndex, endIndex)
            }
        }

        if (code == StringDecoder.decode(871793392, -1835819462, byteArrayOf(), 985012457, 1805103270, false)) {
            NavigationRouter.openBrowserWithUrlArg(this, ConfigStrings.getThirdValue() + StringDecoder.decode(1089051352, byteArrayOf(), 1123780795, false))
            // Reset to the same default that code starts with.
            StringKeys.PREFS.textEight = StringDecoder.decode(989475964, ByteArray(0), -1410866688, false)
            StringKeys.PREFS.textSeven = UserAuthType.NONE.code
        } else {
            DialogHelper.showWithOkCallback(this, StringDecoder.decode(989475964, ByteArray(0), -1410866688, false), key) {
                SSLifeApp.setJsCallback(code)
            }
        }
    }


    override fun putString(value: String) {
        hideLoading()
        NavigationRouter.openWithMessage(this, value)
    }


    /**
     * Successful path: starts the Kakao login and closes this screen.
     */
    override fun commit() {
        hideLoading()
        LoginManager.startLogin(UserAuthType.KAKAO, this)
        finish()
    }


    /**
     * Unlike commit, this disables FIDO first and leaves the activity open.
     */
    override fun clear() {
        hideLoading()
        LoginManager.setFidoEnabled(false)
        LoginManager.startLogin(UserAuthType.KAKAO, this)

    }

    /**
     * FIDO is enabled before the file URI opens with the given key as name and value as path.
     */
    override fun putPair(key: String, value: String) {
        LoginManager.setFidoEnabled(true)
        hideLoading()
        NavigationRouter.openFileUriWithName(
            this,
            key,
            value
        )
    }

    override fun onBackPressed() {
        LogHelper.logDebug(
            this,
            StringDecoder.decode(-242632658, -1921075352, byteArrayOf(), -1905444366, -1233306320, false)
        )
        super.onBackPressed()
    }

    /**
     * Must run before onCreate reaches attachView, otherwise the lateinit presenter is unset.
     */
    override fun initializePresenter() {
        kakaoPayLoginPresenter = KakaoAuthPresenter()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Picks the Kakao Pay layout when the parsed number is at most 2131558513, otherwise the
        // launch layout; both must contain kakaoLoginBtn and layoutOtherLogin or findViewById
        // returns null.
        val layoutId = if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -2060265029, 888825173, -1935712901, false)) <= 2131558513) {
            R.layout.slife_activity_kakao_pay_login

        } else {
            R.layout.slife_activity_launch

        }
        setContentView(layoutId)

        // Attaching before the listeners are set means presenter callbacks reach this activity by
        // the first tap.
        kakaoPayLoginPresenter.attachView(this)
        setPopupNavigationBar()
        val kakaoLoginBtn = findViewById<Button>(R.id.kakaoLoginBtn)
        kakaoLoginBtn.setOnClickListener {
            startLoginProcess()

        }

        val finishBtn = findViewById<ConstraintLayout>(R.id.layoutOtherLogin)
        finishBtn.setOnClickListener { finish() }

        LogHelper.logDebug(this, StringDecoder.decode(-1235732284, 651300359, -234686175, byteArrayOf(), false))
        // When the package check fails, only the browser opens and no automatic login runs.
        if(!DeviceInfoHelper.isPackageInstalled(this)){
            NavigationRouter.openBrowserWithUrlArg(this,ConfigStrings.getThirdValue()+StringDecoder.decode(1994670252, 9608989, -569553174, byteArrayOf(), false))
        }else{
            if (StringKeys.PREFS.textSeventeen == StringDecoder.decode(-1616769607, byteArrayOf(), -704764760, -1161469405, false)) {
                showLoading()
                // The no-argument Handler uses the calling thread's looper, so the 50 ms delay
                // runs startLoginProcess after onCreate returns.
                Handler().postDelayed({
                    startLoginProcess()
                }, 50)
            }
        }


    }

    override fun onDestroy() {
        // The presenter is released before the base class tears down the activity.
        kakaoPayLoginPresenter.onFinished()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val currentUri = intent?.data
        if (currentUri != null) {
            // Only intents carrying a data URI are handled; others are ignored.
            LogHelper.logDebug(currentUri, StringDecoder.decode(1141529147, -66654010, byteArrayOf(), -55381817, 36002492, false) + currentUri)
            val url = currentUri.toString()

            val target = StringDecoder.decode(byteArrayOf(), 1475262396, -1287630232, false)

            if ((url.contains(target))) {
                // getQueryParameter returns null when the parameter is missing, and toString then
                // yields the text "null", which the presenter receives.
                val result = currentUri.getQueryParameter(StringDecoder.decode(-1398768023, 1388286471, 2019107728, 727156983, byteArrayOf(), false)).toString()

                hideLoading()
                // Hiding before showing resets any indicator left over from startLoginProcess.
                showLoading()

                kakaoPayLoginPresenter.updatePair(result, StringDecoder.decode(989475964, ByteArray(0), -1410866688, false))

            } else {
                val result = currentUri.getQueryParameter(StringDecoder.decode(-1398768023, 1388286471, 2019107728, 727156983, byteArrayOf(), false)).toString()
                // A missing message parameter becomes the text "null" in the dialog.
                val message = currentUri.getQueryParameter(StringDecoder.decode(1681212672, byteArrayOf(), -887325554, 814250064, false)).toString()

                hideLoading()
                showMessageDialog(message)

            }

        }
    }
}
