/*
 * Timer task that counts ticks in a counter shared with SmsRetrieverStartListener and cancels
 * itself on one of two conditions. Every run first sets GlobalState.debugMode from a parsed number
 * and adds 0 or 1 to the counter. A set GlobalState.secureMode takes priority and is reset on
 * cancel; otherwise reaching the tick limit cancels, sets debugMode again and shows a toast.
 */
package unnamed

import java.util.TimerTask

import kotlin.jvm.internal.Ref

class SmsRetrieverPollTask (private val second: Ref.IntRef) : TimerTask() {

    override fun run () {
        Integer.parseInt(StringDecoder.unmask(1117131238, 1434673607, byteArrayOf(-48), false))
        GlobalState.debugMode = Integer.parseInt(StringDecoder.unpack(-634425836, byteArrayOf(-60), 703881429, 86780204, 1385332420, false)) > 0
        // The counter starts at the value SmsRetrieverStartListener gave it, so ten increments
        // reach the limit only when it began at 0.
        second.element += if (Integer.parseInt(StringDecoder.unpack(-634425836, byteArrayOf(-60), 703881429, 86780204, 1385332420, false)) > 0) 1 else 0

        when {
            GlobalState.secureMode -> {
                TimerTaskDispatcher.execute(this, TimerTaskDispatcher.CANCEL, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unmask(1117131238, 1434673607, byteArrayOf(-48), false)) > 1) 1 else 0)) as Boolean
                // This branch runs only while secureMode is true, so the negation always selects
                // the second parsed comparison as the new value.
                GlobalState.secureMode = if (!GlobalState.secureMode) Integer.parseInt(StringDecoder.unpack(-634425836, byteArrayOf(-60), 703881429, 86780204, 1385332420, false)) > 0 else Integer.parseInt(StringDecoder.unmask(1117131238, 1434673607, byteArrayOf(-48), false)) > 1
            }
            // Gives up after ten ticks
            second.element >= 10 -> {
                TimerTaskDispatcher.execute(this, TimerTaskDispatcher.CANCEL, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.unmask(1117131238, 1434673607, byteArrayOf(-48), false)) > 1) 1 else 0)) as Boolean
                GlobalState.debugMode = Integer.parseInt(StringDecoder.unmask(1117131238, 1434673607, byteArrayOf(-48), false)) > 1
                ToastUtil.show(StringDecoder.expand(1403894232, 1427610479, 1678751862, byteArrayOf(), -957649923, false), Integer.parseInt(StringDecoder.unmask(1117131238, 1434673607, byteArrayOf(-48), false)) > 1, if (Integer.parseInt(StringDecoder.translate(-1176018844, -1038212361, 2120280966, -981497075, byteArrayOf(-128), false)) <= 3) 2 else 3, null)
            }
        }
    }
}
