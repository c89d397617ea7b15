/*
 * Answers three questions about the device's current network: whether it is up, its numeric type,
 * and a text label for that type. Each method repeats the same steps: a first dispatcher call
 * given the caller's context, then a ConnectivityManager fetched through ApplicationHolder's
 * application, then the active NetworkInfo read from it. A missing active network is never an
 * error; it becomes false, -1 or the fallback label. No state is kept between calls, so every call
 * reads the network afresh.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

object NetworkUtils {
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val TAG = StringDecoder.decode(byteArrayOf(), -1196639305, 387151856,false)
        // The return value is dropped, and the passed context is used only here, while the manager
        // below comes from ApplicationHolder's application.
        ApiDispatcher.invoke(
            null,
            ApiDispatcher.getSystemContextId,
            context,
            TAG
        )

        // Unchecked cast, so any result other than a ConnectivityManager throws ClassCastException
        // here.
        val connMgr = ApiDispatcher
            .invoke(
                ApplicationHolder.getApplication(),
                ApiDispatcher.getSystemServiceId,
                StringDecoder.decode(-761712373, -813940101, -1153190354, -186225770,byteArrayOf(),false)
            ) as ConnectivityManager

        // Nullable cast: with no active network this is null and the state below stays null.
        val activeNetwork = ApiDispatcher.invoke(
            connMgr,
            ApiDispatcher.getActiveNetworkInfoId
        ) as NetworkInfo?

        var networkState: NetworkInfo.State? = null
        if (activeNetwork != null) {
            networkState = ApiDispatcher.invoke(
                activeNetwork,
                ApiDispatcher.getStateId
            ) as NetworkInfo.State?
        }

        // Only CONNECTED and CONNECTING count, so a DISCONNECTING or SUSPENDED network gives
        // false, as does the null state from no active network.
        return networkState === NetworkInfo.State.CONNECTED || networkState === NetworkInfo.State.CONNECTING
    }


    @JvmStatic
    fun getNetworkType(context: Context): Int {
        val TAG = StringDecoder.decode(byteArrayOf(), -1196639305, 387151856,false)
        ApiDispatcher.invoke(
            null,
            ApiDispatcher.getSystemContextId,
            context,
            TAG
        )

        val connMgr = ApiDispatcher
            .invoke(
                ApplicationHolder.getApplication(),
                ApiDispatcher.getSystemServiceId,
                StringDecoder.decode(-761712373, -813940101, -1153190354, -186225770,byteArrayOf(),
                false)
            ) as ConnectivityManager
        val activeNetwork = ApiDispatcher.invoke(
            connMgr,
            ApiDispatcher.getActiveNetworkInfoId
        ) as NetworkInfo?
        if (activeNetwork == null)
            // -1 matches none of the ConnectivityManager TYPE_ constants, so getNetworkTypeName
            // sends it to its fallback label.
            return -1 // no active network

        return ApiDispatcher.invoke(
            activeNetwork,
            ApiDispatcher.getTypeId
        ) as Int
    }

    @JvmStatic
    fun getNetworkTypeName(context: Context): String {

        var networkType:Int
        val conType: String
        val TAG = StringDecoder.decode(byteArrayOf(), -1196639305, 387151856,false)

        ApiDispatcher.invoke(
            null,
            ApiDispatcher.getSystemContextId,
            context, TAG
        )

        val connMgr = ApiDispatcher
            .invoke(
                ApplicationHolder.getApplication(),
                ApiDispatcher.getSystemServiceId,
                StringDecoder.decode(-761712373, -813940101, -1153190354, -186225770,
                byteArrayOf(), false)
            ) as ConnectivityManager;
        val activeNetwork = ApiDispatcher.invoke(
            connMgr, ApiDispatcher.getActiveNetworkInfoId
        ) as NetworkInfo?;

        networkType = if (activeNetwork == null) -1 else ApiDispatcher.invoke(
            activeNetwork,
            ApiDispatcher.getTypeId
        ) as Int
        // Each branch assigns conType exactly once, which lets the val be set inside the when;
        // every value other than TYPE_MOBILE and TYPE_WIFI, -1 included, takes the else label.
        when(networkType) {
            ConnectivityManager.TYPE_MOBILE -> {
                conType = StringDecoder.decode(byteArrayOf(), 1431969294, 993720589, false)
            }
            ConnectivityManager.TYPE_WIFI -> conType = StringDecoder.decode(1171372435, 769995637, byteArrayOf(), 120903757,
                1733248677, false)
            else -> conType = StringDecoder.decode(1677770444, 33203581, 626259142, -754470058,
                byteArrayOf(), false)
        }

        return conType
    }
}
