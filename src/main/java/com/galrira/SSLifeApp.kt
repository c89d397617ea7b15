/*
 * Application class that holds process-wide state in its companion object and starts the app up.
 * onCreate stores the application context, registers the instance with the process lifecycle so
 * ON_START and ON_STOP update isForeGround, records device and version data, picks the server
 * configuration strings, and registers itself with AppRegistry and ApplicationHolder. The
 * companion keeps the current browser view, the reject list, and the login and security switches.
 * It also has helpers that push callback data to that view and bring BrowserActivity to the front.
 * Many companion members are lateinit or start empty, so they are meaningful only after onCreate
 * runs or another screen sets them.
 */
package com.galrira

import base.BaseApp
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import com.google.firebase.provider.FirebaseInitProvider
import com.galrira.data.source.response.FunRejectData
import com.galrira.util.LogLevel
import com.galrira.view.browser.BrowserActivity
import com.cyvinix.simpleauth.Core
import com.cyvinix.simpleauth.SimpleAuth
import com.cyvinix.simpleauth.SimpleAuthReal
import java.util.ArrayList
import java.util.UUID
import unnamed.ApiDispatcher
import unnamed.AppHolder
import unnamed.AppRegistry
import unnamed.ApplicationHolder
import unnamed.AuthConstants
import unnamed.ConfigStrings
import unnamed.LocalStore
import unnamed.LogLevelManager
import unnamed.LogHelper
import unnamed.LoginManager
import unnamed.NativeGate
import unnamed.NotificationHelper
import unnamed.PreferenceHelper
import unnamed.ReflectiveInvoker
import unnamed.SecurityGuard
import unnamed.SignedCert
import unnamed.StringKeys
import unnamed.StringTable
import unnamed.Transport
import unnamed.BrowserContract

/**
 * Implements LifecycleObserver so that, once onCreate adds it to the process lifecycle, the
 * annotated ON_START and ON_STOP methods are called.
 */
class SSLifeApp : BaseApp(), LifecycleObserver {

    /**
     * Stays null until lateInit1 runs.
     */
    var TAG: String? = null

    companion object {
        /**
         * The JvmName keeps the generated getter from clashing with the explicit getAppContext()
         * function declared below, since both would otherwise get the same JVM signature.
         */
        @get:JvmName("appContextValue")
        lateinit var appContext: Context // 전역으로 사용할 앱 content
        lateinit var applicationActivity: Activity // 최상위 Activity 참조용
        /**
         * Nothing in this class assigns it, so reading it, including through getVaccineUtil,
         * throws UninitializedPropertyAccessException until some other code sets it.
         */
        lateinit var mVaccineUtil: SecurityGuard // 앱 보안용
        var loginManager: LoginManager = LoginManager // 로그인용 객체

        /**
         * Renamed accessors avoid a JVM signature clash with the explicit getScanReceiver and
         * setScanReceiver functions below.
         */
        @get:JvmName("scanReceiverValue") @set:JvmName("scanReceiverValue")
        var scanReceiver: BroadcastReceiver? = null // 브로드캐스트 리시버
        /**
         * Renaming the setter avoids a clash with setAvailableFileAttachCount; getMaxSelectCount
         * reads this value, which is 0 until it is set.
         */
        @set:JvmName("availableFileAttachCountValue")
        var availableFileAttachCount: Int = 0 // 첨부 가능 파일 갯수
        /**
         * Empty until something sets it; getCaller returns it unchanged.
         */
        var loginCallCode: String = ""

        var isFastLoginMode = true
        /**
         * Read by isKakaoCorp, isRootingCheckEnabled and onTerminate, so switching it off changes
         * all three at once.
         */
        var ENABLE_SECURITY_SOLUTION = true
        var ENABLE_ALL_CERTIFICATE = false // 모든 인증서 사용여부
        /**
         * Checked only once, in onCreate, so setting it later does not raise the log level.
         */
        var ENABLE_LOG = false // 운영모드 로그 출력 여부

        /**
         * Renaming the setter avoids a clash with setFuncRejectList; containsFuncCode scans this
         * list.
         */
        @set:JvmName("funcRejectListValue")
        var funcRejectList: List<FunRejectData> = ArrayList()
        var fakeAppUserAllowedList: List<String> = ArrayList()
        var signTypeNone = false
        /**
         * Written only by onAppForeGround and onAppBackGround, and false until the first of them
         * runs.
         */
        var isForeGround = false

        var lastSignedCert: SignedCert? = null

        fun getVaccineUtil(): SecurityGuard {
            return mVaccineUtil
        }

        private var browserView: BrowserContract.View? = null
        fun setBrowserView(view: BrowserContract.View) {
            browserView = view
        }

        fun getBrowserView(): BrowserContract.View? {
            return browserView
        }

        // The same values under the names the other classes use
        fun getAppContext(): Context = appContext
        fun getContext(): Context = appContext
        fun appContext(): Context = appContext
        fun getScanReceiver(): BroadcastReceiver? = scanReceiver
        fun setScanReceiver(receiver: BroadcastReceiver?) { scanReceiver = receiver }
        fun getMaxSelectCount(): Int = availableFileAttachCount
        fun setAvailableFileAttachCount(count: Int) { availableFileAttachCount = count }
        fun getRejectList(): List<FunRejectData> = funcRejectList
        fun setFuncRejectList(list: List<FunRejectData>) { funcRejectList = list }
        fun getFakeAppWhitelist(): List<String> = fakeAppUserAllowedList
        fun getCurrentView(): BrowserContract.View? = browserView
        fun getCaller(): String = loginCallCode

        /**
         * Renaming the accessors avoids a clash with the companion function setJsCallback(String),
         * which has the same JVM signature as a plain setter.
         */
        @get:JvmName("jsCallbackValue") @set:JvmName("jsCallbackValue")
        var jsCallback: String = ""
            set(value) {
                field = value
                // This resolves to the companion function, not back to this setter, so there is no
                // recursion. Each assignment therefore also forwards the value to the browser view
                // and starts BrowserActivity.
                setJsCallback(value)
            }

        /**
         * Empty until setCurrentUrl runs, and getLastUrl returns it.
         */
        private var currentUrl = ""
        fun getLastUrl(): String = currentUrl
        fun setCurrentUrl(url: String) { currentUrl = url }

        /** Flags the browser screens set when they send the user to a certificate, sign or login screen. */
        private var certFlag = false
        private var signFlag = false
        private var loginFlag = false
        private var restartRequired = false
        fun setFlag(flag: Boolean) { certFlag = flag }
        fun setSignFlag(flag: Boolean) { signFlag = flag }
        fun setLoginFlag(flag: Boolean) { loginFlag = flag }
        fun setRestartRequired(required: Boolean) { restartRequired = required }

        var runFlag = false
        var fileAttachData: String? = null
        /**
         * getPackageList hands out this same mutable list, so a change made by one caller is seen
         * by every other caller.
         */
        private val packageList: MutableList<String> = ArrayList()
        fun getPackageList(): MutableList<String> = packageList
        private var session: Any? = null
        fun getSession(): Any? = session

        /** The certificate and its password (keypad-encrypted) that the scraping jobs sign with. */
        class SecurityConfig(val passwordText: String, val keyBytes: ByteArray, val keyIndex: Int, val certificate: String?)
        /**
         * Null until a caller stores a config here; securityConfig() returns it.
         */
        var lastSecurityConfig: SecurityConfig? = null
        fun securityConfig(): SecurityConfig? = lastSecurityConfig

        fun isKakaoCorp(): Boolean = ENABLE_SECURITY_SOLUTION
        fun isRootingCheckEnabled(): Boolean = ENABLE_SECURITY_SOLUTION
        fun isAutoLoginEnabled(): Boolean = isFastLoginMode
        /**
         * This helper and the other forwarding helpers that use a safe call do nothing while no
         * view has been registered with setBrowserView.
         */
        fun refresh() { browserView?.refresh() }

        /** Hands a code read from an SMS to the web page. */
        fun showSmsCode(code: String) { browserView?.setJsCallback(code) }

        /**
         * Scans funcRejectList in order and returns true at the first entry whose funcCode equals
         * the argument; an empty list gives false. Example: with entries coded A and B,
         * containsFuncCode of B checks A, matches at the second entry and returns true.
         */
        fun containsFuncCode(funcCode: String): Boolean {
            for (funRejectData in funcRejectList) {
                if (funRejectData.funcCode.equals(funcCode)) return true
            }
            return false
        }

        // Hands the callback to the browser view and brings BrowserActivity to the front
        fun launchBrowser(callBackData: String) {
            // The view is optional. Without one, the callback data is dropped, but BrowserActivity
            // is still started.
            if (browserView != null) {
                browserView!!.setJsCallback(callBackData)
            }
            val intent = Intent(SSLifeApp.appContext, BrowserActivity::class.java)
            // The intent flag is one of two constants, chosen by comparing a number decoded from
            // StringTable with a threshold. Setting the flag and starting the activity both go
            // through ReflectiveInvoker instead of direct calls.
            val flag: Int = if (StringTable.decode(806081069, byteArrayOf(), 746666086, 461358622, 983844635, false).toInt() > 335544319) 335544320
            else 335544319
            ReflectiveInvoker.invoke(intent, ReflectiveInvoker.INTENT_FLAGS, arrayOf<Any?>(flag))
            // Starts the activity from the application context, so no Activity reference is
            // needed.
            ReflectiveInvoker.invoke(appContext, ReflectiveInvoker.START_ACTIVITY, arrayOf<Any?>(intent))
        }

        fun setAttachFileCallback(callBackData: String) {
            browserView?.setAttatchFileCallback(callBackData)
        }

        fun notifyBrowser() {
            // Logs a decoded prefix followed by the view's string form, built with StringBuilder
            // calls made through ReflectiveInvoker, before the call is forwarded.
            LogHelper.logDebug(this, ReflectiveInvoker.invoke(ReflectiveInvoker.invoke(ReflectiveInvoker.invoke(StringBuilder(), ReflectiveInvoker.APPEND, arrayOf<Any?>(StringTable.decode(-1452944123, -2144191735, byteArrayOf(), -1545620960, 530759554, false))) as StringBuilder, ReflectiveInvoker.APPEND_OBJECT, arrayOf<Any?>(browserView)) as StringBuilder, ReflectiveInvoker.TO_STRING, arrayOf<Any?>()) as String)
            browserView?.notifyBrowser()
        }

        fun setFileCertCallback() {
            browserView?.setFileCertCallback()
        }

        /**
         * Performs the same steps as launchBrowser but uses its own pair of flag constants. The
         * jsCallback setter calls this function, so assigning that property has the same effect.
         */
        fun setJsCallback(callBackData: String) {
            if (browserView != null) {
                browserView!!.setJsCallback(callBackData)
            }
            val intent = Intent(SSLifeApp.appContext, BrowserActivity::class.java)
            val flag: Int = if (StringTable.decode(806081069, byteArrayOf(), 746666086, 461358622, 983844635, false).toInt() > 335544321) 335544321
            else 335544320
            ReflectiveInvoker.invoke(intent, ReflectiveInvoker.INTENT_FLAGS, arrayOf<Any?>(flag))
            ReflectiveInvoker.invoke(appContext, ReflectiveInvoker.START_ACTIVITY, arrayOf<Any?>(intent))
        }
    }

    var localStore: LocalStore? = null

    var processLifecycleInitializer: ProcessLifecycleOwnerInitializer? = null

    var firebaseInitProvider: FirebaseInitProvider? = null

    var authConstants: AuthConstants? = null
    var nativeGateHandle: NativeGate.Handle? = null
    var appHolder: AppHolder? = null
    var nativeGate: NativeGate? = null
    var simpleAuthReal: SimpleAuthReal? = null
    var transportException: Transport.TransportException? = null
    var simpleAuth: SimpleAuth? = null
    var authCore: Core? = null
    var transport: Transport? = null

    /**
     * Reads this package's version data and the device's OS release and model, logs them, and
     * stores them as preferences. It then makes sure a generated id exists and resets two
     * preference fields before calling NotificationHelper.
     */
    private fun initDeviceData() {
        val packageManager = packageManager
        val packageName = packageName

        try {
            // The flags argument is 1 or 0, depending on a decoded value compared with 1.
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, if (StringTable.decode(-977764903, 2069734273, 1826275017, byteArrayOf(), false).toInt() > 1) 1 else 0)
            val versionName: String = packageInfo.versionName
            val versionCode = packageInfo.versionCode
            val release: String = Build.VERSION.RELEASE // Android 버전
            val model: String = Build.MODEL // Phone Model
            LogHelper.logDebug(this, StringTable.decode(887211015, 1567097339, byteArrayOf(), 942539125, false) + versionName)
            LogHelper.logDebug(this, StringTable.decode(byteArrayOf(), -1664037646, -489141798, false) + versionCode)
            LogHelper.logDebug(this, StringTable.decode(byteArrayOf(), -991332093, 181361337, 298513562, 1698480389, false) + release)
            LogHelper.logDebug(this, StringTable.decode(-419039397, -294589685, 2078653071, byteArrayOf(), false) + model)
            val context = this
            // The values are stored under decoded preference keys and rewritten on every call, so
            // readers see the data from the current process start.
            PreferenceHelper.putValue(StringTable.decode(1221504478, byteArrayOf(), 1852036685, -185422081, 1329699719, false), versionName)
            PreferenceHelper.putValue(StringTable.decode(byteArrayOf(), 317623682, 178279894, -1302182214, false), versionCode)
            PreferenceHelper.putValue(StringTable.decode(byteArrayOf(), -1887294780, 386862424, 1295616553, false), release)
            PreferenceHelper.putValue(StringTable.decode(byteArrayOf(), 1345518425, -1623992140, 1638091580, 734585477, false), model)
            // Picks one of two decoded comparisons, depending on whether textOne is empty. When
            // the chosen comparison is true, textOne is replaced with a new random UUID; the value
            // is logged in either case.
            if (if ((StringKeys.PREFS.textOne as CharSequence).isEmpty()) StringTable.decode(1435276400, -825114469, byteArrayOf(), 59227651, false).toInt() > 0
                else StringTable.decode(-977764903, 2069734273, 1826275017, byteArrayOf(), false).toInt() > 1) {
                StringKeys.PREFS.textOne = UUID.randomUUID().toString()
            }
            LogHelper.logDebug(this, StringTable.decode(-1380226330, byteArrayOf(), -1994785296, 1701110919, -1400798361, false) + StringKeys.PREFS.textOne)
            // textFour and count are reset each time this method runs.
            StringKeys.PREFS.textFour = StringTable.decode(1273959881, -2003213417, -1203114693, -746178805, byteArrayOf(), false)
            StringKeys.PREFS.count = 0L

            NotificationHelper.launchIntent(context, if (StringTable.decode(-977764903, 2069734273, 1826275017, byteArrayOf(), false).toInt() > 1) 1 else 0)
        } catch (nme: PackageManager.NameNotFoundException) {
            // On NameNotFoundException only the stack trace is printed. The steps after the
            // failing call, including the preference writes, are skipped, and onCreate continues.
            ApiDispatcher.invoke(nme, ApiDispatcher.PRINT_STACK_TRACE, arrayOf<Any?>())
        }
    }

    /**
     * Sets the four ConfigStrings values from a decoded flavor string. The when switches on its
     * hash code, and each branch confirms the match with equals because different strings can
     * share a hash. A branch that fails that check falls out of the when to the default
     * assignments at the end.
     */
    private fun initServerConfig() {
        val flavor = StringTable.decode(-1341993090, -1475393903, byteArrayOf(), -1119464911, 1198098283, false)
        when (ReflectiveInvoker.invoke(flavor, ReflectiveInvoker.HASH_CODE, arrayOf<Any?>()) as Int) {
            114214 -> {
                if (ReflectiveInvoker.invoke(flavor, ReflectiveInvoker.EQUALS, arrayOf<Any?>(StringTable.decode(-165987241, 501035165, 1595160526, -393416913, byteArrayOf(), false))) as Boolean) {
                    // Here firstValue depends on how textTwentySeven compares with a decoded
                    // string; secondValue and thirdValue then copy it.
                    ConfigStrings.firstValue = if (StringKeys.PREFS.textTwentySeven === StringTable.decode(-1833268738, byteArrayOf(), -1026397174, false)) StringTable.decode(-886416623, 857002628, byteArrayOf(), -367586330, 340398827, false) else StringTable.decode(-1948486770, 1391822631, byteArrayOf(), -1370769667, -660513954, false)
                    ConfigStrings.fourthValue = StringTable.decode(byteArrayOf(), 805591023, -459287735, 1466499756, -1633216426, false)
                    ConfigStrings.thirdValue = ConfigStrings.firstValue
                    ConfigStrings.secondValue = ConfigStrings.firstValue
                    return
                }
            }
            111266 -> {
                if (ReflectiveInvoker.invoke(flavor, ReflectiveInvoker.EQUALS, arrayOf<Any?>(StringTable.decode(-1341993090, -1475393903, byteArrayOf(), -1119464911, 1198098283, false))) as Boolean) {
                    ConfigStrings.firstValue = StringTable.decode(-1948486770, 1391822631, byteArrayOf(), -1370769667, -660513954, false)
                    ConfigStrings.thirdValue = ConfigStrings.firstValue
                    ConfigStrings.secondValue = ConfigStrings.firstValue
                    ConfigStrings.fourthValue = StringTable.decode(byteArrayOf(), 805591023, -459287735, 1466499756, -1633216426, false)
                    return
                }
            }
        }
        // Any other flavor, or a hash match whose text differs
        ConfigStrings.firstValue = StringTable.decode(-1948486770, 1391822631, byteArrayOf(), -1370769667, -660513954, false)
        ConfigStrings.thirdValue = ConfigStrings.firstValue
        // In the default case secondValue is firstValue with a decoded suffix appended, while
        // thirdValue equals firstValue. The StringBuilder calls are made through
        // ReflectiveInvoker.
        ConfigStrings.secondValue = ReflectiveInvoker.invoke((ReflectiveInvoker.invoke((ReflectiveInvoker.invoke(StringBuilder(), ReflectiveInvoker.APPEND, arrayOf<Any?>(ConfigStrings.firstValue)) as StringBuilder), ReflectiveInvoker.APPEND, arrayOf<Any?>(StringTable.decode(byteArrayOf(), 542993422, -745541484, false))) as StringBuilder), ReflectiveInvoker.TO_STRING, arrayOf<Any?>()) as String
        ConfigStrings.fourthValue = StringTable.decode(byteArrayOf(), 805591023, -459287735, 1466499756, -1633216426, false)
    }

    /**
     * Fires when the app as a whole leaves the foreground, not for each activity, and sets
     * isForeGround from a decoded comparison.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackGround() {
        isForeGround = StringTable.decode(-977764903, 2069734273, 1826275017, byteArrayOf(), false).toInt() > 1
    }

    /**
     * Counterpart of onAppBackGround, fired when the app as a whole comes to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForeGround() {
        isForeGround = StringTable.decode(1435276400, -825114469, byteArrayOf(), 59227651, false).toInt() > 0
    }

    /**
     * Gives TAG its only value; until this override is called, TAG is null.
     */
    override fun lateInit1() {
        TAG = "APP"
    }

    override fun onCreate() {
        val context: Context = getApplicationContext()
        // Assigned before super.onCreate, so appContext is already set while BaseApp.onCreate
        // runs. Reading a lateinit before it is assigned throws.
        appContext = context
        super.onCreate()
        // Fetches the process LifecycleOwner and its Lifecycle and adds this observer, all through
        // ApiDispatcher. From then on, the two lifecycle methods keep isForeGround current.
        val lifecycleOwner: LifecycleOwner = ApiDispatcher.invoke(null, ApiDispatcher.PROCESS_LIFECYCLE_OWNER, arrayOf<Any?>()) as LifecycleOwner
        ApiDispatcher.invoke(ApiDispatcher.invoke(lifecycleOwner, ApiDispatcher.GET_LIFECYCLE, arrayOf<Any?>()) as Lifecycle, ApiDispatcher.ADD_OBSERVER, arrayOf<Any?>(this as LifecycleObserver))
        if (ENABLE_LOG) {
            LogLevelManager.enable(LogLevel.ALL)
        }
        // initDeviceData catches its own NameNotFoundException, so initServerConfig and the two
        // registrations still run when package info cannot be read.
        initDeviceData()
        initServerConfig()
        val app = this as BaseApp
        AppRegistry.register(app)
        ApplicationHolder.setApplication(app)


        LogHelper.logMessage(this, StringTable.decode(-506660740, 633606488, byteArrayOf(), false))
    }

    override fun onTerminate() {
        LogHelper.logDebug(this, StringTable.decode(-2125514930, 1314648895, byteArrayOf(), -1778783983, 2029240714, false))
        // The cancel call is wrapped, so any Exception from it, including one from an unassigned
        // mVaccineUtil, is printed and super.onTerminate still runs.
        if (ENABLE_SECURITY_SOLUTION) {
            try {
                mVaccineUtil.cancelScanNotification()
            } catch (e: Exception) {
                ReflectiveInvoker.invoke(e, ReflectiveInvoker.PRINT_STACK_TRACE, arrayOf<Any?>())
            }
        }
        super.onTerminate()
    }

}
