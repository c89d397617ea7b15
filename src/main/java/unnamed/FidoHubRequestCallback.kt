/*
 * Turns the SDK's callbacks into the result of a suspended coroutine. onError and onSuccess both
 * resume the stored continuation with a successful Result holding a Pair of a Boolean flag and a
 * string. onUpdate and onNidcnAAIDList only log, though onUpdate may also show a message through
 * the presenter's view. A Kotlin continuation may be resumed only once, so at most one of onError
 * or onSuccess can complete a given instance. requestCode and data are kept but never read here.
 */
package unnamed

import com.lordara.fidohub.sdk.FidoHubCallback
import kotlin.Pair
import kotlin.coroutines.Continuation

class FidoHubRequestCallback(private val continuation: Continuation<Any>, private val presenter: FidoAuthPresenter, private val requestCode: Int, private val data: String) : FidoHubCallback {
    override fun onError(result:Int) {
        // Codes -1207 and -1000 each get their own decoded message, and every other code gets one
        // shared fallback message.
        var errMsg = when(result){
            -1207->StringDecoder.decodeA(byteArrayOf(), -201622634, 356222939, false)
            -1000->StringDecoder.decodeK(-972640383, -2119852065, -868598500, byteArrayOf(), -1741053207, false)
            else->StringDecoder.decodeB(-2044610235, byteArrayOf(), 1412194415, false)
        }
        // Logs a decoded prefix followed by the numeric code, appended through the dispatcher onto
        // a fresh StringBuilder.
        LogHelper.logDebug(this, ApiDispatcher.dispatch(ApiDispatcher.dispatch(StringBuilder(), ApiDispatcher.appendString, arrayOf(StringDecoder.decodeB(-234884838, byteArrayOf(), -1717631146, false))), ApiDispatcher.appendInt, arrayOf(result)).toString())

        // An error still resumes with Result success rather than failure, so the caller must tell
        // errors apart by the Boolean in the Pair. The string combines the chosen message with the
        // code as text through DeviceHelper.resolve.
        ResultDispatcher.dispatch(continuation, ResultDispatcher.resumeWith, arrayOf(ResultDispatcher.dispatch(null, ResultDispatcher.resultSuccess, arrayOf(Pair(CallDispatcher2.dispatch(null, CallDispatcher2.boxBoolean, arrayOf(StringDecoder.decodeJ(-536991129, -427811588, byteArrayOf(100), 811240512, 1798118992, false).toInt() > 1)) as Boolean, DeviceHelper.resolve(errMsg, CallDispatcher2.dispatch(null, CallDispatcher2.intToString, arrayOf(result)) as String))))))
    }

    override fun onUpdate(stage: Int) {
        LogHelper.logDebug(this, StringBuilder().append(StringDecoder.decodeE(-559564508, byteArrayOf(), 877035508, 1449385878, false)).append(stage).toString())
        // The stage is compared with 1 or 0, depending on whether a decoded string parses to a
        // positive integer. A non-numeric value would make toInt throw NumberFormatException.
        if (stage == (if (StringDecoder.decodeA(byteArrayOf(), -738558867, -629051678, false).toInt() > 0) 1 else 0)){
            presenter.view.showMessage(StringDecoder.decodeL(172445533, 885214424, 791601282, 1978992497, byteArrayOf(), false)+stage)
        }
    }

    override fun onSuccess(otp: String) {
        LogHelper.logDebug(this, StringBuilder().append(StringDecoder.decodeG(1063150695, 161211993, -1837191545, byteArrayOf(), false)).append(otp).toString())
        // Resumes the caller with the OTP, paired with a flag taken from the same decode and test
        // used in onUpdate's stage check.
        ResultDispatcher.dispatch(continuation, ResultDispatcher.resumeWith, arrayOf(ResultDispatcher.dispatch(null, ResultDispatcher.resultSuccess, arrayOf(Pair(CallDispatcher2.dispatch(null, CallDispatcher2.boxBoolean, arrayOf(StringDecoder.decodeA(byteArrayOf(), -738558867, -629051678, false).toInt() > 0)) as Boolean, otp)))))

    }

    override fun onNidcnAAIDList(p3: Array<String>?) {
        // The AAID list is only logged, and a null array is passed to the string conversion as it
        // is.
        LogHelper.logDebug(this, CallDispatcher2.dispatch(null, CallDispatcher2.arrayToString, arrayOf(p3)) as String)
    }
}
