package com.galrira.view.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.webkit.WebView;

import com.cs.android.SlifeCustomer.R;
import com.galrira.SSLifeApp;
import com.galrira.constant.UserAuthType;
import com.galrira.view.browser.jsinterface.JSApiProcessor;
import com.galrira.view.chatbot.ChatbotActivity;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.alvivik.fido.finance.LinkAppService;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApplicationHolder;
import unnamed.BrowserContract;
import unnamed.LoginManager;
import unnamed.SecurityInfoHelper;

/**
 * The browser is brought up from the application, and JS commands run on the browser screen.
 * (JSInterface.callNativeApi can't route here: its first argument slots and the processor class name are hidden,
 * so the commands are called on the processor the way callNativeApi would.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowserJoinsTest {

    /** A callback for the open browser is handed to it, and BrowserActivity is brought to the front. */
    @Test
    public void launchBrowserHandsTheCallbackOnAndOpensTheBrowser() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        SSLifeApp.Companion.setAppContext(app);
        SSLifeApp.Companion.setBrowserView((BrowserContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{BrowserContract.View.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + "(" + args[0] + ")");
                    return null;
                }));

        SSLifeApp.Companion.launchBrowser("onPush()");

        assertEquals(List.of("setJsCallback(onPush())"), calls);
        assertEquals(BrowserActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A screen command opens its screen from the browser; a device query is answered by the browser. */
    @Test
    public void jsCommandsRunOnTheBrowser() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).get();
        JSApiProcessor processor = new JSApiProcessor();
        processor.setBrowserView(browser);

        processor.ShowChatbot(new JSONObject());
        assertEquals(ChatbotActivity.class.getName(), shadowOf(browser).getNextStartedActivity().getComponent().getClassName());

        // Play services missing, then installed
        assertEquals("", processor.getPlayServiceVer(new JSONObject()));
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE;
        playServices.versionName = "24.1.0";
        shadowOf(browser.getPackageManager()).installPackage(playServices);
        assertEquals("24.1.0", processor.getPlayServiceVer(new JSONObject()));
    }

    /** The page's logout notice clears the app's login state and tells the user (no server logout when logged out). */
    @Test
    public void logoutCompleteClearsTheLoginAndTellsTheUser() {
        ApplicationHolder.INSTANCE.attachApplication(RuntimeEnvironment.getApplication());
        LoginManager.INSTANCE.setUserId("u1");
        LoginManager.INSTANCE.setCurrentAuthType(UserAuthType.KAKAO);

        new JSApiProcessor().LogoutComplete(new JSONObject());
        ShadowLooper.idleMainLooper();

        assertEquals("", LoginManager.INSTANCE.getUserId());
        assertEquals(UserAuthType.NONE, LoginManager.INSTANCE.getCurrentAuthType());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** The page's FIDO install question is answered by whether the FIDO link app is on the device. */
    @Test
    public void fidoInstallStateFollowsTheLinkApp() {
        Application app = RuntimeEnvironment.getApplication();
        SSLifeApp.Companion.setAppContext(app);
        JSApiProcessor processor = new JSApiProcessor();
        processor.setBrowserView(Robolectric.buildActivity(BrowserActivity.class).get());
        assertEquals("N", processor.getFidoInstallYn(new JSONObject()));

        ResolveInfo linkApp = new ResolveInfo();
        linkApp.serviceInfo = new ServiceInfo();
        linkApp.serviceInfo.packageName = "org.alvivik.fido.finance";
        linkApp.serviceInfo.name = LinkAppService.class.getName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("org.alvivik.fido.finance.service"), linkApp);
        assertEquals("Y", processor.getFidoInstallYn(new JSONObject()));
    }

    /** The FDS request (getFdsInfo outside its direct-answer mode) runs the device-info collector; the page gets its result. */
    @Test
    public void fdsRequestRunsTheCollectorAndHandsItsResultToThePage() {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class).get();
        browser.setContentView(R.layout.slife_activity_browser); // its onCreate stops in BaseActivity
        browser.requestFdsInfo("trace", "site");

        String collected = SecurityInfoHelper.INSTANCE.getFdsInfo();
        assertFalse(collected.isEmpty());
        assertEquals(collected + "|" + SecurityInfoHelper.INSTANCE.getFdsExtraInfo(),
                shadowOf((WebView) browser.findViewById(R.id.xbrowser)).getLastEvaluatedJavascript());
    }
}
