/*
 * Runs FIDO registration as one sequential suspend routine in which two repository calls alternate
 * with two presenter.exchange steps, each stage feeding the next through a Gson JSON string. Error
 * results and failed exchanges are shown through the presenter's view and end the routine, so a
 * later stage starts only after the earlier ones pass. The presenter is the only shared state, and
 * the scope argument is used only for logging. Each exchange returns a Pair whose first item is
 * read as a Boolean success flag and whose second as a String.
 */
package unnamed

import com.google.gson.Gson
import com.galrira.data.source.ApiResult
import com.galrira.data.source.HttpApiRepository
import com.galrira.data.source.model.FidoHubRequestData
import kotlinx.coroutines.CoroutineScope

// Coroutine body of the presenter's FIDO registration: fetches the registration info,
// exchanges it (step 103), registers with the returned hub data and exchanges the result (step 105).
private class RequestRegCoroutine(
    private val presenter: FidoAuthPresenter,
    private val data: String
) {
    /**
     * Suspends on the repository and exchange calls in order; nothing here catches exceptions, so
     * a failed cast or null assertion leaves run by throwing.
     */
    suspend fun run(scope: CoroutineScope) {
        LogHelper.logDebug(scope, StringDecoder.decodeString(-1327920773, 1335271633, byteArrayOf(), 1098362231, -1640526711, false))
        var regInfo: FidoRegInfo? = null
        // Only the Success and Error variants are handled; for any other result regInfo stays null
        // and the flow goes on.
        var regInfoResult: Any? = HttpApiRepository.requestFidoRegInfo(data)
        if (regInfoResult is ApiResult.Success<*>) {
            regInfo = regInfoResult.data as FidoRegInfo?
            LogHelper.logDebug(scope, ApiDispatcher.call(ApiDispatcher.call(ApiDispatcher.call(StringBuilder(), ApiDispatcher.ID_APPEND_STRING, arrayOf<Any?>(StringDecoder.decodeString(1068054771, -980018458, 1615379501, byteArrayOf(), -74045569, false))) as StringBuilder, ApiDispatcher.ID_APPEND_OBJECT, arrayOf<Any?>(regInfo)) as StringBuilder, ApiDispatcher.ID_TO_STRING, arrayOf<Any?>()) as String)
        }
        else if (regInfoResult is ApiResult.Error) {
            LogHelper.logError(scope, ApiDispatcher.call(ApiDispatcher.call(ApiDispatcher.call(StringBuilder(), ApiDispatcher.ID_APPEND_STRING, arrayOf<Any?>(StringDecoder.decodeString(-1869365737, byteArrayOf(), -1688406895, -182965112, -703281201, false))) as StringBuilder, ApiDispatcher.ID_APPEND_STRING, arrayOf<Any?>(ApiDispatcher.call(regInfoResult.exception, ApiDispatcher.ID_GET_MESSAGE, arrayOf<Any?>()) as String?)) as StringBuilder, ApiDispatcher.ID_TO_STRING, arrayOf<Any?>()) as String)
            // The message is read twice, once for the log line above and once here, so the view
            // gets the same text that was logged.
            val errorMessage: String? = ApiDispatcher.call(regInfoResult.exception, ApiDispatcher.ID_GET_MESSAGE, arrayOf<Any?>()) as String?
            if (errorMessage != null) {
                presenter.requireView().showError(errorMessage)
            }
            else {
                // The fallback text for a null exception message is the same one used for the
                // registration failure further down.
                presenter.requireView().showError(StringDecoder.decodeString(byteArrayOf(), -331890916, -623464290, false))
            }
            // Returning here keeps exchange 103 from running when the fetch has failed.
            return
        }
        LogHelper.logDebug(scope, StringDecoder.decodeString(byteArrayOf(), -762065, 1971551854, -540837717, 1528050991, false))
        // The fetched info is turned into JSON with Gson, and that JSON is the payload for
        // exchange 103.
        val regInfoJson: String = ApiDispatcher.call(ApiDispatcher.call(Gson(), ApiDispatcher.ID_TO_JSON, arrayOf<Any?>(regInfo)) as String, ApiDispatcher.ID_STRING_OP, arrayOf<Any?>()) as String
        LogHelper.logDebug(scope, StringDecoder.decodeString(656771415, -1001874527, byteArrayOf(), false))
        var hubExchangeResult: Any? = presenter.exchange(103, regInfoJson)
        // The cast assumes exchange always returns a Pair; any other value throws
        // ClassCastException.
        var hubResponse: Pair<*, *> = hubExchangeResult as Pair<*, *>
        LogHelper.logDebug(scope, StringDecoder.decodeString(406842719, -1734978149, 1760481267, -613363558, byteArrayOf(), false))
        LogHelper.logDebug(scope, StringDecoder.decodeString(-1236595979, byteArrayOf(), 2115411014, false))
        // When the first item is false, the second item is taken as the error text, and it is both
        // logged and shown to the view.
        if (!(ApiDispatcher.call(ApiDispatcher.call(hubResponse, ApiDispatcher.ID_FIRST, arrayOf<Any?>()) as Boolean, ApiDispatcher.ID_BOOLEAN_VALUE, arrayOf<Any?>()) as Boolean)) {
            LogHelper.logError(scope, ApiDispatcher.call(ApiDispatcher.call(ApiDispatcher.call(StringBuilder(), ApiDispatcher.ID_APPEND_STRING, arrayOf<Any?>(StringDecoder.decodeString(-1553384791, 352974222, 2035442561, byteArrayOf(), false))) as StringBuilder, ApiDispatcher.ID_APPEND_STRING, arrayOf<Any?>(ApiDispatcher.call(hubResponse, ApiDispatcher.ID_SECOND, arrayOf<Any?>()) as String?)) as StringBuilder, ApiDispatcher.ID_TO_STRING, arrayOf<Any?>()) as String)
            presenter.requireView().showError(ApiDispatcher.call(hubResponse, ApiDispatcher.ID_SECOND, arrayOf<Any?>()) as String)
            return
        }
        // When the exchange succeeds, the same second item is instead parsed as JSON into
        // FidoHubRequestData.
        val fidoRequest: FidoHubRequestData? = ApiDispatcher.call(Gson(), ApiDispatcher.ID_FROM_JSON, arrayOf<Any?>(ApiDispatcher.call(hubResponse, ApiDispatcher.ID_SECOND, arrayOf<Any?>()) as String?, FidoHubRequestData::class.java)) as FidoHubRequestData?
        LogHelper.logDebug(scope, ApiDispatcher.call(ApiDispatcher.call(ApiDispatcher.call(StringBuilder(), ApiDispatcher.ID_APPEND_STRING, arrayOf<Any?>(StringDecoder.decodeString(1006343190, -1812544930, -213426328, byteArrayOf(), false))) as StringBuilder, ApiDispatcher.ID_APPEND_OBJECT, arrayOf<Any?>(fidoRequest)) as StringBuilder, ApiDispatcher.ID_TO_STRING, arrayOf<Any?>()) as String)
        LogHelper.logDebug(scope, StringDecoder.decodeString(byteArrayOf(), 1875796248, -298130750, -1548259193, 542939304, false))
        var regData: FidoRegInfo? = null
        // The !! assertions throw NullPointerException when parsing gave null or when either key
        // field is missing, before any request is sent.
        var regResult: Any? = HttpApiRepository.requestFidoReg(fidoRequest?.DATA_KEY_FIDO!!, fidoRequest!!.DATA_KEY_PUBKEY!!)
        if (regResult is ApiResult.Success<*>) {
            regData = regResult.data as FidoRegInfo?
            LogHelper.logDebug(scope, ApiDispatcher.call(ApiDispatcher.call(ApiDispatcher.call(StringBuilder(), ApiDispatcher.ID_APPEND_STRING, arrayOf<Any?>(StringDecoder.decodeString(-1639323456, byteArrayOf(), -1969516041, false))) as StringBuilder, ApiDispatcher.ID_APPEND_OBJECT, arrayOf<Any?>(regData)) as StringBuilder, ApiDispatcher.ID_TO_STRING, arrayOf<Any?>()) as String)
        }
        else if (regResult is ApiResult.Error) {
            // This failure is logged at debug level, unlike the error-level log used for the fetch
            // failure, yet it still shows the message and stops.
            LogHelper.logDebug(scope, ApiDispatcher.call(ApiDispatcher.call(ApiDispatcher.call(StringBuilder(), ApiDispatcher.ID_APPEND_STRING, arrayOf<Any?>(StringDecoder.decodeString(byteArrayOf(), -1938572547, 2111905560, -965082175, false))) as StringBuilder, ApiDispatcher.ID_APPEND_STRING, arrayOf<Any?>(ApiDispatcher.call(regResult.exception, ApiDispatcher.ID_GET_MESSAGE, arrayOf<Any?>()) as String?)) as StringBuilder, ApiDispatcher.ID_TO_STRING, arrayOf<Any?>()) as String)
            val errorMessage: String? = ApiDispatcher.call(regResult.exception, ApiDispatcher.ID_GET_MESSAGE, arrayOf<Any?>()) as String?
            if (errorMessage != null) {
                presenter.requireView().showError(errorMessage)
            }
            else {
                presenter.requireView().showError(StringDecoder.decodeString(byteArrayOf(), -331890916, -623464290, false))
            }
            // Stopping here keeps exchange 105 from running with a null regData.
            return
        }
        LogHelper.logDebug(scope, StringDecoder.decodeString(byteArrayOf(), -1072007021, -1902203221, -188581245, false))
        // The registration result is turned into JSON the same way as at step 103, so both
        // exchanges receive matching payloads.
        val regDataJson: String = ApiDispatcher.call(ApiDispatcher.call(Gson(), ApiDispatcher.ID_TO_JSON, arrayOf<Any?>(regData)) as String, ApiDispatcher.ID_STRING_OP, arrayOf<Any?>()) as String
        var regExchangeResult: Any? = presenter.exchange(105, regDataJson)
        var regResponse: Pair<*, *> = regExchangeResult as Pair<*, *>
        // This final exchange uses the same Pair contract as step 103: a success flag first, then
        // text.
        if (ApiDispatcher.call(ApiDispatcher.call(regResponse, ApiDispatcher.ID_FIRST, arrayOf<Any?>()) as Boolean, ApiDispatcher.ID_BOOLEAN_VALUE, arrayOf<Any?>()) as Boolean) {
            // On success the only visible change is hiding the keyboard; no message goes to the
            // view.
            presenter.requireView().hideKeyboard()
            LogHelper.logDebug(scope, StringDecoder.decodeString(byteArrayOf(), -417978448, -1538412943, false))
        }
        else {
            LogHelper.logError(scope, ApiDispatcher.call(ApiDispatcher.call(ApiDispatcher.call(StringBuilder(), ApiDispatcher.ID_APPEND_STRING, arrayOf<Any?>(StringDecoder.decodeString(-936196342, -186657242, byteArrayOf(), 1229555830, false))) as StringBuilder, ApiDispatcher.ID_APPEND_STRING, arrayOf<Any?>(ApiDispatcher.call(regResponse, ApiDispatcher.ID_SECOND, arrayOf<Any?>()) as String?)) as StringBuilder, ApiDispatcher.ID_TO_STRING, arrayOf<Any?>()) as String)
            // There is no return after this because it is the last step; the second item is shown
            // as the error text.
            presenter.requireView().showError(ApiDispatcher.call(regResponse, ApiDispatcher.ID_SECOND, arrayOf<Any?>()) as String)
        }
    }
}
