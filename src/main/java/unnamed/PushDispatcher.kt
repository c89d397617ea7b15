package unnamed

import android.content.Context
import java.util.concurrent.ConcurrentLinkedQueue

/** The push messages of the push library (FcmMessagingService), kept in arrival order. */
class PushDispatcher private constructor() {

    private val queue = ConcurrentLinkedQueue<String>()

    fun putPush(context: Context, message: String?) {
        if (message != null) queue.add(message)
    }

    companion object {
        @JvmStatic
        val instance = PushDispatcher()
    }
}
