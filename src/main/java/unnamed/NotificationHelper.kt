package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ml.mlrecoglib.R
import com.galrira.SSLifeApp

object NotificationHelper {
    var channelId: String = StringDecoder.decode(-1257248210, -1583436875, -509412304, 1607676381, byteArrayOf(), false)
        private set
    var channelIdPrimeAlt: String = StringDecoder.decode(byteArrayOf(), 1708189552, -1131947231, 1914626813, false)
        private set
    private var channelName: String = StringDecoder.decode(-1017438175, -1402419733, -1030905721, byteArrayOf(), false)
    var notificationManager: NotificationManager? = null
    private val lightColor: Int

    private val smallIconResId: Int
        get() = if (StringDecoder.decode(-514929555, -276119710, -712330947, 885848317, byteArrayOf(), false).toInt() <= 2131623938)
            com.cs.android.SlifeCustomer.R.mipmap.ic_launcher
        else
            2131623938

    // Argument slots of the dispatcher calls are chosen at run time from decoded values.
    private fun obtainNotificationManager(): NotificationManager? {
        if (notificationManager == null) {
            val context = SSLifeApp.appContext()
            val code = CallDispatcher.GET_SYSTEM_SERVICE
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(-200431685, 165197471, -16140540, byteArrayOf(), false).toInt() <= 3) 2 else 3
            )
            args[if (StringDecoder.decode(-1814979301, byteArrayOf(), 1295527347, false).toInt() > 1) 1 else 0] = context
            args[if (StringDecoder.decode(-259824819, -1761075246, byteArrayOf(-27), -288484706, -1468497632, false).toInt() <= 0) 0 else 1] =
                NotificationManager::class.java
            notificationManager = CallDispatcher.invoke(null, code, args) as NotificationManager?
        }
        return notificationManager
    }

    init {
        channelId = StringDecoder.decode(-1257248210, -1583436875, -509412304, 1607676381, byteArrayOf(), false)
        channelIdPrimeAlt = StringDecoder.decode(byteArrayOf(), 1708189552, -1131947231, 1914626813, false)
        lightColor = Color.parseColor(StringDecoder.decode(1232535714, byteArrayOf(), 150392785, 1567003549, false))
        channelName = StringDecoder.decode(-1017438175, -1402419733, -1030905721, byteArrayOf(), false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = SSLifeApp.appContext().getString(R.string.app_name)
            channel.enableLights(true)
            channel.lightColor = lightColor
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.vibrationPattern = longArrayOf()
            val manager = obtainNotificationManager()
            if (manager == null)
                throw NullPointerException()
            manager.createNotificationChannel(channel)
        }
    }

    fun createNotification(title: String, message: String): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(SSLifeApp.appContext(), this.channelId)
        val titleArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-259824819, -1761075246, byteArrayOf(-27), -288484706, -1468497632, false).toInt() > 0) 1 else 0
        )
        titleArgs[if (StringDecoder.decode(-1814979301, byteArrayOf(), 1295527347, false).toInt() > 1) 1 else 0] = title
        val titledBuilder = CallDispatcher.invoke(builder, CallDispatcher.SET_CONTENT_TITLE, titleArgs) as NotificationCompat.Builder
        val textArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-259824819, -1761075246, byteArrayOf(-27), -288484706, -1468497632, false).toInt() > 0) 1 else 0
        )
        textArgs[if (StringDecoder.decode(-1814979301, byteArrayOf(), 1295527347, false).toInt() > 1) 1 else 0] = message
        val textBuilder = CallDispatcher.invoke(titledBuilder, CallDispatcher.SET_CONTENT_TEXT, textArgs) as NotificationCompat.Builder
        val smallIcon = smallIconResId
        return CallDispatcher.invoke(
            CallDispatcher.invoke(
                CallDispatcher.invoke(textBuilder, CallDispatcher.SET_SMALL_ICON, arrayOf<Any?>(smallIcon)) as NotificationCompat.Builder,
                CallDispatcher.SET_DEFAULTS, arrayOf<Any?>(7)
            ) as NotificationCompat.Builder,
            CallDispatcher.SET_AUTO_CANCEL, arrayOf<Any?>(true)
        ) as NotificationCompat.Builder
    }

    fun createAlternateNotification(title: String, message: String): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(SSLifeApp.appContext(), this.channelIdPrimeAlt)
        val titleArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-259824819, -1761075246, byteArrayOf(-27), -288484706, -1468497632, false).toInt() > 0) 1 else 0
        )
        titleArgs[if (StringDecoder.decode(-1814979301, byteArrayOf(), 1295527347, false).toInt() > 1) 1 else 0] = title
        val titledBuilder = CallDispatcher.invoke(builder, CallDispatcher.SET_CONTENT_TITLE, titleArgs) as NotificationCompat.Builder
        val textArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-259824819, -1761075246, byteArrayOf(-27), -288484706, -1468497632, false).toInt() > 0) 1 else 0
        )
        textArgs[if (StringDecoder.decode(-1814979301, byteArrayOf(), 1295527347, false).toInt() > 1) 1 else 0] = message
        val textBuilder = CallDispatcher.invoke(titledBuilder, CallDispatcher.SET_CONTENT_TEXT, textArgs) as NotificationCompat.Builder
        val smallIcon = smallIconResId
        return CallDispatcher.invoke(
            CallDispatcher.invoke(
                CallDispatcher.invoke(textBuilder, CallDispatcher.SET_SMALL_ICON, arrayOf<Any?>(smallIcon)) as NotificationCompat.Builder,
                CallDispatcher.SET_DEFAULTS, arrayOf<Any?>(7)
            ) as NotificationCompat.Builder,
            CallDispatcher.SET_AUTO_CANCEL, arrayOf<Any?>(true)
        ) as NotificationCompat.Builder
    }

    fun showNotification(notificationId: Int, builder: NotificationCompat.Builder) {
        val notificationManager = obtainNotificationManager()
        if (notificationManager != null) {
            val notification = CallDispatcher.invoke(
                builder, CallDispatcher.BUILD,
                arrayOfNulls<Any>(if (StringDecoder.decode(-1814979301, byteArrayOf(), 1295527347, false).toInt() > 1) 1 else 0)
            ) as Notification?
            val notifyArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(-200431685, 165197471, -16140540, byteArrayOf(), false).toInt() <= 1) 1 else 2
            )
            notifyArgs[if (StringDecoder.decode(-1814979301, byteArrayOf(), 1295527347, false).toInt() > 1) 1 else 0] = notificationId
            notifyArgs[if (StringDecoder.decode(-259824819, -1761075246, byteArrayOf(-27), -288484706, -1468497632, false).toInt() > 0) 1 else 0] =
                notification
            CallDispatcher.invoke(notificationManager, CallDispatcher.NOTIFY, notifyArgs)
        }
    }

    fun launchIntent(context: Context, value: Int) {
        val intent = Intent(StringDecoder.decode(-291402426, byteArrayOf(), 649455563, -242469977, -391156792, false))
        val valueKey = StringDecoder.decode(byteArrayOf(), -602533947, -1805140152, false)
        val valueArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-200431685, 165197471, -16140540, byteArrayOf(), false).toInt() > 1) 2 else 1
        )
        valueArgs[if (StringDecoder.decode(-1814979301, byteArrayOf(), 1295527347, false).toInt() > 1) 1 else 0] = valueKey
        valueArgs[if (StringDecoder.decode(-259824819, -1761075246, byteArrayOf(-27), -288484706, -1468497632, false).toInt() > 0) 1 else 0] = value
        IntentDispatcher.invoke(intent, IntentDispatcher.PUT_INT_EXTRA, valueArgs)

        val packageKey = StringDecoder.decode(-603945385, -881318361, -1775118792, 937080435, byteArrayOf(), false)
        val packageName = ContextDispatcher.invoke(
            context, ContextDispatcher.GET_PACKAGE_NAME,
            arrayOfNulls<Any>(if (StringDecoder.decode(-1814979301, byteArrayOf(), 1295527347, false).toInt() > 1) 1 else 0)
        ) as String?
        val packageArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(-200431685, 165197471, -16140540, byteArrayOf(), false).toInt() <= 3) 2 else 3
        )
        packageArgs[if (StringDecoder.decode(-1814979301, byteArrayOf(), 1295527347, false).toInt() > 1) 1 else 0] = packageKey
        packageArgs[if (StringDecoder.decode(-259824819, -1761075246, byteArrayOf(-27), -288484706, -1468497632, false).toInt() > 0) 1 else 0] =
            packageName
        IntrinsicsDispatcher.invoke(intent, IntrinsicsDispatcher.PUT_STRING_EXTRA, packageArgs)

        val extraKey = StringDecoder.decode(-88163295, -903351318, byteArrayOf(), false)
        val extraValue = StringDecoder.decode(1677511079, byteArrayOf(), 547592967, false)
        IntrinsicsDispatcher.invoke(intent, IntrinsicsDispatcher.PUT_STRING_EXTRA, arrayOf<Any?>(extraKey, extraValue))

        CallDispatcher.invoke(context, CallDispatcher.START_ACTIVITY, arrayOf<Any?>(intent))
    }
}
