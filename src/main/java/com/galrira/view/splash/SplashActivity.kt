/*
 * Runs the launch screen and walks the user through a chain of startup checks before routing to
 * the next screen. onCreate styles the status bar, inflates the layout and attaches a
 * SplashPresenter, then either offers an exit-only dialog when there is no network or continues
 * with processSetEnvAfter. Each later step starts the next from a dialog callback or directly:
 * checkAppDomainDev, the notice dialog, checkAgrAccessPacakge, checkPushAgree,
 * checkCanDrawOverlays, and callbackAgrDialog, which asks the presenter for init data. The chain
 * then continues in the checkAppInitData callback, through checkAppUpdateVersion to
 * startMainActivity, which picks a destination and finishes. The fields goUrl, outLink,
 * pushMoveUrl and isMovePushMsgBox are filled from the launch intent early and read by the routing
 * and by onDestroy.
 */
package com.galrira.view.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.WindowInsetsController
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cs.android.SlifeCustomer.R
import com.galrira.SSLifeApp
import com.galrira.constant.UserAuthType
import com.galrira.data.source.ApiResult
import com.galrira.data.source.HttpApiRepository
import com.galrira.receiver.UracleReceiver

import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import m.client.push.library.PushManager

import unnamed.AppInitData
import unnamed.AppPreference
import unnamed.AppUtil
import unnamed.CloseBannerItem
import unnamed.DialogHelper
import unnamed.FirebaseInitializer
import unnamed.LoadingDialog
import unnamed.LogHelper
import unnamed.LoginManager
import unnamed.NavigationRouter
import unnamed.NetworkUtil
import unnamed.PreferenceHelper
import unnamed.PreferenceStore
import unnamed.PushRegistry
import unnamed.ResourceHelper
import unnamed.SecurityGuard
import unnamed.ServerConfig
import unnamed.SlifeConfig
import unnamed.AppInitContract
import unnamed.StringDecoder
import unnamed.TokenManager
import unnamed.UrlConfig
import unnamed.VersionUtil

/**
 * Implements AppInitContract.View, so checkAppInitData, showAppDataError and changeLoadingImage
 * are the entry points that continue the startup chain.
 */
class SplashActivity : AppCompatActivity(), AppInitContract.View {

    /**
     * Assigned and attached in onCreate before any step that can reach callbackAgrDialog;
     * onDestroy detaches it.
     */
    lateinit var splashPresenter: SplashPresenter

    /**
     * Replaced with a new instance on every showLoading call, so hideLoading only ever acts on the
     * most recent dialog.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Interval in milliseconds at which the loading runnable re-posts itself.
     */
    private val DELAY_TIME = 200L
    /**
     * Initialized only inside initVaccine when the SSLifeApp check passes; reading it on any other
     * path throws UninitializedPropertyAccessException.
     */
    private lateinit var vaccineUtil: SecurityGuard

    /**
     * handler and handlerTask are set together by startLoadingAnimation and cleared together by
     * stopLoadingAnimation.
     */
    private var handler: Handler? = null
    private var handlerTask: Runnable? = null

    /**
     * Set by pushMsgCheck when the intent carries the url extra but no recognized extras prefix;
     * startMainActivity reads it after the token check.
     */
    private var isMovePushMsgBox = false
    /**
     * Starts from a decoded default and is replaced in processSetEnvAfter only by a query
     * parameter that passes isAppDomainUrl; startMainActivity routes on whether it is empty.
     */
    var goUrl: String = StringDecoder.decode(1312004181, -746444594, 1243339959, byteArrayOf(), -539852423, false)

    /**
     * Both request codes go out through NavigationRouter and come back to onActivityResult,
     * chaining the permission screen into the guidance screen on first run.
     */
    private val PERMISSION_ACTIVITY_REQUEST = 9991
    private val GUIDANCE_ACTIVITY_REQUEST = 9992

    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.logDebug(this, StringDecoder.decode(1287911258, 1107621469, -556481041, 480742892, byteArrayOf(), false))
        super.onCreate(savedInstanceState)


        // From API 30 the insets controller sets light status bar appearance; passing the same
        // constant as both value and mask changes only that bit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsetsController = window.decorView.windowInsetsController
            windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Between API 23 and 29 the status bar color resource is picked by comparing a decoded
            // number to a threshold, and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR replaces the whole
            // systemUiVisibility value.
            window.statusBarColor = ContextCompat.getColor(this, if (StringDecoder.decode(-819694369, -1526762316, -831267815, byteArrayOf(), false).toInt() > 2131099742) R.color.index0 else androidx.appcompat.R.color.highlighted_text_material_light)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Below API 23 the color and both window flag values are each picked by comparing a
            // decoded number against a fixed threshold.
            window.statusBarColor = ContextCompat.getColor(this, if (StringDecoder.decode(-909676602, 1432935944, -1947787722, byteArrayOf(), -2031714538, false).toInt() > 2131099701) com.pririra.launcher.R.color.colorPrimaryDark else com.pririra.launcher.R.color.colorPrimary)
            window.addFlags(if (StringDecoder.decode(232316845, -1855024369, byteArrayOf(), false).toInt() <= -2147483647) Int.MIN_VALUE else -2147483647)
            window.clearFlags(if (StringDecoder.decode(byteArrayOf(), 602606738, -568674764, -1189759908, -1201895164, false).toInt() > 67108863) 67108864 else 67108863)
        }

        // The layout is chosen by a decoded comparison; later steps call findViewById on
        // llSelectServer, tvVersion and full_view without a null check, so the inflated layout has
        // to contain them.
        setContentView(if (StringDecoder.decode(-1280764788, byteArrayOf(), -10940555, false).toInt() <= 2131558514) R.layout.slife_activity_launch else R.layout.slife_activity_login_main)

        // The presenter is attached before the network test, so onDestroy can always detach it,
        // even when the no-network dialog ends the process.
        splashPresenter = SplashPresenter()
        splashPresenter.attachView(this)

        // With no network none of the startup chain runs; the dialog's only action sends the task
        // back, removes it and kills the process.
        if (!NetworkUtil.isNetworkConnected(this)) {
            DialogHelper.showWithOkCallback(this, StringDecoder.decode(1312004181, -746444594, 1243339959, byteArrayOf(), -539852423, false), ResourceHelper.getResourceString(if (StringDecoder.decode(byteArrayOf(), 1567157657, -1185959789, 1625732182, false).toInt() > 2131755371) R.string.network_error_exit_message else R.string.mv_yes)) {
                moveTaskToBack(StringDecoder.decode(2011436368, byteArrayOf(), -1974359547, -2074683082, 2046511582, false).toInt() > 0)
                finishAndRemoveTask()
                android.os.Process.killProcess(android.os.Process.myPid())
            }
        } else {
            // The server-phase picker appears only when exactly one side of the xor holds: the
            // left compares two decode results built from the same arguments, the right compares a
            // decoded number with zero. Every path ends in processSetEnvAfter.
            if ((StringDecoder.decode(byteArrayOf(), -754366161, -801571686, false) == StringDecoder.decode(byteArrayOf(), -754366161, -801571686, false)) xor (StringDecoder.decode(byteArrayOf(), -1363778162, -1695150981, -2090787008, false).toInt() > 0)) {
                DialogHelper.showWithTwoButtons(this, StringDecoder.decode(byteArrayOf(), 1591991084, -1386304574, false), StringDecoder.decode(-1696151830, byteArrayOf(), 1397308607, 512660212, false),
                    StringDecoder.decode(-992674841, -430970826, 471657283, byteArrayOf(), false),
                    {
                        // The stored phase is read back by setServerWithFlavor when choosing URL
                        // values.
                        AppPreference.setServerPhase(StringDecoder.decode(649622234, byteArrayOf(), 104424242, 2095696500, 2037829380, false))
                        processSetEnvAfter()
                    },
                    StringDecoder.decode(byteArrayOf(), -1454228762, -492798043, 953853433, false),
                    {
                        AppPreference.setServerPhase(StringDecoder.decode(-449753139, -1259875062, 1873793165, byteArrayOf(), -1016959967, false))
                        processSetEnvAfter()
                    })
            } else {
                processSetEnvAfter()
            }
        }
    }

    /**
     * Steps run in this order because pushMsgCheck and goUrl must be filled from the intent before
     * checkAppDomainDev starts the chain that ends in startMainActivity.
     */
    private fun processSetEnvAfter() {
        //step 1. 앱최초 백신 적용
        initVaccine()

        //step 2 Intent URI Parsing
        val uriData = intent.data
        // intent.data is null for a plain launch, in which case the safe call leaves
        // queryParameter null and goUrl keeps its default.
        val queryParameter = uriData?.getQueryParameter(StringDecoder.decode(-1677745333, 1684748533, byteArrayOf(), false))
        // The parameter is accepted only when its scheme and host match the decoded base that
        // setServerWithFlavor also stores as UrlConfig's first value.
        if (queryParameter != null && isAppDomainUrl(queryParameter, StringDecoder.decode(byteArrayOf(), -570921209, 940804106, false))) {
            goUrl = queryParameter
        }

        //step 3. firebase 초기화
        FirebaseInitializer.initFireBaseInSplash()

        //step 4. Prefrence init
        val pref: SharedPreferences = SSLifeApp.getContext().getSharedPreferences(StringDecoder.decode(1429684287, 363270497, byteArrayOf(), 502111475, 1232358207, false), if (StringDecoder.decode(557736488, byteArrayOf(), -2087590429, 751014379, -894643985, false).toInt() > 1) 1 else 0)
        // The task is built here but runs in the coroutine below.
        val preference = ProcessSetEnvAfterTask(PreferenceStore(pref))

        //step 5. migrate
        CoroutineScope(Dispatchers.Main).launch {
            // launch on Dispatchers.Main posts the block to the main looper instead of running it
            // inline, so steps 6 to 10 run before the migration task starts and do not wait for
            // it.
            preference.run()
        }

        //step 6. check process start parameter
        pushMsgCheck()

        //step 7. push register
        PushRegistry.refreshPushState(this)

        //step 8. webview cookie remove
        CookieManager.getInstance().removeSessionCookies(ValueCallback<Boolean> {
        })

        //step 9. server selection view hide
        findViewById<LinearLayout>(R.id.llSelectServer).visibility = View.GONE

        //step 10. server side check or flavor check.
        checkAppDomainDev()
    }

    /**
     * AsyncTask.execute hands the Runnable to the serial background executor, so the check does
     * not run on the UI thread.
     */
    internal fun appsuitCheck() {
        AsyncTask.execute(AppsuitCheckTask(this))
    }

    /**
     * Compares a candidate URL with a base by scheme and host only, ignoring letter case; the path
     * and query are not checked.
     */
    private fun isAppDomainUrl(url: String, base: String): Boolean {
        val target = Uri.parse(url)
        val baseUri = Uri.parse(base)
        // When the base parses without a host, the whole base string is used as the host to
        // compare against.
        val baseHost = baseUri.host ?: base
        // A target without a scheme is rejected at once.
        val scheme = target.scheme ?: return false
        // If the base has a scheme the target's must match it; otherwise only http or https
        // targets pass.
        val schemeMatches = baseUri.scheme?.equals(scheme, ignoreCase = true)
            ?: (scheme.equals("https", ignoreCase = true) || scheme.equals("http", ignoreCase = true))
        // A target with the right scheme and the same host in other letter case passes; one whose
        // host parses as null fails, because equals with a null argument returns false.
        return schemeMatches && baseHost.equals(target.host, ignoreCase = true)
    }

    /**
     * Handles request 777 and the two local request codes; logs are written on entry and, except
     * for the 1200 and 1210 path, on exit.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogHelper.logDebug(this, StringDecoder.decode(-1764259904, -119874049, -1788380681, byteArrayOf(), false) + requestCode + StringDecoder.decode(byteArrayOf(), -669905753, 2021690038, false) + resultCode)
        when (requestCode) {
            // For request 777 only result codes 1200 and 1210 do more than log.
            777 -> when (resultCode) {
                1200, 1210 -> {
                    LogHelper.logDebug(this, StringDecoder.decode(-1391205070, byteArrayOf(), 1637609567, 1944401600, false))
                    Toast.makeText(this, StringDecoder.decode(1970011986, -825615808, 477139300, byteArrayOf(), false), if (StringDecoder.decode(557736488, byteArrayOf(), -2087590429, 751014379, -894643985, false).toInt() > 1) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
                    try {
                        // The exception is thrown and caught immediately so that
                        // FirebaseInitializer.logException receives an exception with a stack
                        // trace and the result code in its message.
                        throw Exception(StringDecoder.decode(632327301, byteArrayOf(), 1903071859, -86346331, false) + resultCode)
                    } catch (e: Exception) {
                        FirebaseInitializer.logException(e)
                        Handler().postDelayed({
                        }, 300)
                        // Returning here skips the closing log line.
                        return
                    }
                }

                1010 -> {
                    LogHelper.logDebug(this, StringDecoder.decode(-1211232895, -482969694, byteArrayOf(), -656654358, false))
                }

                1100 -> {
                    LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), 2016733893, 1912937454, false))
                }

                1000 -> {
                    LogHelper.logDebug(this, StringDecoder.decode(-62502308, -1443381979, byteArrayOf(), -2018542298, false))
                }
            }
            // After the permission screen reports success, the guidance screen is started; its
            // result is handled in the next branch.
            PERMISSION_ACTIVITY_REQUEST -> {
                // The expected result is Activity.RESULT_OK or -2, picked by a decoded comparison.
                if (resultCode == (if (StringDecoder.decode(793098089, byteArrayOf(), 2087131781, -201683915, false).toInt() > -2) Activity.RESULT_OK else -2)) {
                    LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), -2080795605, 2031545060, 1727133658, false))
                    NavigationRouter.startUseGuidance(this, GUIDANCE_ACTIVITY_REQUEST)
                }
            }
            GUIDANCE_ACTIVITY_REQUEST -> {
                if (resultCode == (if (StringDecoder.decode(793098089, byteArrayOf(), 2087131781, -201683915, false).toInt() > -2) Activity.RESULT_OK else -2)) {
                    LogHelper.logDebug(this, StringDecoder.decode(1987283532, byteArrayOf(), 1165330844, 1221881503, false))
                    // Routing after guidance follows the same priority as startMainActivity: a
                    // current token wins, then the returned extra, then the flagged browser start.
                    if (TokenManager.getCurrentToken().isNotEmpty()) {
						NavigationRouter.openBrowserWithPath(this, TokenManager.getCurrentToken())
					} else {
						// data may be null when the guidance screen returns no intent, in which
						// case the flagged browser start is used.
						if (data != null && StringDecoder.decode(1477098485, byteArrayOf(), 256540331, -899727485, 526556218, false) == data.getStringExtra(StringDecoder.decode(291894444, byteArrayOf(), -421710105, 2133691395, false))) {
							NavigationRouter.openBrowserWithParam(this, UrlConfig.getThirdValue() + StringDecoder.decode(1284125116, -1618174555, byteArrayOf(), 327476473, 1393680781, false))
						} else {
							NavigationRouter.openBrowserFlagged(this)
                        }
                    }
                    // The splash finishes only on the success path; a failed guidance result
                    // leaves it on screen.
                    finish()
                    // Both transition animation ids are 1 or 0, picked from the same decoded
                    // comparison.
                    overridePendingTransition(if (StringDecoder.decode(557736488, byteArrayOf(), -2087590429, 751014379, -894643985, false).toInt() > 1) 1 else 0, if (StringDecoder.decode(557736488, byteArrayOf(), -2087590429, 751014379, -894643985, false).toInt() <= 1) 0 else 1)
                }
            }
        }
        LogHelper.logDebug(this, StringDecoder.decode(-293899941, 1250748309, -871322660, byteArrayOf(), false) + resultCode + StringDecoder.decode(2009884798, byteArrayOf(), -1305247228, -457321853, false) + requestCode)
    }

    /**
     * With no super call the default finish never happens, so the splash ends only through routing
     * finish() calls or the dialogs that kill the process.
     */
    override fun onBackPressed() {
        // 스플래시 화면에서는 뒤로가기를 막는다.
    }

    override fun onPause() {
        super.onPause()
        // Replaces the transition each time the activity pauses, using ids picked from the same
        // decoded comparison as in onActivityResult.
        overridePendingTransition(if (StringDecoder.decode(557736488, byteArrayOf(), -2087590429, 751014379, -894643985, false).toInt() > 1) 1 else 0, if (StringDecoder.decode(557736488, byteArrayOf(), -2087590429, 751014379, -894643985, false).toInt() <= 1) 0 else 1)
    }

    override fun onResume() {
        super.onResume()

        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), -1188993567, -192407722, -317730550, 188622213, false))
    }

    override fun onDestroy() {
        LogHelper.logDebug(this, StringDecoder.decode(-1543910835, -948854998, 1993227837, byteArrayOf(), false))
        // Detaching the presenter before super.onDestroy keeps later presenter callbacks from
        // reaching this view.
        splashPresenter.detachView()
        super.onDestroy()
        // LocalBroadcastManager ignores a receiver that was never registered, which happens when
        // push consent was not given.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(uracleReceiver)

        // outLink is filled by pushMsgCheck only for extras with the external prefix; the link
        // opens as the splash is torn down instead of during routing.
        if(outLink.isNotEmpty()) {
            val bundle = intent.extras

            bundle?.clear()
            // The Intent is built with a decoded action and the stored link parsed as a Uri.
            startActivity(Intent(StringDecoder.decode(-796052988, -1004090060, byteArrayOf(), -1048475811, 417699692, false), Uri.parse(outLink)))
        }
    }

    /**
     * Chooses the next screen. On first run it only starts the permission screen and stays open
     * for onActivityResult; otherwise it routes by priority and finishes.
     */
    private fun startMainActivity() {
        if (AppPreference.isFirstRun()) {
            NavigationRouter.startPermissionInfo(this, PERMISSION_ACTIVITY_REQUEST)
        } else {
            val token = TokenManager.getCurrentToken()

            // Branches are tested in order: token, push message box, internal push URL,
            // simple-login case without goUrl, goUrl, then the last login type.
            when {
				token.isNotEmpty() -> {
					NavigationRouter.openBrowserWithPath(this, TokenManager.getCurrentToken())
				}
				isMovePushMsgBox -> {
					NavigationRouter.openBrowserWithFlag(this)
				}
				pushMoveUrl.isNotEmpty() -> {
					NavigationRouter.openBrowserWithPath(this, pushMoveUrl)
				}
				// The simple-login case applies only when goUrl is empty and the stored
				// simple-login flag equals the decoded value.
				goUrl.isEmpty() && AppPreference.getSimpleLoginYn() == StringDecoder.decode(1477098485, byteArrayOf(), 256540331, -899727485, 526556218, false) -> {
					// When needsUpdateCheck is false, both inner tests fail and lastLoginSet
					// decides regardless of auto-login.
					if (SlifeConfig.isAutoLogin(this) && NavigationRouter.needsUpdateCheck()) {
						//Case 1. 자동 로그인 정보가 있다면 간편로그인.
						LogHelper.logDebug(this, StringDecoder.decode(-1702932096, 878154598, -803741939, -1412325144, byteArrayOf(), false))
						LoginManager.setCurrentAuthType(UserAuthType.SIMPLE)

						NavigationRouter.openBrowserWithParam(this, UrlConfig.getThirdValue() + StringDecoder.decode(1648502756, byteArrayOf(), -1839488061, -264493807, false))
					} else {
						if (!SlifeConfig.isAutoLogin(this) && NavigationRouter.needsUpdateCheck()) {
							//Case 2. 자동 로그인 정보가 없을 때.
							LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), 1698599323, -138266094, false))
							// In this case the splash stays open; the dialog callback stores the
							// login flag, opens the browser and finishes.
							DialogHelper.showWithCallback(this, StringDecoder.decode(-1176695979, -346302290, byteArrayOf(), -1450333776, 1817549767, false)) {
								AppPreference.setLoginFlag(StringDecoder.decode(632023598, 267290754, 1958588601, byteArrayOf(), false))
								NavigationRouter.openBrowserFlagged(this)
								finish()
								overridePendingTransition(if (StringDecoder.decode(-1707469974, -1964149982, 508570620, byteArrayOf(), 867883158, false).toInt() > 1) 1 else 0, if (StringDecoder.decode(-1707469974, -1964149982, 508570620, byteArrayOf(), 867883158, false).toInt() > 1) 1 else 0)
							}
							// The early return skips the finish() below and the final
							// setDebugEnabled(true), so the debug flag keeps the value from this
							// decoded comparison.
							ServerConfig.setDebugEnabled(StringDecoder.decode(byteArrayOf(), -1363778162, -1695150981, -2090787008, false).toInt() > 0)
							return
						}
						lastLoginSet()
					}
				}
				goUrl.isNotEmpty() -> {
					NavigationRouter.openBrowserWithParam(this, goUrl)
				}
				else -> {
					lastLoginSet()
				}
            }
            // Every other path finishes here with no transition animation.
            finish()
            overridePendingTransition(0, 0)
        }

        // Runs on first run and after every routed branch, but not after the early return in the
        // auto-login dialog case.
        ServerConfig.setDebugEnabled(true)
    }

    /**
     * Routes by the stored last login type: the simple type reuses the case 1 URL, three other
     * type codes start two screens in a row, and anything else, including no stored type, uses the
     * flagged browser start.
     */
    private fun lastLoginSet() {
        if (AppPreference.getLastLoginType() == UserAuthType.SIMPLE.code) {
            //Case 3. 마지막 로그인이 간편로그인일 때.
            LoginManager.setCurrentAuthType(UserAuthType.SIMPLE)
            NavigationRouter.openBrowserWithParam(this, UrlConfig.getThirdValue() + StringDecoder.decode(1648502756, byteArrayOf(), -1839488061, -264493807, false))
        } else if (AppPreference.getLastLoginType() == UserAuthType.KAKAO.code || AppPreference.getLastLoginType() == UserAuthType.FIDO.code || AppPreference.getLastLoginType() == UserAuthType.CERT.code) {
            //Case 4. 마지막 로그인이 카카오, FIDO, 인증서일 때.
            val context: Context = this
            // The browser is started first and the login main screen second.
            NavigationRouter.openBrowserWithExtras(context)
            NavigationRouter.startLoginMainWithFlag(context)

        } else {
            //Case 5. 그 외.
            NavigationRouter.openBrowserFlagged(this)
        }
    }

    /**
     * Registered only after push consent in checkPushAgree and unregistered in onDestroy; as a
     * property it is created during construction, before onCreate.
     */
    private val uracleReceiver: UracleReceiver = UracleReceiver()

    /**
     * @throws Exception
     */
    private fun dataFormSet(dateFromStr: String): String {
        // Replaces every match of a decoded regex with a decoded string; numberStrCompare later
        // parses the result as a BigInteger, so the output has to be digits only.
        try {
            return dateFromStr.replace(StringDecoder.decode(-22434389, 1206731819, byteArrayOf(), -1117203799, false).toRegex(), StringDecoder.decode(1312004181, -746444594, 1243339959, byteArrayOf(), -539852423, false))
        } catch (e: Exception) {
            // Any failure, including an invalid pattern, surfaces as a plain Exception that the
            // banner coroutine's catch turns into an empty banner list.
            throw Exception()
        }

    }

    /**
     * Push 관련 처리
     */
    private fun pushMsgCheck() {
        // Runs only when the launch intent has extras; any exception is swallowed, leaving the
        // push fields as they were set up to that point.
        if (intent.extras != null) {
            try {
                val url = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), -1994242264, -1862181091, false))
                val extras = intent.extras?.getString(StringDecoder.decode(byteArrayOf(), 39510600, -1572134340, 755169413, false))

                val msgId = intent.extras?.getString(StringDecoder.decode(byteArrayOf(), -1073736265, 1614152436, false))
                if (!msgId.isNullOrEmpty()) {
                    // A message id, when present, is confirmed as read before the destination is
                    // chosen.
                    PushManager.getInstance().pushMessageReadConfirm(this, msgId)
                }

                // The extras prefixes are checked before the url extra, so a push with both goes
                // to outLink or pushMoveUrl and never sets isMovePushMsgBox.
                if (!extras.isNullOrEmpty() && extras.startsWith(StringDecoder.decode(byteArrayOf(), 1448264117, -319833887, 1438573577, 889504930, false))) {
                    outLink = extras  // push > 외부URL
                } else if (!extras.isNullOrEmpty() && extras.startsWith(StringDecoder.decode(-1122463531, -2013275131, byteArrayOf(), 592228471, false))) {
                    pushMoveUrl = extras  // push > 내부URL
                } else if (!url.isNullOrEmpty()) {
                    isMovePushMsgBox = true  // push > push내함
                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Registers through LocalBroadcastManager, so only broadcasts sent inside this app with the
     * receiver's action reach it.
     */
    private fun registerUracleReceiver() {
        val filter = IntentFilter()
        filter.addAction(UracleReceiver.action(this))
        LocalBroadcastManager.getInstance(this).registerReceiver(uracleReceiver, filter)
    }

    /**
     * 서버 설정 및 앱 종료 배너 정보 조회
     */
    private fun checkAppDomainDev() {
        // URL and session values are set before the banner request and before the dialogs that
        // lead to routing, which read UrlConfig.
        this.setServerWithFlavor()

        SlifeConfig.handleIntent(intent)

        // The banner coroutine is not awaited; the dialog chain below runs alongside it, and the
        // result only goes into AppPreference.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = HttpApiRepository.getAppCloseBannerInfo()
                if (result is ApiResult.Success) {
                    // The starting count and the loop's first index come from the same decoded
                    // comparison; when basicData has a size, that size replaces the count, so with
                    // 3 items and a start of 0 the loop visits 0, 1 and 2.
                    var count = if (StringDecoder.decode(-1229771999, 697183612, byteArrayOf(), 1442490957, 399510770, false).toInt() > 1) 1 else 0
                    if (result.data.app_close_banner?.list?.basicData?.size != null) {
                        count = result.data.app_close_banner.list.basicData.size
                    }
                    val closeBannerList: MutableList<CloseBannerItem> = ArrayList()
                    for (i in (if (StringDecoder.decode(-1229771999, 697183612, byteArrayOf(), 1442490957, 399510770, false).toInt() > 1) 1 else 0) until count) {
                        val title = result.data.app_close_banner?.list?.basicData?.get(i)?.title
                        val btnName = result.data.app_close_banner?.list?.basicData?.get(i)?.btnName
                        val btnLink = result.data.app_close_banner?.list?.basicData?.get(i)?.btnLink
                        val useYn = result.data.app_close_banner?.list?.basicData?.get(i)?.useYn
                        val startDt = result.data.app_close_banner?.list?.basicData?.get(i)?.startDt
                        val endDt = result.data.app_close_banner?.list?.basicData?.get(i)?.endDt
                        val cntntFileId = result.data.app_close_banner?.list?.basicData?.get(i)?.cntntFileId
                        // Files are matched by cntsApndFileId equal to the item's cntntFileId;
                        // only the first match's fileDownUrl is used, otherwise the decoded
                        // default stays.
                        val fileList = result.data.app_close_banner?.list?.basicFile?.filter { it.cntsApndFileId == cntntFileId }
                        // A missing serial number falls back to a decoded string, so the sort
                        // below always has a value.
                        val bltnDtlStdilSno = result.data.app_close_banner?.list?.basicData?.get(i)?.bltnDtlStdilSno
                            ?: StringDecoder.decode(-1934708210, byteArrayOf(), -2130636888, false)

                        var fileDownUrl = StringDecoder.decode(byteArrayOf(), 1430129399, 2102431851, 1499122880, 505667398, false)
                        if (!fileList.isNullOrEmpty()) {
                            fileDownUrl = fileList[0].fileDownUrl
                        }

                        // The current time is formatted with a decoded pattern so that it compares
                        // as a plain number against the cleaned start and end strings.
                        val now: String = SimpleDateFormat(StringDecoder.decode(2047585975, byteArrayOf(), -789490248, -1508359562, 59475241, false), Locale.KOREAN).format(System.currentTimeMillis())
                        // A missing start or end becomes now, which compares equal and so always
                        // satisfies that bound.
                        val startDate = if (startDt == null) now else dataFormSet(startDt)
                        val endDate = if (endDt == null) now else dataFormSet(endDt)

                        // An item is kept when start ≤ now ≤ end numerically and useYn equals the
                        // decoded flag; with now 1500, start 1200 and end 1800 it passes, with end
                        // 1400 it is dropped.
                        if (numberStrCompare(now, startDate.toString()) >= 0 && numberStrCompare(now, endDate.toString()) <= 0 && useYn == StringDecoder.decode(byteArrayOf(), 169176935, -1555300761, false)) {
                            closeBannerList.add(CloseBannerItem(title, btnName, btnLink, useYn, startDate, endDate, fileDownUrl, bltnDtlStdilSno))
                        }
                    }
                    // bltnDtlStdilSno is a String, so the sort is lexicographic: "10" sorts before
                    // "9".
                    closeBannerList.sortBy { it.bltnDtlStdilSno }
                    // At most the first 8 banners after sorting are stored.
                    val topList = if (closeBannerList.size > 8) closeBannerList.subList(0, 8) else closeBannerList
                    AppPreference.setCloseBannerList(topList)
                } else {
                    // A failed request and any exception both store an empty list, so stale
                    // banners from an earlier run are replaced.
                    AppPreference.setCloseBannerList(ArrayList())
                }
            } catch (e: Exception) {
                AppPreference.setCloseBannerList(ArrayList())
            }
        }

        // The notice dialog shows when exactly one of two tests holds: the stored notice flag
        // equals the decoded value, or a decoded number is above zero.
        if ((StringDecoder.decode(1477098485, byteArrayOf(), 256540331, -899727485, 526556218, false) == AppPreference.getNoticeShownYn()) xor (StringDecoder.decode(byteArrayOf(), -1363778162, -1695150981, -2090787008, false).toInt() > 0)) {
            // The flag is written before the dialog appears, so leaving the app while it is
            // showing still counts as shown.
            AppPreference.setNoticeShownYn(StringDecoder.decode(1477098485, byteArrayOf(), 256540331, -899727485, 526556218, false))
            DialogHelper.showConfirmDialog(this, StringDecoder.decode(580147926, byteArrayOf(), -1291918097, false),
                {
                    // The first button starts an activity with a decoded action and URI and then
                    // continues; the second only continues.
                    val intent = Intent(StringDecoder.decode(-419333512, -110114565, byteArrayOf(), -97820821, 1027552091, false), Uri.parse(StringDecoder.decode(byteArrayOf(), 747062854, -66421805, 628651837, 1108134264, false)))
                    startActivity(intent)
                    checkAgrAccessPacakge()
                },
                StringDecoder.decode(-1800542578, byteArrayOf(), -43568457, -1301977309, 73317572, false),
                {
                    checkAgrAccessPacakge()
                })
        } else {
            checkAgrAccessPacakge()
        }
    }

    private fun checkAgrAccessPacakge() {
        // True when the stored access-agreement flag equals the decoded value; the xor below with
        // a decoded comparison decides whether the dialog appears.
        val agrVersionCheckDate = StringDecoder.decode(1477098485, byteArrayOf(), 256540331, -899727485, 526556218, false) == AppPreference.getAgrAccessYn()

        if ((StringDecoder.decode(byteArrayOf(), -1363778162, -1695150981, -2090787008, false).toInt() > 0) xor agrVersionCheckDate) {
            DialogHelper.showWithTwoButtons(this, StringDecoder.decode(-534578141, 629470485, byteArrayOf(), false), StringDecoder.decode(byteArrayOf(), 863392025, -1856639369, -1872982503, 85453672, false),
                    StringDecoder.decode(-264286333, 213679566, 264723907, 194402485, byteArrayOf(), false),
                    {
                        // Accepting stores the flag and continues with the push consent step.
                        AppPreference.setAgrAccessYn(StringDecoder.decode(-1117835599, 596960274, 1509929372, byteArrayOf(), false))
                        checkPushAgree()
                    },
                    StringDecoder.decode(-696503749, -278749934, -2048265372, byteArrayOf(), false),
                    {
                        // Refusing ends the app the same way as the no-network dialog.
                        moveTaskToBack(StringDecoder.decode(-102856412, 1492669411, 1025926005, -1252940648, byteArrayOf(), false).toInt() > 0)
                        finishAndRemoveTask()
                        android.os.Process.killProcess(android.os.Process.myPid())
                    })
        } else {
            checkPushAgree()
        }
    }

    /**
     * 푸시동의 체크
     */
    private fun checkPushAgree() {
        // The try covers only the synchronous part; the dialog callbacks run later, outside it.
        // Every path leads to checkCanDrawOverlays.
        try {
            // An empty stored value means the user has not been asked; any stored value skips the
            // dialog.
            if (AppPreference.getPushAgreeYn().isEmpty()) {
                DialogHelper.showWithTwoButtons(this,
                        StringDecoder.decode(531943476, byteArrayOf(), -2061090806, 722284936, 173689136, false),
                        StringDecoder.decode(2125356163, byteArrayOf(), 1909563116, false),
                        StringDecoder.decode(790756418, byteArrayOf(), 2000964750, 2036417339, 1089571963, false),
                        {
                            AppPreference.setPushAgreeYn(StringDecoder.decode(-994663191, byteArrayOf(), -786170985, false))
                            // The toast anchor view id and the boolean passed to
                            // showAdPushAgreeToast both come from decoded comparisons.
                            val view: View = findViewById(if (StringDecoder.decode(-2101740201, byteArrayOf(), 1990653052, 1866988080, false).toInt() <= 2131362091) R.id.full_view else com.google.android.material.R.id.ghost_view)
                            PushRegistry.showAdPushAgreeToast(view, StringDecoder.decode(-291626060, 247413096, byteArrayOf(), false).toInt() > 0)
                            registerUracleReceiver()
                            getCuid()
                            checkCanDrawOverlays()
                        },
                        StringDecoder.decode(899363020, -1391880253, -894876350, byteArrayOf(), -545765031, false),
                        {
                            // Declining stores a decoded value and does not register the receiver
                            // or fetch the id.
                            AppPreference.setPushAgreeYn(StringDecoder.decode(-938933596, byteArrayOf(), 1300638171, 426160779, -756344225, false))
                            val view: View = findViewById(if (StringDecoder.decode(128836432, -987836239, 1719249190, byteArrayOf(), -394334055, false).toInt() <= 2131362091) R.id.full_view else com.google.android.material.R.id.ghost_view)
                            PushRegistry.showAdPushAgreeToast(view, StringDecoder.decode(-1252932218, 1835286003, -1478755437, -1471517859, byteArrayOf(), false).toInt() > 1)
                            checkCanDrawOverlays()
                        })
            } else {
                // Only the stored value equal to the decoded flag registers the receiver and
                // fetches the id on later launches.
                if (AppPreference.getPushAgreeYn() == StringDecoder.decode(1477098485, byteArrayOf(), 256540331, -899727485, 526556218, false)) {
                    registerUracleReceiver()
                    getCuid()
                }
                checkCanDrawOverlays()
            }
        } catch (e: Exception) {
            checkCanDrawOverlays()
        }
    }

    /**
     * 화면 위 그리기 권한 여부 체크
     */
    private fun checkCanDrawOverlays() {
        // Settings.canDrawOverlays exists only from API 23, so older devices go straight on to
        // callbackAgrDialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The dialog appears only when the permission is missing and the asked flag is not
            // set.
            if (!Settings.canDrawOverlays(this) && !AppPreference.isOverlayAsked()) {
                DialogHelper.showWithTwoButtons(this, StringDecoder.decode(1335465339, -1853836004, -1266721634, byteArrayOf(), -2056956969, false),
                        StringDecoder.decode(byteArrayOf(), 196433378, -1597096260, 23786264, false),
                        getString(if (StringDecoder.decode(265211582, byteArrayOf(), -141540325, -1449051938, false).toInt() > 2131755092) R.string.button_ok else R.string.button_not_agree)
                        , {
                            // 설정 화면으로 이동 하는 함수
                            AppUtil.openOverlaySettings(this)
                            // Init continues right after the settings screen is opened, without
                            // waiting for the user to return.
                            callbackAgrDialog()
                        }, getString(if (StringDecoder.decode(byteArrayOf(), 1057261966, 872538866, 633149478, false).toInt() > 2131755149) R.string.capture_guide_01 else R.string.cancel)
                        ,
                        {
                            callbackAgrDialog()
                        })
                // The asked flag is stored as soon as the dialog is shown, before the user
                // answers, using a decoded comparison as its value.
                AppPreference.setOverlayAsked(StringDecoder.decode(byteArrayOf(), -1363778162, -1695150981, -2090787008, false).toInt() > 0)
            } else {
                callbackAgrDialog()
            }
        } else {
            callbackAgrDialog()
        }
    }

    /**
     * Push registration happens in the fetchCuid callback, and only when
     * PushRegistry.isPushEnabled allows it.
     */
    private fun getCuid() {
        PushRegistry.fetchCuid(this) { cuid: String, useragent: String ->
            if (PushRegistry.isPushEnabled(getContext())) {
                PushRegistry.registerPush(getContext(), cuid, useragent)
            }
        }
    }

    /**
     * Gives the fetchCuid callback a Context that is this activity.
     */
    private fun getContext(): Context {
        return this
    }

    /**
     * 백신 초기화
     */
    private fun initVaccine() {
        // The scanner receiver is registered only when the SSLifeApp check passes; a failure is
        // logged and the startup steps still continue.
        try {
            if (SSLifeApp.isKakaoCorp()) {
                vaccineUtil = SecurityGuard(this)
                vaccineUtil.registerScanReceiver()
            }
        } catch(e: Exception) {
            // The decoded message and the original exception are wrapped in one Throwable before
            // logging.
            FirebaseInitializer.logException(Throwable(StringDecoder.decode(-608145109, byteArrayOf(), 186262071, 1977279238, false), e))
        }

    }

    /**
     * An AppInitContract.View callback; its confirm button exits the same way as the other fatal
     * dialogs.
     */
    override fun showAppDataError(message: String) {
        // Skipped while finishing, because a dialog cannot be attached to a finishing window.
        if (!isFinishing) {
            try {
                // The message resource is picked by a decoded comparison.
                DialogHelper.showWithCallback(this, getString(if (StringDecoder.decode(-309686987, 243970500, -1735767655, byteArrayOf(), false).toInt() > 2131755247) R.string.common_fail_get_config_setting else R.string.com_crashlytics_android_build_id)
                ) {
                    moveTaskToBack(StringDecoder.decode(byteArrayOf(), -778601041, -1121893215, 380571582, false).toInt() > 0)
                    finishAndRemoveTask()
                    android.os.Process.killProcess(android.os.Process.myPid())
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The branches are tested in order, and the first branch's label uses the same decode
     * arguments as the subject.
     */
    private fun setServerWithFlavor() {
        when (StringDecoder.decode(byteArrayOf(), -754366161, -801571686, false)) {
            StringDecoder.decode(byteArrayOf(), -754366161, -801571686, false) -> {
                // All three branches set the first value from the same decoded base that
                // isAppDomainUrl checks against, then copy it into the third and second values.
                UrlConfig.setFirstValue(StringDecoder.decode(byteArrayOf(), -570921209, 940804106, false))
                UrlConfig.setThirdValue(UrlConfig.getFirstValue())
                UrlConfig.setSecondValue(UrlConfig.getFirstValue())
                UrlConfig.setFourthValue(StringDecoder.decode(-1265330016, 1574012116, -695712659, byteArrayOf(), false))
                ServerConfig.setSessionToken(StringDecoder.decode(byteArrayOf(), -241368678, 1821565936, -2087871517, false))
                ServerConfig.setSessionKey(StringDecoder.decode(-961331420, byteArrayOf(), -1439730077, false))
                ServerConfig.setSessionSecret(StringDecoder.decode(1204215971, -514003505, byteArrayOf(), 1381832944, 1921252689, false))
            }
            StringDecoder.decode(-352613835, 648954800, byteArrayOf(), 2105072145, -841469473, false) -> {
                // The phase comes from the onCreate picker; both known phases call setFirstValue
                // and setFourthValue with the same decode arguments, and an unknown phase leaves
                // both values unchanged.
                when (AppPreference.getServerPhase()) {
                    StringDecoder.decode(-55692666, byteArrayOf(), -939554441, 477737766, 1935904975, false) -> {
                        UrlConfig.setFirstValue(StringDecoder.decode(byteArrayOf(), -570921209, 940804106, false))
                        UrlConfig.setFourthValue(StringDecoder.decode(-1265330016, 1574012116, -695712659, byteArrayOf(), false))
                    }
                    StringDecoder.decode(425606962, -677824863, byteArrayOf(), 620627361, false) -> {
                        UrlConfig.setFirstValue(StringDecoder.decode(byteArrayOf(), -570921209, 940804106, false))
                        UrlConfig.setFourthValue(StringDecoder.decode(-1265330016, 1574012116, -695712659, byteArrayOf(), false))
                    }
                }
                // These copies must follow the phase switch so that the third and second values
                // reflect the chosen first value.
                UrlConfig.setThirdValue(UrlConfig.getFirstValue())
                UrlConfig.setSecondValue(UrlConfig.getFirstValue())
                ServerConfig.setSessionToken(StringDecoder.decode(-1287345052, -880343764, -1888408580, -653125430, byteArrayOf(), false))
                ServerConfig.setSessionKey(StringDecoder.decode(-1108055879, -2095557543, 747212527, -1765338242, byteArrayOf(), false))
                ServerConfig.setSessionSecret(StringDecoder.decode(1204215971, -514003505, byteArrayOf(), 1381832944, 1921252689, false))
                // The second and third branches show a decoded label in tvVersion; the first
                // leaves the text as inflated.
                findViewById<TextView>(R.id.tvVersion).text = StringBuilder().append(StringDecoder.decode(byteArrayOf(), -1483283458, 2035401368, 730956291, false).toUpperCase()).append(StringDecoder.decode(-1050688296, -875552642, -1386474380, 323830034, byteArrayOf(), false)).toString()
            }
            // This branch sets URLs only and leaves the ServerConfig session values untouched.
            StringDecoder.decode(812347314, byteArrayOf(), 1486951974, 1092848501, 2068238868, false) -> {
                UrlConfig.setFirstValue(StringDecoder.decode(byteArrayOf(), -570921209, 940804106, false))
                UrlConfig.setThirdValue(UrlConfig.getFirstValue())
                UrlConfig.setSecondValue(UrlConfig.getFirstValue())
                UrlConfig.setFourthValue(StringDecoder.decode(-1265330016, 1574012116, -695712659, byteArrayOf(), false))
                findViewById<TextView>(R.id.tvVersion).text = StringBuilder().append(StringDecoder.decode(byteArrayOf(), -1483283458, 2035401368, 730956291, false).toUpperCase()).append(StringDecoder.decode(-1050688296, -875552642, -1386474380, 323830034, byteArrayOf(), false)).toString()
            }
        }
    }


    /**
     * The last consent step. Init data is requested in a Main coroutine, and this class continues
     * the chain in checkAppInitData.
     */
    internal fun callbackAgrDialog() {
        CoroutineScope(Dispatchers.Main).launch {
            splashPresenter.requestAppInitData()
        }
    }

    /**
     * 앱버전 비교
     */
    private fun checkAppUpdateVersion(latestAndroidVer: String, minAndroidVer: String, message: String, forceUpdateYN: String) {
        // The current version comes from a decoded string; it and the latest version go through
        // VersionUtil.strReplace before the comparison.
        val currentVer = VersionUtil.strReplace(StringDecoder.decode(1517057759, byteArrayOf(), 1996072770, 894802083, false))
        val lastVersion = VersionUtil.strReplace(latestAndroidVer)
        VersionUtil.strReplace(minAndroidVer)

        // Only a newer latest version shows the update dialog; an equal or older one goes straight
        // to routing.
        if (lastVersion > currentVer) {
            // In the forced case the second button only finishes, so the user cannot continue
            // without updating.
            if (forceUpdateYN == StringDecoder.decode(byteArrayOf(), -850520145, 1006038490, 2099429587, false)) {
                DialogHelper.showWithThreeButtons(this, StringDecoder.decode(-1754317136, -1228036310, byteArrayOf(), -1730691006, 343158173, false), message, StringDecoder.decode(-250107816, -1680612211, byteArrayOf(), -1070330753, -1417406480, false),
                    {
                        NavigationRouter.openUri(this)
                        finish()
                    },
                    StringDecoder.decode(-95503613, byteArrayOf(), 1330319902, -37763714, false),
                    {
                        finish()
                    },
                    StringDecoder.decode(1477098485, byteArrayOf(), 256540331, -899727485, 526556218, false),
                    {
                        val url = StringDecoder.decode(-109789724, -950496681, byteArrayOf(), false)
                        val intent = Intent(StringDecoder.decode(-211556348, 620987792, -558245059, byteArrayOf(), false), Uri.parse(url))
                        startActivity(intent)
                    })

            } else {
                DialogHelper.showWithThreeButtons(this, StringDecoder.decode(-1754317136, -1228036310, byteArrayOf(), -1730691006, 343158173, false), message,
                    StringDecoder.decode(-250107816, -1680612211, byteArrayOf(), -1070330753, -1417406480, false),
                    {
                        // In the optional case the update button opens the store URI and finishes,
                        // while the second button continues to routing.
                        NavigationRouter.openUri(this)
                        finish()
                    },
                    StringDecoder.decode(byteArrayOf(), 1396371373, 343368061, false),
                    {
                        startMainActivity()
                    },
                    StringDecoder.decode(1477098485, byteArrayOf(), 256540331, -899727485, 526556218, false),
                    {
                        // The third button starts an activity with a decoded URL and leaves the
                        // splash open.
                        val url = StringDecoder.decode(byteArrayOf(), -1674504629, -682465132, 69836321, false)
                        val intent = Intent(StringDecoder.decode(-1999862170, byteArrayOf(), -491569752, 1211892296, false), Uri.parse(url))
                        startActivity(intent)
                    })

            }
        } else {
            startMainActivity()
        }
    }

    /**
     * Compares digit strings by numeric value rather than text, so "0099" versus "100" gives -1;
     * non-digit or empty input throws NumberFormatException.
     */
    private fun numberStrCompare(str1: String, str2: String): Int {
        return BigInteger(str1).compareTo(BigInteger(str2))
    }

    /**
     * 앱버전 체크
     */
    override fun checkAppInitData(appData: AppInitData.Notice?) {
        // A null notice does nothing, and the splash stays on screen with no further step.
        if (appData != null) {
            if (appData.contentItem11 != null && appData.contentItem11.isNotEmpty()) {
                // A non-empty contentItem11 is shown first; its OK either exits, when
                // contentItem12 equals the decoded value, or continues to the version check.
                DialogHelper.showWithOkCallback(this@SplashActivity, StringDecoder.decode(-1929314853, byteArrayOf(), -200269308, 661747616, -347807491, false), appData.contentItem11) {

                    if (appData.contentItem12 == StringDecoder.decode(1246587207, byteArrayOf(), 1741042330, -48264371, -12749974, false)) {
                        moveTaskToBack(StringDecoder.decode(1741262717, -267814482, 1564203899, 911443282, byteArrayOf(), false).toInt() > 0)
                        finishAndRemoveTask()
                        android.os.Process.killProcess(android.os.Process.myPid())

                    } else {
                        // contentItem01 is passed as the minimum version and contentItem10 as the
                        // force-update flag.
                        checkAppUpdateVersion(appData.latestAndroidVer, appData.contentItem01, appData.message, appData.contentItem10)
                    }
                }


            } else {
                checkAppUpdateVersion(appData.latestAndroidVer, appData.contentItem01, appData.message, appData.contentItem10)
            }
        }

    }

    /**
     * Part of AppInitContract.View; nothing changes on screen here.
     */
    override fun changeLoadingImage(setIndex: Int) {
    }

    /**
     * The runnable does no work besides re-posting itself every DELAY_TIME milliseconds until
     * stopLoadingAnimation removes it.
     */
    private fun startLoadingAnimation() {
        LogHelper.logDebug(this, StringDecoder.decode(1709190499, -1623119219, -371030742, -902958661, byteArrayOf(), false))

        handler = Handler()
        handlerTask = object : Runnable {

            override fun run() {
                handler?.postDelayed(this, DELAY_TIME) //모든 작업을 종료한 다음 시간을 지연 시킨다.
            }
        }

        // The first run is posted right away; later runs follow at the delay.
        handler?.post(handlerTask as Runnable) //핸들러에 등록한다.

    }

    private fun stopLoadingAnimation() {
        LogHelper.logDebug(this, StringDecoder.decode(-2095158275, byteArrayOf(), 778744699, -1102957869, 1819587989, false))

        // The null check lets stop run safely when start was never called or stop runs twice.
        if (handler != null) {
            LogHelper.logDebug(this, StringDecoder.decode(-1330008940, byteArrayOf(), 1007747056, -1538812786, false))

            handler?.removeCallbacks(handlerTask as Runnable)
            handlerTask = null
            handler = null
        }
    }

    /**
     * The dialog is built even when finishing but shown only otherwise; exceptions from show are
     * ignored.
     */
    fun showLoading() {
        loadingDialog = LoadingDialog(this)
        if (!isFinishing) {
            try {
                loadingDialog?.show()
            } catch (ignore: Exception) {

            }
        }
    }

    fun hideLoading() {
        // Cancels only a dialog that is currently showing; exceptions from cancel are ignored.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            try {
                loadingDialog!!.cancel()
            } catch (ignore: Exception) {

            }
        }
    }

    /**
     * Both fields are initialized during construction despite appearing last, so they hold the
     * decoded default before pushMsgCheck runs; outLink is opened in onDestroy and pushMoveUrl in
     * startMainActivity.
     */
    private var outLink: String = StringDecoder.decode(1312004181, -746444594, 1243339959, byteArrayOf(), -539852423, false)
    private var pushMoveUrl: String = StringDecoder.decode(1312004181, -746444594, 1243339959, byteArrayOf(), -539852423, false)


}
