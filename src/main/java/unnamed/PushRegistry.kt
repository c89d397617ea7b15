/*
 * Groups push helpers that share no mutable state. Two of them create a fresh main-dispatcher
 * scope, launch CuidFetcher or PushRegisterTask in it, and return before that work ends. The
 * status check and the preference refresh run synchronously on the caller's thread. The consent
 * feedback assembles a message from AppInfoHolder's date, time and week codes and shows it as a
 * snackbar or a toast. Most calls pass their arguments through dispatch arrays whose sizes and
 * slots come from decoded comparisons.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.View

import androidx.core.app.NotificationManagerCompat

import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainCoroutineDispatcher

import m.client.push.library.PushManager

import org.json.JSONException
import org.json.JSONObject

object PushRegistry {

    /**
     * Decoded once when the object is initialised. registerPush decodes the same arguments again
     * for its fallback id instead of reading this field.
     */
    @JvmField
    val defaultValue = StringDecoder.decode(1566905281, -392298608, 1149385772, byteArrayOf(), false)

    /**
     * Only a registered device triggers the REGISTER_SERVICE dispatch on the PushManager, and that
     * dispatch's result is discarded. Either branch returns a decoded comparison, so the Boolean
     * never comes from the registration call itself.
     */
    fun isPushEnabled(context: Context): Boolean {
        val registeredArgs = arrayOfNulls<Any>(if (StringDecoder.decode(976265698, 797572104, -1138846681, -1318710608, byteArrayOf(), false).toInt() > 0) 1 else 0)
        registeredArgs[if (StringDecoder.decode(957127102, -1773086220, -518045253, -917260749, byteArrayOf(), false).toInt() > 1) 1 else 0] = context
        val isDeviceRegistered = CodeDispatcher.dispatch(null, CodeDispatcher.IS_DEVICE_REGISTERED, registeredArgs) as Boolean
        return if (isDeviceRegistered) {
            val pushManager = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.GET_PUSH_MANAGER,
                arrayOfNulls<Any>(if (StringDecoder.decode(957127102, -1773086220, -518045253, -917260749, byteArrayOf(), false).toInt() > 1) 1 else 0)) as PushManager
            val serviceArgs = arrayOfNulls<Any>(if (StringDecoder.decode(976265698, 797572104, -1138846681, -1318710608, byteArrayOf(), false).toInt() > 0) 1 else 0)
            serviceArgs[if (StringDecoder.decode(957127102, -1773086220, -518045253, -917260749, byteArrayOf(), false).toInt() > 1) 1 else 0] = context
            CodeDispatcher.dispatch(pushManager, CodeDispatcher.REGISTER_SERVICE, serviceArgs)
            StringDecoder.decode(976265698, 797572104, -1138846681, -1318710608, byteArrayOf(), false).toInt() > 0
        } else {
            StringDecoder.decode(957127102, -1773086220, -518045253, -917260749, byteArrayOf(), false).toInt() > 1
        }
    }

    /**
     * Returns as soon as the coroutine is launched, and the launched job is not handed back. The
     * callback fires later from CuidFetcher on the main dispatcher, and only when the response is
     * not the decoded marker.
     */
    fun fetchCuid(context: Context, callback: (String, String) -> Unit) {
        val dispatcher = ApiDispatcher.dispatch(null, ApiDispatcher.GET_MAIN_DISPATCHER,
            arrayOfNulls<Any>(if (StringDecoder.decode(957127102, -1773086220, -518045253, -917260749, byteArrayOf(), false).toInt() > 1) 1 else 0)) as MainCoroutineDispatcher
        val scopeArgs = arrayOfNulls<Any>(if (StringDecoder.decode(976265698, 797572104, -1138846681, -1318710608, byteArrayOf(), false).toInt() > 0) 1 else 0)
        scopeArgs[if (StringDecoder.decode(957127102, -1773086220, -518045253, -917260749, byteArrayOf(), false).toInt() > 1) 1 else 0] = dispatcher
        val scope = ApiDispatcher.dispatch(null, ApiDispatcher.CREATE_SCOPE, scopeArgs) as CoroutineScope
        // The block captures context and callback, so both stay reachable until the fetch
        // completes.
        val block: suspend CoroutineScope.() -> Unit = { CuidFetcher(context, callback).run(this) }
        // The launch flag here comes from a decoded comparison, whereas registerPush passes 3
        // directly.
        val launchFlags = if (StringDecoder.decode(-1766176458, 97456592, 1288595708, 1401261969, byteArrayOf(), false).toInt() > 2) 3 else 2
        ApiDispatcher.dispatch(null, ApiDispatcher.LAUNCH, arrayOf<Any?>(scope, null, null, block, launchFlags, null))
    }

    /**
     * Builds the JSON parameters synchronously, then launches PushRegisterTask on a new
     * main-dispatcher scope, so the method returns before registration runs.
     */
    fun registerPush(context: Context, deviceToken: String, applicationId: String?) {
        StringDecoder.decode(-919818406, -1792581825, byteArrayOf(), false)
        StringDecoder.decode(957127102, -1773086220, -518045253, -917260749, byteArrayOf(), false).toInt()
        StringDecoder.decode(957127102, -1773086220, -518045253, -917260749, byteArrayOf(), false).toInt()
        // An empty or missing id is replaced by the default value
        val appId = if ((applicationId != null && (ApiDispatcher.dispatch(applicationId, ApiDispatcher.LENGTH,
                arrayOfNulls<Any>(if (StringDecoder.decode(957127102, -1773086220, -518045253, -917260749, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Int) != 0) ||
            StringDecoder.decode(976265698, 797572104, -1138846681, -1318710608, byteArrayOf(), false).toInt() <= 0) {
            // An id of length 3 is kept as is. A null or empty id takes the else branch, unless
            // the decoded check in the condition holds.
            applicationId
        } else {
            // Decodes the same arguments as defaultValue, giving the fallback id.
            StringDecoder.decode(1566905281, -392298608, 1149385772, byteArrayOf(), false)
        }
        val params = JSONObject()
        try {
            // params receives two entries, the device token and the resolved app id, each under a
            // decoded key.
            params.put(StringDecoder.decode(816797849, 1215211090, byteArrayOf(), -478525588, -565120158, false), deviceToken)
            params.put(StringDecoder.decode(-1608537697, 1228192405, 1485743516, byteArrayOf(), -390820692, false), appId)
        } catch (e: JSONException) {
            ApiCallDispatcher.dispatch(e, ApiCallDispatcher.PRINT_STACK_TRACE, arrayOf<Any?>())
        }
        val dispatcher = ApiDispatcher.dispatch(null, ApiDispatcher.GET_MAIN_DISPATCHER, arrayOf<Any?>()) as MainCoroutineDispatcher
        val scope = ApiDispatcher.dispatch(null, ApiDispatcher.CREATE_SCOPE, arrayOf<Any?>(dispatcher)) as CoroutineScope
        // params is read when the task runs, after this method has returned. No shown code changes
        // it after this point.
        val block: suspend CoroutineScope.() -> Unit = { PushRegisterTask(context, params).run() }
        ApiDispatcher.dispatch(null, ApiDispatcher.LAUNCH, arrayOf<Any?>(scope, null, null, block, 3, null))
    }

    /**
     * Writes three values into StringKeys.PREFS in this order: a notification-state marker, the
     * device token, then the cuid held by PushManager. A failing dispatch or cast stops the
     * sequence and leaves the earlier writes in place.
     */
    fun refreshPushState(context: Context) {
        val managerArgs = arrayOfNulls<Any>(if (StringDecoder.decode(976265698, 797572104, -1138846681, -1318710608, byteArrayOf(), false).toInt() > 0) 1 else 0)
        managerArgs[if (StringDecoder.decode(957127102, -1773086220, -518045253, -917260749, byteArrayOf(), false).toInt() > 1) 1 else 0] = context
        val notificationManager = CompatDispatcher.dispatch(null, CompatDispatcher.GET_NOTIFICATION_MANAGER, managerArgs) as NotificationManagerCompat
        val enabled = CompatDispatcher.dispatch(notificationManager, CompatDispatcher.ARE_NOTIFICATIONS_ENABLED,
            arrayOfNulls<Any>(if (StringDecoder.decode(957127102, -1773086220, -518045253, -917260749, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Boolean
        // Maps the system notification permission to one of two decoded strings instead of storing
        // the Boolean.
        val initialValue = if (enabled) {
            StringDecoder.decode(byteArrayOf(), 2127945366, 1801776234, -2141045764, false)
        } else {
            StringDecoder.decode(11928278, -1761716357, byteArrayOf(), -1594730302, -836152852, false)
        }
        StringKeys.PREFS.setTextTwentyTwo(initialValue)

        val tokenArgs = arrayOfNulls<Any>(if (StringDecoder.decode(976265698, 797572104, -1138846681, -1318710608, byteArrayOf(), false).toInt() > 0) 1 else 0)
        tokenArgs[if (StringDecoder.decode(957127102, -1773086220, -518045253, -917260749, byteArrayOf(), false).toInt() > 1) 1 else 0] = context
        // Uses the same GET_DEVICE_TOKEN dispatch as CuidFetcher, but here the token is saved
        // rather than sent to the server.
        val token = CodeDispatcher.dispatch(null, CodeDispatcher.GET_DEVICE_TOKEN, tokenArgs) as String
        StringKeys.PREFS.setTextTwentyFour(token)

        val pushManager = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.GET_PUSH_MANAGER, arrayOf<Any?>()) as PushManager
        // Reads the cuid that PushManager holds for this context, not the pair that fetchCuid
        // obtains.
        val cuid = ApiCallDispatcher.dispatch(pushManager, ApiCallDispatcher.GET_CUID_VALUE, arrayOf<Any?>(context)) as String
        StringKeys.PREFS.setTextTwentySix(cuid)
    }

    /**
     * The message is laid out as prefix, date code, separator, time code, a decoded joiner, week
     * code, then a suffix. Both branches build identical text up to the week code and differ only
     * in the final decoded suffix chosen by isAgreed.
     */
    fun showAdPushAgreeToast(view: View, isAgreed: Boolean) {
        StringDecoder.decode(-919818406, -1792581825, byteArrayOf(), false)
        val message = if (isAgreed) {
            var builder = StringBuilder()
            val prefix = StringDecoder.decode(-856114677, byteArrayOf(), 1903696835, 1300298035, 728371965, false)
            val prefixArgs = arrayOfNulls<Any>(if (StringDecoder.decode(976265698, 797572104, -1138846681, -1318710608, byteArrayOf(), false).toInt() > 0) 1 else 0)
            prefixArgs[if (StringDecoder.decode(957127102, -1773086220, -518045253, -917260749, byteArrayOf(), false).toInt() > 1) 1 else 0] = prefix
            // APPEND's result is reassigned to builder each time, so every piece lands on one
            // instance before TO_STRING.
            builder = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND, prefixArgs) as StringBuilder
            val dateCode = AppInfoHolder.getDateCode()
            val dateArgs = arrayOfNulls<Any>(if (StringDecoder.decode(976265698, 797572104, -1138846681, -1318710608, byteArrayOf(), false).toInt() > 0) 1 else 0)
            dateArgs[if (StringDecoder.decode(957127102, -1773086220, -518045253, -917260749, byteArrayOf(), false).toInt() > 1) 1 else 0] = dateCode
            builder = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND, dateArgs) as StringBuilder
            val separator = StringDecoder.decode(-981077966, -903562334, byteArrayOf(), -1255762009, false)
            val separatorArgs = arrayOfNulls<Any>(if (StringDecoder.decode(976265698, 797572104, -1138846681, -1318710608, byteArrayOf(), false).toInt() > 0) 1 else 0)
            separatorArgs[if (StringDecoder.decode(957127102, -1773086220, -518045253, -917260749, byteArrayOf(), false).toInt() > 1) 1 else 0] = separator
            builder = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND, separatorArgs) as StringBuilder
            val timeCode = AppInfoHolder.getTimeCode()
            val timeArgs = arrayOfNulls<Any>(if (StringDecoder.decode(976265698, 797572104, -1138846681, -1318710608, byteArrayOf(), false).toInt() > 0) 1 else 0)
            timeArgs[0] = timeCode
            builder = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND, timeArgs) as StringBuilder
            builder = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND,
                arrayOf<Any?>(StringDecoder.decode(-155644553, byteArrayOf(), 900430873, 1292848063, 1442707446, false))) as StringBuilder
            builder = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND, arrayOf<Any?>(AppInfoHolder.getWeekCode())) as StringBuilder
            builder = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND,
                arrayOf<Any?>(StringDecoder.decode(byteArrayOf(), -530713948, -1854440654, 130739342, false))) as StringBuilder
            ApiDispatcher.dispatch(builder, ApiDispatcher.TO_STRING, arrayOf<Any?>())
        } else {
            var builder = StringBuilder()
            builder = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND,
                arrayOf<Any?>(StringDecoder.decode(-856114677, byteArrayOf(), 1903696835, 1300298035, 728371965, false))) as StringBuilder
            builder = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND, arrayOf<Any?>(AppInfoHolder.getDateCode())) as StringBuilder
            builder = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND,
                arrayOf<Any?>(StringDecoder.decode(-981077966, -903562334, byteArrayOf(), -1255762009, false))) as StringBuilder
            builder = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND, arrayOf<Any?>(AppInfoHolder.getTimeCode())) as StringBuilder
            builder = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND,
                arrayOf<Any?>(StringDecoder.decode(-155644553, byteArrayOf(), 900430873, 1292848063, 1442707446, false))) as StringBuilder
            builder = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND, arrayOf<Any?>(AppInfoHolder.getWeekCode())) as StringBuilder
            builder = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND,
                arrayOf<Any?>(StringDecoder.decode(byteArrayOf(), -1159746283, -2082945028, false))) as StringBuilder
            ApiDispatcher.dispatch(builder, ApiDispatcher.TO_STRING, arrayOf<Any?>())
        }
        val alertMessage = message as String
        // Only API levels above 30 attempt a snackbar. Lower levels go straight to the toast.
        if (Build.VERSION.SDK_INT > 30) {
            try {
                val snackbar = Snackbar.make(view, alertMessage, Snackbar.LENGTH_LONG)
                // The action's listener holds this snackbar, so tapping the action dismisses it.
                snackbar.setAction(StringDecoder.decode(-321720809, -1137733307, -380845663, byteArrayOf(), 464371999, false),
                    AdPushAgreeClickListener(snackbar))
                snackbar.show()
                // Returning here keeps the toast below from also appearing after the snackbar was
                // shown.
                return
            } catch (e: Exception) {
                // Falls back to a toast when the snackbar cannot be shown
            }
        }
        // Reached on API 30 and below, or when making or showing the snackbar threw.
        ToastHelper.show(alertMessage, false)
    }
}
