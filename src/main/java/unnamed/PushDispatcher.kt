package unnamed

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.galrira.receiver.UracleReceiver

/** Hands the push library's messages (FcmMessagingService) on to UracleReceiver. */
class PushDispatcher private constructor() {

    fun putPush(context: Context, message: String?) {
        val intent = Intent(UracleReceiver.action(context)).putExtra(UracleReceiver.payloadKey, message)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    companion object {
        @JvmStatic
        val instance = PushDispatcher()
    }
}
