package com.galrira.view.login

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.cs.android.SlifeCustomer.R
import com.galrira.SSLifeApp
import com.galrira.constant.UserAuthType
import com.galrira.view.browser.BrowserActivity
import com.galrira.view.browser.ExitConfirmAction
import com.galrira.view.browser.ExitFinishAction
import com.galrira.view.browser.LogoutTimerTask
import com.galrira.view.browser.jsinterface.JSApiProcessor
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApplicationHolder
import unnamed.FingerPrintLoginPresenter
import unnamed.LoginManager
import unnamed.StringKeys

/**
 * The login screens from their callers. Every screen but AppClose extends BaseActivity, whose onCreate
 * stops at a hidden value, so these screens are built without create() and driven through what their callers,
 * presenters and timers call on them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreensTest {
    private lateinit var app: Application
    private lateinit var browser: BrowserActivity

    @Before
    fun attach() {
        app = RuntimeEnvironment.getApplication()
        SSLifeApp.appContext = app
        ApplicationHolder.attachApplication(app)
        browser = Robolectric.buildActivity(BrowserActivity::class.java).get()
    }

    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity

    /** The web's Login command opens the login-method chooser. */
    @Test
    fun jsLoginOpensTheLoginMain() {
        JSApiProcessor().apply { browserView = browser }.Login(JSONObject())
        assertEquals(LoginMainActivity::class.java.name, nextStarted().component!!.className)
    }

    /** A hub refusal comes back to the fingerprint screen's presenter; an approved FIDO login logs the session in. */
    @Test
    fun fidoHubRefusalAndApprovedLogin() {
        val screen = Robolectric.buildActivity(FingerPrintLoginActivity::class.java).get()
        val presenter = FingerPrintLoginPresenter().apply { attachView(screen) }
        // a return code other than "0000" ends the request in the hub (LoginManager's) before it is sent
        val reply = runBlocking { withTimeout(5_000) { presenter.requestFidoHub(113, "{\"DATA_KEY_RET_CODE\":\"-1207\"}") } }
        assertFalse(reply.first)

        screen.onLoginAuthSuccess()
        assertTrue(LoginManager.isLoggedIn())
        assertSame(UserAuthType.FIDO, LoginManager.currentAuthType)
        assertEquals(UserAuthType.FIDO.code, StringKeys.loadLastAuthType())
    }

    /** A KakaoPay login the server confirmed starts the Kakao session and closes the screen. */
    @Test
    fun confirmedKakaoPayLoginClosesTheScreen() {
        val screen = Robolectric.buildActivity(KakaoPayLoginActivity::class.java).get()
        screen.commit()
        assertSame(UserAuthType.KAKAO, LoginManager.getPendingAuthType())
        assertTrue(LoginManager.getLoginInProgress())
        assertTrue(screen.isFinishing)
    }

    /** Nothing in the code starts the simple-password screen; its Back closes it. */
    @Test
    fun simplePasswordBackCloses() {
        val screen = Robolectric.buildActivity(SimplePasswordLoginActivity::class.java).get()
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    /** After the exit dialog's logout the browser closes and the close screen opens; Back or the empty space closes it. */
    @Test
    fun browserExitOpensTheCloseScreen() {
        ExitFinishAction(ExitConfirmAction(browser)).invoke()
        assertTrue(browser.isFinishing)
        val intent = nextStarted()
        assertEquals(AppCloseActivity::class.java.name, intent.component!!.className)

        val close = Robolectric.buildActivity(AppCloseActivity::class.java, intent).create().get()
        close.findViewById<android.view.View>(R.id.empty_space).performClick()
        assertTrue(close.isFinishing)
        val back = Robolectric.buildActivity(AppCloseActivity::class.java, intent).create().get()
        back.onBackPressed()
        assertTrue(back.isFinishing)
    }

    /** The logout timer shows the auto-logout only for a logged-in session with no login under way. */
    @Test
    fun logoutTimerFiresOnlyForAnIdleLoggedInSession() {
        val looper = shadowOf(Looper.getMainLooper())
        fun tick() = Thread { LogoutTimerTask(browser).run() }.apply { start(); join() }

        LoginManager.processLogin(UserAuthType.SIMPLE, browser)
        LoginManager.startLogin(UserAuthType.KAKAO, browser)
        tick()
        assertTrue(looper.isIdle)

        LoginManager.processLogin(UserAuthType.KAKAO, browser)
        tick()
        assertFalse(looper.isIdle)
    }
}
