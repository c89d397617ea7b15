/*
 * Registers the device for push with the given parameters. It obtains the PushManager, places the
 * context and the JSON params into an argument array at slots chosen by decoded comparisons, and
 * hands them to the REGISTER_PUSH dispatch on that manager.
 */
package unnamed

import android.content.Context

import m.client.push.library.PushManager

import org.json.JSONObject

internal class PushRegisterTask(
    private val context: Context,
    private val params: JSONObject
) {
    fun run() {
        val pushManager = ApiCallDispatcher.dispatch(null, ApiCallDispatcher.GET_PUSH_MANAGER,
            arrayOfNulls<Any>(if (StringDecoder.decode(-2032934548, 1636931846, byteArrayOf(-117), false).toInt() > 1) 1 else 0)) as PushManager
        val args = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-113), 1598285859, -1336659901, -949726271, false).toInt() <= 3) 2 else 3)
        args[if (StringDecoder.decode(-2032934548, 1636931846, byteArrayOf(-117), false).toInt() > 1) 1 else 0] = context
        args[if (StringDecoder.decode(byteArrayOf(-114), 1034769294, 84539481, -922203786, false).toInt() <= 0) 0 else 1] = params
        CodeDispatcher.dispatch(pushManager, CodeDispatcher.REGISTER_PUSH, args)
    }
}
