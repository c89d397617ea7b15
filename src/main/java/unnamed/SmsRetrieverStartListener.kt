/*
 * On a successful retriever start, shows a toast and schedules SmsRetrieverPollTask on a new Timer
 * after a one-second delay. The tick counter is a Ref.IntRef created here and handed to the task,
 * which alone updates it afterwards, on the timer's thread.
 */
package unnamed

import com.google.android.gms.tasks.OnSuccessListener

import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref

object SmsRetrieverStartListener : OnSuccessListener<Void> {

    override fun onSuccess(result: Void?) {
        ToastUtil.show(StringDecoder.translate(-2000203659, -1682845169, 390515217, 1953307994, byteArrayOf(), false), Integer.parseInt(StringDecoder.translate(974195172, -1984701455, 1746794995, -91809911, byteArrayOf(), false)) > 1, if (Integer.parseInt(StringDecoder.unmask(-2085421030, -1951906885, byteArrayOf(-98), false)) > 1) 2 else 1, null)
        // Each success creates a fresh counter and timer, so repeated successes run independent
        // polls.
        val second = Ref.IntRef()
        second.element = if (Integer.parseInt(StringDecoder.translate(974195172, -1984701455, 1746794995, -91809911, byteArrayOf(), false)) > 1) 1 else 0
        val timerName: String? = null
        val daemon = Integer.parseInt(StringDecoder.translate(974195172, -1984701455, 1746794995, -91809911, byteArrayOf(), false)) > 1
        Integer.parseInt(StringDecoder.translate(974195172, -1984701455, 1746794995, -91809911, byteArrayOf(), false))
        // Timer constructor arguments are a null name and a daemon flag, in an array of length 2
        // or 3 whose slots come from parsed numbers; CREATE_TIMER builds the Timer through
        // ApiCallDispatcher.
        val timerArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unmask(-2085421030, -1951906885, byteArrayOf(-98), false)) > 3) 3 else 2)
        timerArgs[if (Integer.parseInt(StringDecoder.translate(974195172, -1984701455, 1746794995, -91809911, byteArrayOf(), false)) > 1) 1 else 0] = timerName
        timerArgs[if (Integer.parseInt(StringDecoder.expand(-435296066, 1208375557, -1341703719, byteArrayOf(127), 1093501196, false)) > 0) 1 else 0] = daemon
        val timer = ApiCallDispatcher.call(null, ApiCallDispatcher.CREATE_TIMER, timerArgs) as Timer
        Integer.parseInt(StringDecoder.translate(974195172, -1984701455, 1746794995, -91809911, byteArrayOf(), false))
        Integer.parseInt(StringDecoder.translate(974195172, -1984701455, 1746794995, -91809911, byteArrayOf(), false))
        val task: TimerTask = SmsRetrieverPollTask(second)
        // Polls once a second
        ApiCallDispatcher.call(timer, ApiCallDispatcher.SCHEDULE, arrayOf<Any?>(task, 1000L, 1000L))
    }
}
