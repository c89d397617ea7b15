/*
 * Drives a sign-in chooser screen. onCreate picks the layout, may start a background device check,
 * and may replay the last used sign-in method through checkLastAuthType. It then switches view
 * groups based on SSLifeApp.getLastUrl() and wires the buttons, mostly in
 * initializeActionListener. Each of the four login buttons first walks SSLifeApp.getRejectList();
 * the first FunRejectData whose funcCode equals that button's code shows its rejectReason and
 * alertMessage in a dialog whose callback finishes the activity, and no login starts. Otherwise
 * the button records a UserAuthType in LoginManager and hands off to NavigationRouter, or stores a
 * JS callback value in SSLifeApp and finishes. Comparisons, setters and builder calls go through
 * CallDispatcher, ApiDispatcher or ApiCallDispatcher with a selector constant and an argument
 * array.
 */
package com.galrira.view.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.cs.android.SlifeCustomer.R
import com.galrira.SSLifeApp
import com.galrira.constant.UserAuthType
import com.galrira.data.source.response.FunRejectData
import com.galrira.view.BaseActivity
import com.galrira.view.monimo.MonimoWebActivity
import kotlinx.android.synthetic.main.slife_activity_login_main.*
import unnamed.ApiCallDispatcher
import unnamed.ApiDispatcher
import unnamed.CallDispatcher
import unnamed.ConfigStrings
import unnamed.DebugChecker
import unnamed.DeviceInfo
import unnamed.Dialogs
import unnamed.FirebaseInitializer
import unnamed.LogHelper
import unnamed.LoginManager
import unnamed.NavigationRouter
import unnamed.OneTimeLoginHandler
import unnamed.PermissionHelper
import unnamed.SecurityGuard
import unnamed.StringDecoder
import unnamed.StringKeys
import unnamed.ViewHostContracts

/**
 * Activity that also serves as the ViewHostContracts.ViewHost for OneTimeLoginHandler: it supplies
 * getContext, close, showMessage and initializePresenter to the presenter side. The Android
 * lifecycle overrides attach the presenter in onCreate and release it in onDestroy.
 */
class LoginMainActivity : BaseActivity(), ViewHostContracts.ViewHost {

    var isSubMenuOn = false
    /**
     * Assigned only in initializePresenter. Because it is lateinit, onCreate's attach call or
     * onDestroy's onFinished call throws UninitializedPropertyAccessException if that assignment
     * has not happened yet.
     */
    lateinit var loginMainPresenter: OneTimeLoginHandler

    /**
     * Replays the sign-in method stored in StringKeys.PREFS.textSeven. SIMPLE jumps straight to
     * the setJsCallback at the end. KAKAO runs its reject scan, then opens KakaoPay login when
     * textTen is non-empty, or falls through to setJsCallback. FIDO and CERT run their reject
     * scans and open their login screens. SHADOW does nothing, GROUP opens the browser with
     * session, and any other value does nothing.
     */
    private fun checkLastAuthType() {
        val lastAuthType = StringKeys.PREFS.textSeven
        val code = UserAuthType.SIMPLE.code
        // Builds the argument array for the ARE_EQUAL dispatch. Its length is 2 or 3, and each
        // value lands in slot 0 or 1; both choices come from integers parsed out of
        // StringDecoder.decode results. Integer.parseInt throws NumberFormatException if such a
        // result is not a plain integer, and that exception would leave this method.
        val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -949382742, -483981965, 270835623, -2088200866, false)) > 3) 3 else 2)
        os[if (Integer.parseInt(StringDecoder.decode(-385947640, byteArrayOf(), 922981660, 946688844, false)) > 1) 1 else 0] = lastAuthType
        os[if (Integer.parseInt(StringDecoder.decode(607719130, -72855560, byteArrayOf(), false)) > 0) 1 else 0] = code
        // The test is negated, so entering this block means the stored type did not match SIMPLE.
        // A SIMPLE match skips the whole block and lands on the setJsCallback at the end of the
        // method.
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, os) as Boolean)) {
            val code1 = UserAuthType.KAKAO.code
            val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -949382742, -483981965, 270835623, -2088200866, false)) > 3) 3 else 2)
            os1[if (Integer.parseInt(StringDecoder.decode(-385947640, byteArrayOf(), 922981660, 946688844, false)) > 1) 1 else 0] = lastAuthType
            os1[if (Integer.parseInt(StringDecoder.decode(607719130, -72855560, byteArrayOf(), false)) > 0) 1 else 0] = code1
            // Inside this block the type matched neither SIMPLE nor KAKAO. Every branch below ends
            // in a return, so none of these types reaches the trailing setJsCallback.
            if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, os1) as Boolean)) {
                if (CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(lastAuthType, UserAuthType.FIDO.code)) as Boolean) {
                    // Reject scan for FIDO. The iterator is driven through HAS_NEXT and NEXT, and
                    // each element is cast to FunRejectData; any other element type throws
                    // ClassCastException. The first entry whose funcCode equals this branch's
                    // decoded code shows its dialog and ends the replay without navigating.
                    val iterable = SSLifeApp.getRejectList()
                    val intValue = ApiDispatcher.dispatch(null, ApiDispatcher.COLLECTION_SIZE_OR_DEFAULT, arrayOf<Any?>(iterable, 10)) as Int
                    val collection = ArrayList<Any?>(intValue)
                    val iterator = ApiCallDispatcher.dispatch(iterable, ApiCallDispatcher.ITERATOR, arrayOf<Any?>())
                    while (CallDispatcher.dispatch(iterator, CallDispatcher.HAS_NEXT, arrayOf<Any?>()) as Boolean) {
                        val data = CallDispatcher.dispatch(iterator, CallDispatcher.NEXT, arrayOf<Any?>()) as FunRejectData
                        val funcCode = data.funcCode
                        if (CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(funcCode, StringDecoder.decode(byteArrayOf(), 1401069985, -92905972, -134080395, 860891187, false))) as Boolean) {
                            // The lambda given to Dialogs.show is what closes the activity, so
                            // finishing waits on that dialog callback rather than happening here.
                            Dialogs.show(this, data.rejectReason, data.alertMessage) { finish() }
                            return
                        }
                        ApiDispatcher.dispatch(collection, ApiDispatcher.COLLECTION_ADD, arrayOf<Any?>(Unit))
                    }
                    // Reached only when no reject entry matched, after the whole list has been
                    // walked. The FIDO fingerprint screen then starts directly.
                    NavigationRouter.startFingerPrintLoginFido(this)
                    return
                }
                // Same scan for CERT, compared against its own decoded code. With no match, the
                // certificate list opens with its flag argument set to true, unlike the button
                // handler, which calls startCertificateList without a flag.
                if (CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(lastAuthType, UserAuthType.CERT.code)) as Boolean) {
                    val iterable = SSLifeApp.getRejectList()
                    val intValue = ApiDispatcher.dispatch(null, ApiDispatcher.COLLECTION_SIZE_OR_DEFAULT, arrayOf<Any?>(iterable, 10)) as Int
                    val collection = ArrayList<Any?>(intValue)
                    val iterator = ApiCallDispatcher.dispatch(iterable, ApiCallDispatcher.ITERATOR, arrayOf<Any?>())
                    while (CallDispatcher.dispatch(iterator, CallDispatcher.HAS_NEXT, arrayOf<Any?>()) as Boolean) {
                        val data = CallDispatcher.dispatch(iterator, CallDispatcher.NEXT, arrayOf<Any?>()) as FunRejectData
                        val funcCode = data.funcCode
                        if (CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(funcCode, StringDecoder.decode(byteArrayOf(), -949382742, -483981965, 270835623, -2088200866, false))) as Boolean) {
                            Dialogs.show(this, data.rejectReason, data.alertMessage) { finish() }
                            return
                        }
                        ApiDispatcher.dispatch(collection, ApiDispatcher.COLLECTION_ADD, arrayOf<Any?>(Unit))
                    }
                    NavigationRouter.startCertificateListWithFlag(this, true)
                    return
                }
                // SHADOW returns with no navigation and no JS callback, which leaves the login
                // screen as it is.
                if (CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(lastAuthType, UserAuthType.SHADOW.code)) as Boolean) {
                    return
                }
                // GROUP opens the browser with session. A type matched by none of these conditions
                // also reaches the return below, with no callback stored.
                if (CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(lastAuthType, UserAuthType.GROUP.code)) as Boolean) {
                    NavigationRouter.openBrowserWithSession(this)
                }
                return
            }
            // KAKAO path. It scans the reject list against yet another decoded code before it
            // looks at the KakaoPay value in preferences.
            val iterable = SSLifeApp.getRejectList()
            Integer.parseInt(StringDecoder.decode(-385947640, byteArrayOf(), 922981660, 946688844, false))
            val os2 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -949382742, -483981965, 270835623, -2088200866, false)) <= 3) 2 else 3)
            os2[if (Integer.parseInt(StringDecoder.decode(-385947640, byteArrayOf(), 922981660, 946688844, false)) > 1) 1 else 0] = iterable
            os2[if (Integer.parseInt(StringDecoder.decode(607719130, -72855560, byteArrayOf(), false)) > 0) 1 else 0] = 10
            val intValue = ApiDispatcher.dispatch(null, ApiDispatcher.COLLECTION_SIZE_OR_DEFAULT, os2) as Int
            val collection = ArrayList<Any?>(intValue)
            val iterator = ApiCallDispatcher.dispatch(iterable, ApiCallDispatcher.ITERATOR, arrayOf<Any?>())
            while (CallDispatcher.dispatch(iterator, CallDispatcher.HAS_NEXT, arrayOf<Any?>()) as Boolean) {
                val data = CallDispatcher.dispatch(iterator, CallDispatcher.NEXT, arrayOf<Any?>()) as FunRejectData
                val funcCode = data.funcCode
                if (CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(funcCode, StringDecoder.decode(607719130, -72855560, byteArrayOf(), false))) as Boolean) {
                    Dialogs.show(this, data.rejectReason, data.alertMessage) { finish() }
                    return
                }
                ApiDispatcher.dispatch(collection, ApiDispatcher.COLLECTION_ADD, arrayOf<Any?>(Unit))
            }
            // A non-empty StringKeys.PREFS.textTen, length greater than 0, sends the user to
            // KakaoPay login and returns. At length 0 the code leaves the block and reaches
            // setJsCallback, the same end as SIMPLE.
            if ((CallDispatcher.dispatch(StringKeys.PREFS.textTen, CallDispatcher.LENGTH, arrayOf<Any?>()) as Int) > 0) {
                NavigationRouter.startKakaoPayLogin(this)
                return
            }
        }
        // Reached for SIMPLE, and for KAKAO with an empty textTen and no reject match. It stores a
        // value in SSLifeApp but does not finish the activity.
        SSLifeApp.setJsCallback(StringDecoder.decode(1696901124, byteArrayOf(), -1564532795, -601012466, false))
    }

    /**
     * Runs the device check through a Runnable handed to ApiDispatcher with the EXECUTE selector
     * rather than inline. onCreate therefore continues to set up the screen without waiting for
     * SecurityGuard.
     */
    private fun checkRooting() {
        val runnable = Runnable {
            try {
                // Only a true result from checkPermissions leads to the logged message, the toast
                // and the exit. A false result leaves the app running and shows nothing.
                if (SecurityGuard(this).checkPermissions()) {
                    FirebaseInitializer.logMessage(StringDecoder.decode(byteArrayOf(), -135272922, 621050003, 222595928, false))
                    // runOnUiThread posts this block when it is called off the main thread. In
                    // that case exceptions thrown inside the block, including the RuntimeException
                    // at its end, are not caught by the runnable's catch below.
                    runOnUiThread {
                        val context = getContext()
                        // The toast text is one of two string resources, picked by comparing a
                        // parsed integer with a fixed constant.
                        val messageId = if (Integer.parseInt(StringDecoder.decode(60880168, byteArrayOf(), 493550682, false)) > 2131755350) R.string.mv_msg_rootingexitapp else R.string.mv_msg_rootingdbfail
                        val duration = if (Integer.parseInt(StringDecoder.decode(-1485953615, 843592974, 101290502, 94795237, byteArrayOf(), false)) > 1) 1 else 0
                        // Builds the TOAST_MAKE_TEXT arguments: context, message id and duration.
                        // Their positions come from index expressions that depend on parsed
                        // values. The returned toast is then passed straight to the TOAST_SHOW
                        // dispatch.
                        val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1275233960, byteArrayOf(), 749907175, -1920111312, -524183268, false)) <= 4) 3 else 4)
                        os[if (Integer.parseInt(StringDecoder.decode(-1485953615, 843592974, 101290502, 94795237, byteArrayOf(), false)) > 1) 1 else 0] = context
                        os[if (Integer.parseInt(StringDecoder.decode(398030236, byteArrayOf(), -1316571785, 790312602, false)) > 0) 1 else 0] = messageId
                        os[if (Integer.parseInt(StringDecoder.decode(1630386193, -280297627, byteArrayOf(), -279367009, false)) > 1) 2 else 1] = duration
                        CallDispatcher.dispatch(
                            ApiCallDispatcher.dispatch(null, ApiCallDispatcher.TOAST_MAKE_TEXT, os),
                            CallDispatcher.TOAST_SHOW,
                            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1485953615, 843592974, 101290502, 94795237, byteArrayOf(), false)) > 1) 1 else 0),
                        )
                        // The status passed with the EXIT selector is 1 or 0, depending on the
                        // same parsed value. The RuntimeException after that call runs only if the
                        // call returns.
                        val exitStatus = if (Integer.parseInt(StringDecoder.decode(-1485953615, 843592974, 101290502, 94795237, byteArrayOf(), false)) > 1) 1 else 0
                        Integer.parseInt(StringDecoder.decode(-1485953615, 843592974, 101290502, 94795237, byteArrayOf(), false))
                        val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(398030236, byteArrayOf(), -1316571785, 790312602, false)) <= 0) 0 else 1)
                        os1[0] = exitStatus
                        ApiCallDispatcher.dispatch(null, ApiCallDispatcher.EXIT, os1)
                        throw RuntimeException(StringDecoder.decode(-1387871472, byteArrayOf(), -735898354, false))
                    }
                }
            } catch (e: Exception) {
                // A failure anywhere in the check is logged through FirebaseInitializer, wrapped
                // in a new Throwable with the original as its cause, and printed. The app keeps
                // running afterwards.
                FirebaseInitializer.logException(
                    Throwable(StringDecoder.decode(-1876837375, 1276422135, 880921749, byteArrayOf(), false), e),
                )
                e.printStackTrace()
            }
        }
        // One-slot argument array that carries the Runnable to the EXECUTE dispatch.
        val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(607719130, -72855560, byteArrayOf(), false)) > 0) 1 else 0)
        os[if (Integer.parseInt(StringDecoder.decode(-385947640, byteArrayOf(), 922981660, 946688844, false)) <= 1) 0 else 1] = runnable
        ApiDispatcher.dispatch(null, ApiDispatcher.EXECUTE, os)
    }

    /**
     * Wires the click handlers and accessibility labels on this screen. It reads the synthetic
     * view properties, so the content view must be set first; onCreate calls it after
     * setContentView and after attaching the presenter.
     */
    private fun initializeActionListener() {
        LogHelper.log(this, StringDecoder.decode(-318596898, 723693994, -1053156441, byteArrayOf(), false))

        val button = simplePasswordLoginBtn
        // Simple-password login. After the reject scan it marks SIMPLE as the current auth type.
        // If lastUrl differs from the decoded value, it stores a JS callback and finishes; if
        // lastUrl equals it, it opens the browser with refresh and this screen stays open.
        val listener = View.OnClickListener {
            val iterable = SSLifeApp.getRejectList()
            Integer.parseInt(StringDecoder.decode(byteArrayOf(), -790553958, 330142596, false))
            val os5 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(902861114, -1083138976, 1086435525, 644963027, byteArrayOf(), false)) > 1) 2 else 1)
            os5[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -790553958, 330142596, false)) > 1) 1 else 0] = iterable
            os5[if (Integer.parseInt(StringDecoder.decode(593437140, -1037670751, byteArrayOf(), -1011887367, -463058122, false)) > 0) 1 else 0] = 10
            val intValue = ApiDispatcher.dispatch(null, ApiDispatcher.COLLECTION_SIZE_OR_DEFAULT, os5) as Int
            val collection = ArrayList<Any?>(intValue)
            Integer.parseInt(StringDecoder.decode(byteArrayOf(), -790553958, 330142596, false))
            val iterator = ApiCallDispatcher.dispatch(
                iterable,
                ApiCallDispatcher.ITERATOR,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -790553958, 330142596, false)) > 1) 1 else 0),
            )
            // Walks the reject list through HAS_NEXT and NEXT dispatches on the iterator. An empty
            // list skips the loop entirely and goes straight to the login step.
            while (CallDispatcher.dispatch(iterator, CallDispatcher.HAS_NEXT, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -790553958, 330142596, false)) > 1) 1 else 0)) as Boolean) {
                val data = CallDispatcher.dispatch(iterator, CallDispatcher.NEXT, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -790553958, 330142596, false)) > 1) 1 else 0)) as FunRejectData
                Integer.parseInt(StringDecoder.decode(byteArrayOf(), -790553958, 330142596, false))
                val funcCode = data.funcCode
                val loginFuncCode = StringDecoder.decode(-845804383, 2086434367, byteArrayOf(), 1325441159, -87536095, false)
                val os6 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(902861114, -1083138976, 1086435525, 644963027, byteArrayOf(), false)) > 3) 3 else 2)
                os6[0] = funcCode
                os6[1] = loginFuncCode
                // A match returns from this listener only, and no auth type is set. Closing the
                // activity is left to the dialog's callback.
                if (CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, os6) as Boolean) {
                    Dialogs.show(this, data.rejectReason, data.alertMessage) { finish() }
                    return@OnClickListener
                }
                ApiDispatcher.dispatch(collection, ApiDispatcher.COLLECTION_ADD, arrayOf<Any?>(Unit))
            }
            // Set before the lastUrl check, so LoginManager holds SIMPLE whichever branch follows.
            LoginManager.setCurrentAuthType(UserAuthType.SIMPLE)
            val lastUrl = SSLifeApp.getLastUrl()
            if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(lastUrl, StringDecoder.decode(-903409974, 763711164, 390978072, ByteArray(0), false))) as Boolean)) {
                SSLifeApp.setJsCallback(StringDecoder.decode(-1156975569, byteArrayOf(), -1233620097, false))
                finish()
            } else {
                NavigationRouter.openBrowserWithRefresh(this)
            }
        }
        val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(607719130, -72855560, byteArrayOf(), false)) > 0) 1 else 0)
        os[if (Integer.parseInt(StringDecoder.decode(-385947640, byteArrayOf(), 922981660, 946688844, false)) > 1) 1 else 0] = listener
        CallDispatcher.dispatch(button, CallDispatcher.BUTTON_SET_ON_CLICK_LISTENER, os)

        val button1 = kakaoLoginBtn
        // Kakao login. Without a network connection it opens the browser with header and stays
        // open. With a connection it marks KAKAO, then opens KakaoPay login when textTen is
        // non-empty, or else checks lastUrl.
        val listener1 = View.OnClickListener {
            val iterable = SSLifeApp.getRejectList()
            Integer.parseInt(StringDecoder.decode(1043930831, byteArrayOf(), 963596766, -368378658, false))
            val os5 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-574189477, 1310853020, -2076479466, byteArrayOf(), 38692653, false)) > 1) 2 else 1)
            os5[if (Integer.parseInt(StringDecoder.decode(1043930831, byteArrayOf(), 963596766, -368378658, false)) > 1) 1 else 0] = iterable
            os5[if (Integer.parseInt(StringDecoder.decode(-2116727726, byteArrayOf(), -392702076, -792369258, -247082640, false)) > 0) 1 else 0] = 10
            val intValue = ApiDispatcher.dispatch(null, ApiDispatcher.COLLECTION_SIZE_OR_DEFAULT, os5) as Int
            val collection = ArrayList<Any?>(intValue)
            Integer.parseInt(StringDecoder.decode(1043930831, byteArrayOf(), 963596766, -368378658, false))
            val iterator = ApiCallDispatcher.dispatch(
                iterable,
                ApiCallDispatcher.ITERATOR,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1043930831, byteArrayOf(), 963596766, -368378658, false)) > 1) 1 else 0),
            )
            while (CallDispatcher.dispatch(iterator, CallDispatcher.HAS_NEXT, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1043930831, byteArrayOf(), 963596766, -368378658, false)) > 1) 1 else 0)) as Boolean) {
                val data = CallDispatcher.dispatch(iterator, CallDispatcher.NEXT, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1043930831, byteArrayOf(), 963596766, -368378658, false)) > 1) 1 else 0)) as FunRejectData
                Integer.parseInt(StringDecoder.decode(1043930831, byteArrayOf(), 963596766, -368378658, false))
                val funcCode = data.funcCode
                val loginFuncCode = StringDecoder.decode(-2116727726, byteArrayOf(), -392702076, -792369258, -247082640, false)
                val parseInt3 = Integer.parseInt(StringDecoder.decode(-574189477, 1310853020, -2076479466, byteArrayOf(), 38692653, false))
                // The array length is 3 or 2, depending on the parsed value. Slots 0 and 1 are
                // written directly, so funcCode and this button's code reach ARE_EQUAL at either
                // length.
                var i7 = 3
                if (parseInt3 <= 3) {
                    i7 = 2
                }
                val os6 = arrayOfNulls<Any>(i7)
                os6[0] = funcCode
                os6[1] = loginFuncCode
                if (CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, os6) as Boolean) {
                    Dialogs.show(this, data.rejectReason, data.alertMessage) { finish() }
                    return@OnClickListener
                }
                ApiDispatcher.dispatch(collection, ApiDispatcher.COLLECTION_ADD, arrayOf<Any?>(Unit))
            }
            // The network test comes after the reject scan, so a rejected function shows its
            // dialog even when the device is offline.
            if (DeviceInfo.isNetworkConnected(getContext())) {
                LoginManager.setCurrentAuthType(UserAuthType.KAKAO)
                if ((CallDispatcher.dispatch(StringKeys.PREFS.textTen, CallDispatcher.LENGTH, arrayOf<Any?>()) as Int) > 0) {
                    NavigationRouter.startKakaoPayLogin(this)
                } else {
                    val lastUrl = SSLifeApp.getLastUrl()
                    // If lastUrl equals the decoded value, the browser opens on the UI thread and
                    // the listener returns before finish(), so this screen stays open. Otherwise
                    // the JS callback is stored.
                    if (CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(lastUrl, StringDecoder.decode(-1456577805, ByteArray(0), 288966993, 1719833215, false))) as Boolean) {
                        runOnUiThread {
                            NavigationRouter.openBrowserWithKey(this)
                        }
                        return@OnClickListener
                    }
                    SSLifeApp.setJsCallback(StringDecoder.decode(-373541533, 1609056826, byteArrayOf(), -130678847, -691715645, false))
                }
                // Runs after KakaoPay login starts and after the JS callback is stored, so the
                // screen closes in both cases. It is skipped only by the early return above.
                finish()
            } else {
                NavigationRouter.openBrowserWithHeader(this)
            }
        }
        val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(607719130, -72855560, byteArrayOf(), false)) > 0) 1 else 0)
        os1[if (Integer.parseInt(StringDecoder.decode(-385947640, byteArrayOf(), 922981660, 946688844, false)) > 1) 1 else 0] = listener1
        CallDispatcher.dispatch(button1, CallDispatcher.BUTTON_SET_ON_CLICK_LISTENER, os1)

        val button2 = fingerprintLoginBtn
        // Fingerprint login. After the reject scan it marks FIDO, then starts the FIDO flow when
        // StringKeys.PREFS.flagFour is true and the plain fingerprint screen otherwise. This
        // activity is not finished here.
        val listener2 = View.OnClickListener {
            val iterable = SSLifeApp.getRejectList()
            Integer.parseInt(StringDecoder.decode(612319958, -1898469279, 913961010, byteArrayOf(), 1388710013, false))
            val os5 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(2131259203, -1809559312, 553633710, byteArrayOf(), false)) <= 3) 2 else 3)
            os5[if (Integer.parseInt(StringDecoder.decode(612319958, -1898469279, 913961010, byteArrayOf(), 1388710013, false)) > 1) 1 else 0] = iterable
            os5[if (Integer.parseInt(StringDecoder.decode(-928305450, byteArrayOf(), -1329924646, false)) > 0) 1 else 0] = 10
            val intValue = ApiDispatcher.dispatch(null, ApiDispatcher.COLLECTION_SIZE_OR_DEFAULT, os5) as Int
            val collection = ArrayList<Any?>(intValue)
            Integer.parseInt(StringDecoder.decode(612319958, -1898469279, 913961010, byteArrayOf(), 1388710013, false))
            val iterator = ApiCallDispatcher.dispatch(
                iterable,
                ApiCallDispatcher.ITERATOR,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(612319958, -1898469279, 913961010, byteArrayOf(), 1388710013, false)) > 1) 1 else 0),
            )
            while (CallDispatcher.dispatch(iterator, CallDispatcher.HAS_NEXT, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(612319958, -1898469279, 913961010, byteArrayOf(), 1388710013, false)) > 1) 1 else 0)) as Boolean) {
                val data = CallDispatcher.dispatch(iterator, CallDispatcher.NEXT, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(612319958, -1898469279, 913961010, byteArrayOf(), 1388710013, false)) > 1) 1 else 0)) as FunRejectData
                Integer.parseInt(StringDecoder.decode(612319958, -1898469279, 913961010, byteArrayOf(), 1388710013, false))
                val funcCode = data.funcCode
                val loginFuncCode = StringDecoder.decode(1580558765, -952831111, byteArrayOf(), 1991746611, false)
                val os6 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(2131259203, -1809559312, 553633710, byteArrayOf(), false)) > 1) 2 else 1)
                os6[0] = funcCode
                os6[1] = loginFuncCode
                if (CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, os6) as Boolean) {
                    Dialogs.show(this, data.rejectReason, data.alertMessage) { finish() }
                    return@OnClickListener
                }
                ApiDispatcher.dispatch(collection, ApiDispatcher.COLLECTION_ADD, arrayOf<Any?>(Unit))
            }
            // The auth type is recorded before either screen starts, so both flows see FIDO in
            // LoginManager.
            LoginManager.setCurrentAuthType(UserAuthType.FIDO)
            if (StringKeys.PREFS.flagFour) {
                NavigationRouter.startFingerPrintLoginFido(this)
            } else {
                NavigationRouter.startFingerPrintLogin(this)
            }
        }
        val os2 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(607719130, -72855560, byteArrayOf(), false)) > 0) 1 else 0)
        os2[if (Integer.parseInt(StringDecoder.decode(-385947640, byteArrayOf(), 922981660, 946688844, false)) > 1) 1 else 0] = listener2
        CallDispatcher.dispatch(button2, CallDispatcher.BUTTON_SET_ON_CLICK_LISTENER, os2)

        val button3 = certificateLoginBtn
        // Certificate login. Setting the auth type and opening the certificate list both wait on
        // PermissionHelper.ensurePermission returning true for the decoded permission value. When
        // it returns false, the click does nothing more here.
        val listener3 = View.OnClickListener {
            val iterable = SSLifeApp.getRejectList()
            Integer.parseInt(StringDecoder.decode(-588423294, byteArrayOf(), -301943837, 1296167908, false))
            val os5 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 578827436, -1384554650, 42441474, false)) > 3) 3 else 2)
            os5[if (Integer.parseInt(StringDecoder.decode(-588423294, byteArrayOf(), -301943837, 1296167908, false)) > 1) 1 else 0] = iterable
            os5[if (Integer.parseInt(StringDecoder.decode(-1922846199, 1183794733, byteArrayOf(), -474841527, -1931321701, false)) > 0) 1 else 0] = 10
            val intValue = ApiDispatcher.dispatch(null, ApiDispatcher.COLLECTION_SIZE_OR_DEFAULT, os5) as Int
            val collection = ArrayList<Any?>(intValue)
            Integer.parseInt(StringDecoder.decode(-588423294, byteArrayOf(), -301943837, 1296167908, false))
            val iterator = ApiCallDispatcher.dispatch(
                iterable,
                ApiCallDispatcher.ITERATOR,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-588423294, byteArrayOf(), -301943837, 1296167908, false)) > 1) 1 else 0),
            )
            while (CallDispatcher.dispatch(iterator, CallDispatcher.HAS_NEXT, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-588423294, byteArrayOf(), -301943837, 1296167908, false)) > 1) 1 else 0)) as Boolean) {
                val data = CallDispatcher.dispatch(iterator, CallDispatcher.NEXT, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-588423294, byteArrayOf(), -301943837, 1296167908, false)) > 1) 1 else 0)) as FunRejectData
                Integer.parseInt(StringDecoder.decode(-588423294, byteArrayOf(), -301943837, 1296167908, false))
                val funcCode = data.funcCode
                val loginFuncCode = StringDecoder.decode(byteArrayOf(), 578827436, -1384554650, 42441474, false)
                val os6 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 578827436, -1384554650, 42441474, false)) > 3) 3 else 2)
                os6[0] = funcCode
                os6[1] = loginFuncCode
                if (CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, os6) as Boolean) {
                    Dialogs.show(this, data.rejectReason, data.alertMessage) { finish() }
                    return@OnClickListener
                }
                ApiDispatcher.dispatch(collection, ApiDispatcher.COLLECTION_ADD, arrayOf<Any?>(Unit))
            }
            // The auth type is set only inside this branch, so a refused permission leaves
            // LoginManager's current type unchanged.
            if (PermissionHelper.ensurePermission(this, StringDecoder.decode(1882141952, -446078330, -37750017, byteArrayOf(), 383100262, false))) {
                LoginManager.setCurrentAuthType(UserAuthType.CERT)
                NavigationRouter.startCertificateList(this)
            }
        }
        val os3 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(607719130, -72855560, byteArrayOf(), false)) > 0) 1 else 0)
        os3[if (Integer.parseInt(StringDecoder.decode(-385947640, byteArrayOf(), 922981660, 946688844, false)) > 1) 1 else 0] = listener3
        CallDispatcher.dispatch(button3, CallDispatcher.BUTTON_SET_ON_CLICK_LISTENER, os3)

        val view = usedCreateBtn
        // Accessibility services report txtUsedCreateTitle as the label of usedCreateBtn, applied
        // through the SET_LABELED_BY selector. A null info skips the label, and the superclass
        // call still fills in the default node data.
        val compat = object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat?) {
                if (info != null) {
                    val titleView = txtUsedCreateTitle
                    val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(2138970178, -433132496, -1516758005, byteArrayOf(), -212410955, false)) > 0) 1 else 0)
                    os[if (Integer.parseInt(StringDecoder.decode(406427521, byteArrayOf(), 1503120368, 38206490, false)) <= 1) 0 else 1] = titleView
                    ApiDispatcher.dispatch(info, ApiDispatcher.SET_LABELED_BY, os)
                }
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        }
        // Argument pair for SET_ACCESSIBILITY_DELEGATE: the target view and the delegate object
        // above.
        val os4 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -949382742, -483981965, 270835623, -2088200866, false)) > 1) 2 else 1)
        os4[if (Integer.parseInt(StringDecoder.decode(-385947640, byteArrayOf(), 922981660, 946688844, false)) > 1) 1 else 0] = view
        os4[1] = compat
        ApiDispatcher.dispatch(null, ApiDispatcher.SET_ACCESSIBILITY_DELEGATE, os4)

        val view1 = txtOneTimeLink
        // Same labeling for txtOneTimeLink, with txtOneTimeAuthtitle as its label.
        val compat1 = object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat?) {
                if (info != null) {
                    val titleView = txtOneTimeAuthtitle
                    val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-72559958, 144412175, byteArrayOf(), false)) > 0) 1 else 0)
                    os[if (Integer.parseInt(StringDecoder.decode(-551683921, byteArrayOf(), 1293792681, 67867786, 687655314, false)) <= 1) 0 else 1] = titleView
                    ApiDispatcher.dispatch(info, ApiDispatcher.SET_LABELED_BY, os)
                }
                super.onInitializeAccessibilityNodeInfo(host, info)
            }
        }
        // Here the pair is passed directly, view first and delegate second.
        ApiDispatcher.dispatch(null, ApiDispatcher.SET_ACCESSIBILITY_DELEGATE, arrayOf<Any?>(view1, compat1))

        val view2 = usedCreateBtn
        // Click handler for usedCreateBtn, set alongside its accessibility delegate. It logs a
        // decoded label followed by SSLifeApp.getLastUrl(), then chooses between storing a JS
        // callback and opening the browser with timeout.
        val listener4 = View.OnClickListener {
            val builder = StringBuilder()
            val logLabel = StringDecoder.decode(1054320252, 1006910101, -54556702, 558410426, byteArrayOf(), false)
            val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-427972978, -293893671, -1460572241, byteArrayOf(), false)) > 0) 1 else 0)
            os[if (Integer.parseInt(StringDecoder.decode(1080023744, byteArrayOf(), -842027153, -1515482471, -519899303, false)) > 1) 1 else 0] = logLabel
            // APPEND dispatches chain on the returned builder, so the label and URL join in order
            // and TO_STRING yields the logged text.
            val builder1 = CallDispatcher.dispatch(builder, CallDispatcher.APPEND, os)
            val urlToLog = SSLifeApp.getLastUrl()
            val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-427972978, -293893671, -1460572241, byteArrayOf(), false)) > 0) 1 else 0)
            os1[if (Integer.parseInt(StringDecoder.decode(1080023744, byteArrayOf(), -842027153, -1515482471, -519899303, false)) > 1) 1 else 0] = urlToLog
            LogHelper.log(
                this,
                CallDispatcher.dispatch(
                    CallDispatcher.dispatch(builder1, CallDispatcher.APPEND, os1),
                    CallDispatcher.TO_STRING,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1080023744, byteArrayOf(), -842027153, -1515482471, -519899303, false)) > 1) 1 else 0),
                ) as String,
            )
            val lastUrl = SSLifeApp.getLastUrl()
            val s3 = StringDecoder.decode(-1672479211, 750280222, ByteArray(0), -917810846, -1140308678, false)
            val os2 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1260493678, 1159606767, 1814623048, byteArrayOf(), false)) > 1) 2 else 1)
            os2[if (Integer.parseInt(StringDecoder.decode(1080023744, byteArrayOf(), -842027153, -1515482471, -519899303, false)) > 1) 1 else 0] = lastUrl
            os2[if (Integer.parseInt(StringDecoder.decode(-427972978, -293893671, -1460572241, byteArrayOf(), false)) > 0) 1 else 0] = s3
            // The xor flips the equality result when the parsed value is positive. For example,
            // with a positive value the outer branch runs when lastUrl does not equal s3; with
            // zero or less, it runs when they are equal.
            if ((CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, os2) as Boolean) xor (Integer.parseInt(StringDecoder.decode(-427972978, -293893671, -1460572241, byteArrayOf(), false)) > 0)) {
                val s4 = SSLifeApp.getLastUrl()
                val s5 = StringDecoder.decode(-427972978, -293893671, -1460572241, byteArrayOf(), false)
                val os3 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1260493678, 1159606767, 1814623048, byteArrayOf(), false)) > 3) 3 else 2)
                os3[0] = s4
                os3[1] = s5
                // Inner check against s5. No match stores the JS callback and finishes; a match
                // opens the browser with timeout instead.
                if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, os3) as Boolean)) {
                    SSLifeApp.setJsCallback(StringDecoder.decode(byteArrayOf(), 758580144, 47866459, -1605562999, 638858086, false))
                    finish()
                } else {
                    NavigationRouter.openBrowserWithTimeout(this)
                }
            } else {
                NavigationRouter.openBrowserWithTimeout(this)
            }
            // Runs on every path, so the screen closes even after the browser is opened. In the
            // callback branch finish() has already been called once before this line.
            finish()
        }
        CallDispatcher.dispatch(view2, CallDispatcher.TEXT_VIEW_SET_ON_CLICK_LISTENER, arrayOf<Any?>(listener4))

        val button4 = usedCreateBtn1
        // Handler for usedCreateBtn1, built like the one above but with a single comparison. The
        // xor branch stores a JS callback and the other branch opens the browser with timeout;
        // finish() follows either way.
        val listener5 = View.OnClickListener {
            val builder = StringBuilder()
            val logLabel = StringDecoder.decode(byteArrayOf(), -1883568582, -1046587900, false)
            val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-217386679, 1484296281, -2026983563, 689649328, byteArrayOf(), false)) > 0) 1 else 0)
            os[if (Integer.parseInt(StringDecoder.decode(-1111249911, -2033049211, byteArrayOf(), false)) > 1) 1 else 0] = logLabel
            val builder1 = CallDispatcher.dispatch(builder, CallDispatcher.APPEND, os)
            val urlToLog = SSLifeApp.getLastUrl()
            val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-217386679, 1484296281, -2026983563, 689649328, byteArrayOf(), false)) > 0) 1 else 0)
            os1[if (Integer.parseInt(StringDecoder.decode(-1111249911, -2033049211, byteArrayOf(), false)) > 1) 1 else 0] = urlToLog
            LogHelper.log(
                this,
                CallDispatcher.dispatch(
                    CallDispatcher.dispatch(builder1, CallDispatcher.APPEND, os1),
                    CallDispatcher.TO_STRING,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1111249911, -2033049211, byteArrayOf(), false)) > 1) 1 else 0),
                ) as String,
            )
            val lastUrl = SSLifeApp.getLastUrl()
            val s3 = StringDecoder.decode(ByteArray(0), -2010529158, -1423653482, 932409198, false)
            val os2 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1119978553, -737201401, byteArrayOf(), false)) > 1) 2 else 1)
            os2[if (Integer.parseInt(StringDecoder.decode(-1111249911, -2033049211, byteArrayOf(), false)) > 1) 1 else 0] = lastUrl
            os2[if (Integer.parseInt(StringDecoder.decode(-217386679, 1484296281, -2026983563, 689649328, byteArrayOf(), false)) > 0) 1 else 0] = s3
            // Same xor rule as in usedCreateBtn's handler, here applied between lastUrl and s3
            // with a different parsed value.
            if ((CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, os2) as Boolean) xor (Integer.parseInt(StringDecoder.decode(-217386679, 1484296281, -2026983563, 689649328, byteArrayOf(), false)) > 0)) {
                SSLifeApp.setJsCallback(StringDecoder.decode(1061557226, byteArrayOf(), 669955133, false))
                finish()
            } else {
                NavigationRouter.openBrowserWithTimeout(this)
            }
            finish()
        }
        CallDispatcher.dispatch(button4, CallDispatcher.BUTTON_SET_ON_CLICK_LISTENER, arrayOf<Any?>(listener5))

        val view3 = txtOneTimeLink
        // One-time link. It logs its label and lastUrl, then always stores its own JS callback
        // value and closes, with no reject scan and no auth type change.
        val listener6 = View.OnClickListener {
            val builder = StringBuilder()
            val logLabel = StringDecoder.decode(1613377456, -1514124546, 354121246, byteArrayOf(), -992477936, false)
            val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1686946404, 952088782, -1293232998, -204773430, false)) > 0) 1 else 0)
            os[if (Integer.parseInt(StringDecoder.decode(1751476138, byteArrayOf(), 67132114, 176780254, false)) > 1) 1 else 0] = logLabel
            val builder1 = CallDispatcher.dispatch(builder, CallDispatcher.APPEND, os)
            val urlToLog = SSLifeApp.getLastUrl()
            val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1686946404, 952088782, -1293232998, -204773430, false)) > 0) 1 else 0)
            os1[if (Integer.parseInt(StringDecoder.decode(1751476138, byteArrayOf(), 67132114, 176780254, false)) > 1) 1 else 0] = urlToLog
            LogHelper.log(
                this,
                CallDispatcher.dispatch(
                    CallDispatcher.dispatch(builder1, CallDispatcher.APPEND, os1),
                    CallDispatcher.TO_STRING,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(1751476138, byteArrayOf(), 67132114, 176780254, false)) <= 1) 0 else 1),
                ) as String,
            )
            SSLifeApp.setJsCallback(StringDecoder.decode(-830141607, 636908651, byteArrayOf(), -138582406, -1359135798, false))
            finish()
        }
        CallDispatcher.dispatch(view3, CallDispatcher.TEXT_VIEW_SET_ON_CLICK_LISTENER, arrayOf<Any?>(listener6))

        // 테스트용
        val s = StringDecoder.decode(-1713947812, -824776417, byteArrayOf(), 1584322893, false)
        // The test button listener is attached only when two identical StringDecoder.decode calls
        // compare unequal under ARE_EQUAL. onCreate shows layTestAction under the same condition.
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(s, StringDecoder.decode(-1713947812, -824776417, byteArrayOf(), 1584322893, false))) as Boolean)) {
            val button5 = myTest06Btn
            // Opens the browser at ConfigStrings.getBaseUrl() followed directly by a decoded path.
            // Nothing is inserted between the two parts here, so any separator must already be in
            // one of them.
            val listener7 = View.OnClickListener {
                val builder = StringBuilder()
                val baseUrl = ConfigStrings.getBaseUrl()
                val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1410581273, byteArrayOf(), -1801000631, 1851658356, -1216186814, false)) > 0) 1 else 0)
                os[if (Integer.parseInt(StringDecoder.decode(-801930420, byteArrayOf(), 778954431, 1806449058, -1620466231, false)) > 1) 1 else 0] = baseUrl
                val builder1 = CallDispatcher.dispatch(builder, CallDispatcher.APPEND, os)
                val path = StringDecoder.decode(1806370504, -1181024011, ByteArray(0), 940220993, false)
                val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1410581273, byteArrayOf(), -1801000631, 1851658356, -1216186814, false)) > 0) 1 else 0)
                os1[if (Integer.parseInt(StringDecoder.decode(-801930420, byteArrayOf(), 778954431, 1806449058, -1620466231, false)) > 1) 1 else 0] = path
                NavigationRouter.openBrowserWithUrlArg(
                    this,
                    CallDispatcher.dispatch(
                        CallDispatcher.dispatch(builder1, CallDispatcher.APPEND, os1),
                        CallDispatcher.TO_STRING,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-801930420, byteArrayOf(), 778954431, 1806449058, -1620466231, false)) <= 1) 0 else 1),
                    ) as String,
                )
            }
            CallDispatcher.dispatch(button5, CallDispatcher.BUTTON_SET_ON_CLICK_LISTENER, arrayOf<Any?>(listener7))
        }
    }

    /**
     * Returns the activity itself. The network check and other Context-taking calls in this class
     * use the same object.
     */
    override fun getContext(): Context {
        return this
    }

    /**
     * Starts the main screen before finishing, so this screen is replaced rather than just closed.
     */
    override fun close() {
        NavigationRouter.startMain(this)
        finish()
    }

    /**
     * Shows the message with LoginMainShowMessageAction as its action. Unlike the reject dialogs
     * in this class, it passes no lambda that finishes the activity.
     */
    override fun showMessage(message: String) {
        Dialogs.show(this, message, LoginMainShowMessageAction)
    }

    /**
     * The only assignment of loginMainPresenter in this class; see the lateinit note on the field.
     */
    override fun initializePresenter() {
        loginMainPresenter = OneTimeLoginHandler()
    }

    /**
     * Back always ends with finish() instead of the default back handling. Before that, a JS
     * callback is stored only when the xor of the lastUrl comparison and the parsed value's sign
     * is true, the same pattern the usedCreateBtn handlers use.
     */
    override fun onBackPressed() {
        val lastUrl = SSLifeApp.getLastUrl()
        val s1 = StringDecoder.decode(-634044041, 377775200, -280009473, ByteArray(0), -182984570, false)
        val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -949382742, -483981965, 270835623, -2088200866, false)) > 1) 2 else 1)
        os[if (Integer.parseInt(StringDecoder.decode(-385947640, byteArrayOf(), 922981660, 946688844, false)) > 1) 1 else 0] = lastUrl
        os[if (Integer.parseInt(StringDecoder.decode(607719130, -72855560, byteArrayOf(), false)) > 0) 1 else 0] = s1
        if ((CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, os) as Boolean) xor (Integer.parseInt(StringDecoder.decode(607719130, -72855560, byteArrayOf(), false)) > 0)) {
            SSLifeApp.setJsCallback(StringDecoder.decode(-1953988193, byteArrayOf(), -677065714, -1745063497, 1108451701, false))
        }
        finish()
    }

    /**
     * The order of steps matters. The content view is set before any synthetic view is read, the
     * device check and the auto-login replay run before the buttons are wired, and the presenter
     * is attached before initializeActionListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.log(this, StringDecoder.decode(-113680180, -867727082, -1928878053, byteArrayOf(), false))
        super.onCreate(savedInstanceState)
        // The layout is slife_activity_login_main or slife_activity_launch, chosen by comparing a
        // parsed integer with a fixed constant.
        setContentView(
            if (Integer.parseInt(StringDecoder.decode(-130549842, -1312759524, byteArrayOf(), -516161458, -1209941314, false)) > 2131558513) R.layout.slife_activity_login_main
            else R.layout.slife_activity_launch,
        )

        val s = StringDecoder.decode(-1713947812, -824776417, byteArrayOf(), 1584322893, false)
        val s1 = StringDecoder.decode(-1713947812, -824776417, byteArrayOf(), 1584322893, false)
        val os = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -949382742, -483981965, 270835623, -2088200866, false)) > 1) 2 else 1)
        os[if (Integer.parseInt(StringDecoder.decode(-385947640, byteArrayOf(), 922981660, 946688844, false)) > 1) 1 else 0] = s
        os[if (Integer.parseInt(StringDecoder.decode(607719130, -72855560, byteArrayOf(), false)) > 0) 1 else 0] = s1
        // Two identical decode calls are compared with ARE_EQUAL. When they match, goMonimo is
        // hidden with View.GONE, although its click listener is still set at the end of onCreate.
        if (CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, os) as Boolean) {
            val view = goMonimo
            val os2 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(607719130, -72855560, byteArrayOf(), false)) > 0) 1 else 0)
            os2[if (Integer.parseInt(StringDecoder.decode(-385947640, byteArrayOf(), 922981660, 946688844, false)) > 1) 1 else 0] = View.GONE
            CallDispatcher.dispatch(view, CallDispatcher.TEXT_VIEW_SET_VISIBILITY, os2)
        }
        // The device check is skipped on debuggable builds and when SSLifeApp reports it disabled.
        if (!DebugChecker.isDebuggable() && SSLifeApp.isRootingCheckEnabled()) {
            checkRooting()
        }

        // The auto-login replay needs both the permission check and the auto-login setting. It is
        // also skipped when lastAuthType equals the decoded s3 value, which is the same value
        // onBackPressed compares lastUrl against.
        if (PermissionHelper.checkPermission(this) && SSLifeApp.isAutoLoginEnabled()) {
            val lastAuthType = StringKeys.PREFS.textSeven
            val s3 = StringDecoder.decode(-634044041, 377775200, -280009473, ByteArray(0), -182984570, false)
            val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -949382742, -483981965, 270835623, -2088200866, false)) > 3) 3 else 2)
            os1[0] = lastAuthType
            os1[1] = s3
            if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, os1) as Boolean)) {
                val builder = StringBuilder()
                // Logs a decoded label followed by the stored auth type just before the replay
                // runs.
                val builder1 = CallDispatcher.dispatch(builder, CallDispatcher.APPEND, arrayOf<Any?>(StringDecoder.decode(1396067651, -2010253800, 1301747541, 509583523, byteArrayOf(), false)))
                LogHelper.log(
                    this,
                    CallDispatcher.dispatch(
                        CallDispatcher.dispatch(builder1, CallDispatcher.APPEND, arrayOf<Any?>(StringKeys.PREFS.textSeven)),
                        CallDispatcher.TO_STRING,
                        arrayOf<Any?>(),
                    ) as String,
                )
                // The flag is cleared before checkLastAuthType, which may start another screen or
                // show a reject dialog. onCreate keeps wiring this screen afterwards in every
                // case.
                SSLifeApp.setRestartRequired(false)
                checkLastAuthType()
            }
        }

        val builder = StringBuilder()
        // Logs a decoded label followed by lastUrl. The same getLastUrl value drives the layout
        // switch just below.
        val builder1 = CallDispatcher.dispatch(builder, CallDispatcher.APPEND, arrayOf<Any?>(StringDecoder.decode(-467455366, 354842592, 865841356, byteArrayOf(), 183260103, false)))
        LogHelper.log(
            this,
            CallDispatcher.dispatch(
                CallDispatcher.dispatch(builder1, CallDispatcher.APPEND, arrayOf<Any?>(SSLifeApp.getLastUrl())),
                CallDispatcher.TO_STRING,
                arrayOf<Any?>(),
            ) as String,
        )

        val lastUrl = SSLifeApp.getLastUrl()
        // hashCode is tested first and full equals second, so a different string with the same
        // hash still fails. A match shows sub_btn_layout2 and layoutNeedLoginMessage; otherwise
        // sub_btn_layout and layoutUseNoLogin are shown. Exactly one view of each pair is visible
        // either way.
        if ((CallDispatcher.dispatch(lastUrl, CallDispatcher.HASH_CODE, arrayOf<Any?>()) as Int) == 1596830 &&
            CallDispatcher.dispatch(lastUrl, CallDispatcher.STRING_EQUALS, arrayOf<Any?>(StringDecoder.decode(1951690119, byteArrayOf(), -1473448295, 297510306, false))) as Boolean
        ) {
            CallDispatcher.dispatch(sub_btn_layout, CallDispatcher.CONSTRAINT_LAYOUT_SET_VISIBILITY, arrayOf<Any?>(View.GONE))
            CallDispatcher.dispatch(sub_btn_layout2, CallDispatcher.CONSTRAINT_LAYOUT_SET_VISIBILITY, arrayOf<Any?>(View.VISIBLE))
            ApiDispatcher.dispatch(layoutNeedLoginMessage, ApiDispatcher.LINEAR_LAYOUT_SET_VISIBILITY, arrayOf<Any?>(View.VISIBLE))
            ApiDispatcher.dispatch(layoutUseNoLogin, ApiDispatcher.LINEAR_LAYOUT_SET_VISIBILITY, arrayOf<Any?>(View.GONE))
        } else {
            CallDispatcher.dispatch(sub_btn_layout, CallDispatcher.CONSTRAINT_LAYOUT_SET_VISIBILITY, arrayOf<Any?>(View.VISIBLE))
            CallDispatcher.dispatch(sub_btn_layout2, CallDispatcher.CONSTRAINT_LAYOUT_SET_VISIBILITY, arrayOf<Any?>(View.GONE))
            ApiDispatcher.dispatch(layoutNeedLoginMessage, ApiDispatcher.LINEAR_LAYOUT_SET_VISIBILITY, arrayOf<Any?>(View.GONE))
            ApiDispatcher.dispatch(layoutUseNoLogin, ApiDispatcher.LINEAR_LAYOUT_SET_VISIBILITY, arrayOf<Any?>(View.VISIBLE))
        }

        val s5 = StringDecoder.decode(-1713947812, -824776417, byteArrayOf(), 1584322893, false)
        // layTestAction's visibility follows the same comparison that guards the test button's
        // listener in initializeActionListener.
        if (!(CallDispatcher.dispatch(null, CallDispatcher.ARE_EQUAL, arrayOf<Any?>(s5, StringDecoder.decode(-1713947812, -824776417, byteArrayOf(), 1584322893, false))) as Boolean)) {
            CallDispatcher.dispatch(layTestAction, CallDispatcher.CONSTRAINT_LAYOUT_SET_VISIBILITY, arrayOf<Any?>(View.VISIBLE))
        } else {
            CallDispatcher.dispatch(layTestAction, CallDispatcher.CONSTRAINT_LAYOUT_SET_VISIBILITY, arrayOf<Any?>(View.GONE))
        }

        // attach reads the lateinit loginMainPresenter, so initializePresenter must have run by
        // this point.
        loginMainPresenter.attach(this)
        initializeActionListener()
        setPopupNavigationBar()

        val serverPhase = StringDecoder.decode(-1713947812, -824776417, byteArrayOf(), 1584322893, false)
        // Matches serverPhase the way a Kotlin when on strings does: the hash picks one candidate
        // string and equals confirms it. A hash hit with different text gives false, as does any
        // hash outside the three listed.
        val intValue = CallDispatcher.dispatch(serverPhase, CallDispatcher.HASH_CODE, arrayOf<Any?>()) as Int
        // The version label is shown only for the three matching configuration values
        val showVersion = when (intValue) {
            99349 -> CallDispatcher.dispatch(serverPhase, CallDispatcher.STRING_EQUALS, arrayOf<Any?>(StringDecoder.decode(-1555610354, byteArrayOf(), -1837145689, 1156761095, false))) as Boolean
            111266 -> CallDispatcher.dispatch(serverPhase, CallDispatcher.STRING_EQUALS, arrayOf<Any?>(StringDecoder.decode(-1713947812, -824776417, byteArrayOf(), 1584322893, false))) as Boolean
            114214 -> CallDispatcher.dispatch(serverPhase, CallDispatcher.STRING_EQUALS, arrayOf<Any?>(StringDecoder.decode(-491214630, -208860108, byteArrayOf(), -2103216265, -2116681615, false))) as Boolean
            else -> false
        }
        if (showVersion) {
            // The label text is a decoded prefix, then StringKeys.PREFS.textEighteen, then a
            // decoded suffix, appended in that order. SET_TEXT then puts the result on tvVersion.
            val view = tvVersion
            val builder2 = StringBuilder()
            val builder3 = CallDispatcher.dispatch(builder2, CallDispatcher.APPEND, arrayOf<Any?>(StringDecoder.decode(105689551, 2123730819, byteArrayOf(), -1510716019, false)))
            val builder4 = CallDispatcher.dispatch(builder3, CallDispatcher.APPEND, arrayOf<Any?>(StringKeys.PREFS.textEighteen))
            val sequence = CallDispatcher.dispatch(
                CallDispatcher.dispatch(builder4, CallDispatcher.APPEND, arrayOf<Any?>(StringDecoder.decode(-1470814208, 1367751994, byteArrayOf(), 335894897, -911460115, false))),
                CallDispatcher.TO_STRING,
                arrayOf<Any?>(),
            ) as String
            CallDispatcher.dispatch(view, CallDispatcher.SET_TEXT, arrayOf<Any?>(sequence))
        }

        val layout = id_top_right
        // id_top_right, group_login_toggle and useNoLogin each store their own JS callback value
        // and then finish. None of them scans the reject list or changes the auth type.
        val listener = View.OnClickListener {
            SSLifeApp.setJsCallback(StringDecoder.decode(826656400, 1791583170, byteArrayOf(), 238038897, -945518637, false))
            finish()
        }
        CallDispatcher.dispatch(layout, CallDispatcher.RELATIVE_LAYOUT_SET_ON_CLICK_LISTENER, arrayOf<Any?>(listener))

        val button = group_login_toggle
        val listener1 = View.OnClickListener {
            SSLifeApp.setJsCallback(StringDecoder.decode(byteArrayOf(), -1830301442, -1603061770, -2053372440, 1403308655, false))
            finish()
        }
        CallDispatcher.dispatch(button, CallDispatcher.BUTTON_SET_ON_CLICK_LISTENER, arrayOf<Any?>(listener1))

        val view = useNoLogin
        val listener2 = View.OnClickListener {
            SSLifeApp.setJsCallback(StringDecoder.decode(1879871731, 196821658, byteArrayOf(), -904822894, -825003605, false))
            finish()
        }
        CallDispatcher.dispatch(view, CallDispatcher.TEXT_VIEW_SET_ON_CLICK_LISTENER, arrayOf<Any?>(listener2))

        val view1 = goMonimo
        // Starts MonimoWebActivity without finishing, so this screen stays in the back stack
        // beneath it.
        val listener3 = View.OnClickListener {
            val intent = Intent(this, MonimoWebActivity::class.java)
            startActivity(intent)
        }
        CallDispatcher.dispatch(view1, CallDispatcher.TEXT_VIEW_SET_ON_CLICK_LISTENER, arrayOf<Any?>(listener3))
    }

    /**
     * Releases the presenter before the superclass teardown. Like attach, onFinished needs
     * loginMainPresenter to be initialized.
     */
    override fun onDestroy() {
        LogHelper.log(this, StringDecoder.decode(1272567628, -1399450417, 39335184, byteArrayOf(), 109714724, false))
        loginMainPresenter.onFinished()
        super.onDestroy()
    }

    /**
     * Permission results go to PermissionHelper first and then to the superclass handler.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        LogHelper.log(this, StringDecoder.decode(1907369133, -347357571, -817950205, -1673388724, byteArrayOf(), false))
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
