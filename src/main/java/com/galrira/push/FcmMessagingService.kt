/*
 * Handles Firebase push messages and token refreshes. Each message's data is copied into a Bundle.
 * A decoded key's value is tested for two substrings, and when both match, the message goes to
 * PushDispatcher and PushManager and handling ends. Otherwise the bundle rides on an Intent that
 * LauncherLinker either runs as a service, or its title is shown as a notification whose tap
 * target depends on whether this app's task is on top. A new token is always saved to
 * AppPreferences.
 */
package com.galrira.push

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import com.pririra.launcher.LauncherLinker
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.galrira.SSLifeApp
import com.galrira.view.browser.BrowserActivity
import com.galrira.view.splash.SplashActivity

import m.client.push.library.PushManager

import unnamed.AppPreferences
import unnamed.LauncherManager
import unnamed.LogHelper
import unnamed.NotificationHelper
import unnamed.PushDispatcher
import unnamed.StringDecoder

class FcmMessagingService : FirebaseMessagingService() {

    /**
     * Created on the first message that reaches the launcher check and reused afterwards;
     * onNewToken replaces it when the feature is enabled.
     */
    @JvmField
    var launcherLinker: LauncherLinker? = null


    /**
     * The last of up to 9999 tasks whose top activity belongs to this package decides the result:
     * true only at index 0. For example, matches at indexes 0 and 2 give false, and no match gives
     * false.
     */
    private fun isActivityStatusForeGround(c: Context): Boolean {

        var isForeGround = false

        val tasks = (c.getSystemService(StringDecoder.decode(-2069832556, byteArrayOf(), -1402992888, false)) as ActivityManager)
            .getRunningTasks(9999)

        for (i in 0 until tasks.size) {
            if (tasks[i].topActivity?.packageName == c.packageName) {
                isForeGround = (i == 0)
            }
        }

        return isForeGround
    }




    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        LogHelper.logDebug(
            this, StringDecoder.decode(576262932, -2025707636, byteArrayOf(), false) + remoteMessage.from
        )

        val bundle = Bundle()

        var intentLauncher: Intent? = null
        for (entry in remoteMessage.data.entries) {
            bundle.putString(entry.key, entry.value)
        }

        LogHelper.logDebug(
            this,
            StringDecoder.decode(byteArrayOf(), 866903328, 2036537505, -1704915679, 454109757, false) + bundle.getString(
                StringDecoder.decode(byteArrayOf(), -162825355, -193672042, 2139971957, false),
                StringDecoder.decode(byteArrayOf(), -286393923, -590203122, -1508755181, -1632994347, false)
            )
        )

        // getString with a default returns that default for a missing key, so indexOf can be
        // called directly.
        var launcherMessage = bundle.getString(
            StringDecoder.decode(byteArrayOf(), -162825355, -193672042, 2139971957, false),
            StringDecoder.decode(byteArrayOf(), -286393923, -590203122, -1508755181, -1632994347, false)
        )

        // A result above -1 means the substring occurs anywhere, matched case-sensitively.
        if (launcherMessage.indexOf(StringDecoder.decode(1694761364, 345663052, -153429934, byteArrayOf(), false), 0, false) > -1) {

            launcherMessage = bundle.getString(
                StringDecoder.decode(byteArrayOf(), -162825355, -193672042, 2139971957, false),
                StringDecoder.decode(byteArrayOf(), -286393923, -590203122, -1508755181, -1632994347, false)
            )

            // The second lookup reads the same key, so this branch needs one value containing both
            // substrings.
            if (launcherMessage.indexOf(StringDecoder.decode(-1597976350, byteArrayOf(), 1248022992, false), 0, false) > -1) {

                PushDispatcher.instance.putPush(
                    this, bundle.getString(
                        StringDecoder.decode(byteArrayOf(), -162825355, -193672042, 2139971957, false),
                        StringDecoder.decode(byteArrayOf(), -286393923, -590203122, -1508755181, -1632994347, false)
                    )
                )
                PushManager.getInstance()
                    .pushMessageReceiveConfirm(
                        this,
                        bundle.getString(
                            StringDecoder.decode(byteArrayOf(), -162825355, -193672042, 2139971957, false),
                            StringDecoder.decode(byteArrayOf(), -286393923, -590203122, -1508755181, -1632994347, false)
                        )
                    )

                // Returning skips the launcher intent and any notification.
                return
            }
        }
        intentLauncher = Intent()

        intentLauncher.setAction(StringDecoder.decode(1984326195, 465904940, byteArrayOf(), false))
        intentLauncher.putExtras(bundle)

        if (launcherLinker == null) {
            launcherLinker = LauncherLinker(SSLifeApp.getAppContext())
        }

        //앱 FCC용 푸시메시지인경우
        if (launcherLinker!!.isCloudMessageForFCC(intentLauncher)) {

            LogHelper.logDebug(
                this,
                StringDecoder.decode(-890977088, byteArrayOf(), 2003639258, -1540118501, 1643423830, false)
            )

            launcherLinker!!.runPririraService(intentLauncher)

        } else {
            var title: String = StringDecoder.decode(byteArrayOf(), -286393923, -590203122, -1508755181, -1632994347, false)

            var message = StringDecoder.decode(byteArrayOf(), -286393923, -590203122, -1508755181, -1632994347, false)

            // Each pass reads the same title key; with an empty data map, the title keeps its
            // decoded default.
            for (entry in remoteMessage.data.entries) {

                title = bundle.getString(
                    StringDecoder.decode(-992886989, byteArrayOf(), 1749116975, 122599937, -1540217759, false)
                ) ?: StringDecoder.decode(byteArrayOf(), -286393923, -590203122, -1508755181, -1632994347, false)
            }

            // message still holds its decoded default and goes in as seqNo, while the title
            // arrives as pushMessage.
            if (!title.isNullOrEmpty()) {
                sendNotification(message, title)
            }
        }
    }




    override fun onNewToken(token: String) {
        super.onNewToken(token)

        LogHelper.logDebug(
            this, StringDecoder.decode(-1950107307, 1705987139, -2107801253, byteArrayOf(), -1412526769, false) + token
        )

        // The SDK gets LauncherManager's stored token and server, not the token passed in.
        if (AppPreferences.PREFS.isPririraEnabled()) {
            launcherLinker = LauncherLinker(SSLifeApp.getAppContext())
            launcherLinker!!.initPririraSDK(
                LauncherManager.getToken(),
                LauncherManager.getServer()
            )
        }

        // Saving follows the SDK step, so if that step throws, the token is not stored.
        AppPreferences.PREFS.setPushToken(token)
    }




    /**
     * 수신된 메시지로 노피케이션을 출력한다.
     */
    fun sendNotification(seqNo: String, pushMessage: String) {
        val msg = StringDecoder.decode(byteArrayOf(), -286393923, -590203122, -1508755181, -1632994347, false)

        val isForeground = isActivityStatusForeGround(this)
        // From API 23 the PendingIntent is immutable, and FLAG_UPDATE_CURRENT gives a matching
        // earlier PendingIntent this intent's extras.
        val flags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT

        val intent: Intent

        if (isForeground) {
            intent = Intent(this, BrowserActivity::class.java)
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), 165577063, -655667971, 1935751243, false),
                StringDecoder.decode(763154446, -1609544014, byteArrayOf(), -1676056709, false)
            )
        } else {
            intent = Intent(this, SplashActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP clears activities above an existing SplashActivity and
            // delivers the intent to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        // The current milliseconds are truncated to their low 32 bits, so notifications made in
        // different milliseconds get separate PendingIntents.
        val pendingIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt() /* Request code */,
            intent,
            flags
        )

        val notificationBuilder: NotificationCompat.Builder =
            NotificationHelper.createNotification(pushMessage, msg)
        notificationBuilder.setContentIntent(pendingIntent)

        // Every notification is shown under the same id, 1000.
        NotificationHelper.showNotification(1000, notificationBuilder)
    }
}
