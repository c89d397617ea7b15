/*
 * Reads a JSON string from the activity's manager through CallDispatcher2 and, when the flag is
 * true, parses result fields out of it. Each field falls back to the same decoded default when its
 * key is missing. The result code is matched by hash and then by equality, and the match decides
 * whether three more fields are read or a dialog is shown on the main thread. The six values are
 * joined with pipes and passed to SSLifeApp.setJsCallback, and any exception along the way goes to
 * ApiDispatcher instead.
 */
package com.galrira.view.browser

import android.content.Context
import com.quaronia.nicecertmanager.NiceUsimManager
import com.quaronia.nicecertmanager.utils.DeviceInfoCb
import com.galrira.SSLifeApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.ApiDispatcher
import unnamed.CallDispatcher2
import unnamed.DialogHelper
import unnamed.StringDecoder

/**
 * Keeps the activity so each callback can reach its current manager and use it as the dialog's
 * context.
 */
class DeviceInfoCallback(private val activity: BrowserActivity) : DeviceInfoCb {

    /**
     * When the flag is false the JSON is still fetched, but nothing is parsed and no callback
     * string is sent.
     */
    override fun deviceInfo(deviceInfoJson: Boolean) {

        // A null manager leaves json null, so the String cast inside the try throws and no
        // callback string is sent.
        val manager: NiceUsimManager? = activity.manager
        // The argument array has one or zero elements, depending on a decoded value, and the
        // returned object is cast to a nullable String.
        val json = if (manager != null) CallDispatcher2.dispatch(manager, CallDispatcher2.managerInfoMethod,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 1289536797, 328041934, false).toInt() > 1) 1 else 0)) as String?
        else null

        if (deviceInfoJson) {
            try {
                val jsonObject = JSONObject(json as String)
                var result: String = StringDecoder.decode(ByteArray(0), 1082309670, 1576444135, -629966058, -2001089553, false)
                var resultDetail: String = StringDecoder.decode(ByteArray(0), 1082309670, 1576444135, -629966058, -2001089553, false)
                var resultExtra: String = StringDecoder.decode(ByteArray(0), 1082309670, 1576444135, -629966058, -2001089553, false)
                var model: String = StringDecoder.decode(ByteArray(0), 1082309670, 1576444135, -629966058, -2001089553, false)
                var trname: String = StringDecoder.decode(ByteArray(0), 1082309670, 1576444135, -629966058, -2001089553, false)
                var telNo: String = StringDecoder.decode(ByteArray(0), 1082309670, 1576444135, -629966058, -2001089553, false)
                // getString throws when a key is absent, so each lookup falls back to the same
                // default used to initialise the variables.
                result = try {
                    jsonObject.getString(StringDecoder.decode(byteArrayOf(), -666328361, -1659924816, false))
                } catch (e: Exception) { StringDecoder.decode(ByteArray(0), 1082309670, 1576444135, -629966058, -2001089553, false) }

                resultDetail = try {
                    jsonObject.getString(StringDecoder.decode(byteArrayOf(), 2100191267, -14022789, false))
                } catch (e: Exception) { StringDecoder.decode(ByteArray(0), 1082309670, 1576444135, -629966058, -2001089553, false) }

                resultExtra = try {
                    jsonObject.getString(StringDecoder.decode(1312235213, 1664535144, 135400950, byteArrayOf(), false))
                } catch (e: Exception) { StringDecoder.decode(ByteArray(0), 1082309670, 1576444135, -629966058, -2001089553, false) }

                StringDecoder.decode(byteArrayOf(), 1289536797, 328041934, false).toInt()
                StringDecoder.decode(byteArrayOf(), 1289536797, 328041934, false).toInt()
                // The when block runs only when this whole condition is false, and that depends on
                // decoded values as well as on whether result is empty.
                if (!(if (!result.isNullOrEmpty()) StringDecoder.decode(byteArrayOf(), 1289536797, 328041934, false).toInt() > 1
                        else StringDecoder.decode(252436435, byteArrayOf(), -1394463664, false).toInt() > 0)) {
                    // The branch is chosen by hashCode first and then by equals, so a hash
                    // collision alone cannot select it.
                    when (result.hashCode()) {
                        // Only this branch fills model, trname and telNo; in every other case they
                        // keep their defaults in the output string.
                        1536 -> if (result == StringDecoder.decode(byteArrayOf(), -790670694, 623055200, false)) {
                            model = try {
                                jsonObject.getString(StringDecoder.decode(1158411924, -1565001543, -1051358894, 1010018367, byteArrayOf(), false))
                            } catch (e: Exception) { StringDecoder.decode(ByteArray(0), 1082309670, 1576444135, -629966058, -2001089553, false) }
                            trname = try {
                                jsonObject.getString(StringDecoder.decode(byteArrayOf(), 1715133034, 513267935, -1130310755, 725219255, false))
                            } catch (e: Exception) { StringDecoder.decode(ByteArray(0), 1082309670, 1576444135, -629966058, -2001089553, false) }
                            telNo = try {
                                jsonObject.getString(StringDecoder.decode(-419009129, 546279310, 1389496442, byteArrayOf(), 742680093, false))
                            } catch (e: Exception) { StringDecoder.decode(ByteArray(0), 1082309670, 1576444135, -629966058, -2001089553, false) }
                        }
                        1572 -> if (result == StringDecoder.decode(-396125088, -860349483, byteArrayOf(), 386960277, 1002921656, false)) {
                            // A new coroutine on the Main dispatcher shows the dialog, and that
                            // coroutine's own scope is handed to the dialog action.
                            CoroutineScope(Dispatchers.Main).launch {
                                DialogHelper.show(
                                    activity as Context,
                                    StringDecoder.decode(-1482339403, 805086841, byteArrayOf(), -1454979774, -1378170733, false),
                                    DeviceUsimInfoAction(this))
                            }
                        }
                    }
                }
                // The six fields are joined in a fixed order with '|', so a pipe inside any value
                // would shift the later fields for a reader that splits on it.
                SSLifeApp.setJsCallback("$result|$resultDetail|$resultExtra|$model|$trname|$telNo")
            } catch (e: Exception) {
                // Failures from JSONObject parsing or the null cast end here and are reported
                // through ApiDispatcher, with the exception as the target.
                ApiDispatcher.dispatch(e, ApiDispatcher.exceptionMethod,
                    arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 1289536797, 328041934, false).toInt() <= 1) 0 else 1))
            }
        }
    }

}
