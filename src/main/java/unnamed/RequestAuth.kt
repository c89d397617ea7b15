/*
 * Runs a two-stage FIDO authentication exchange as an extension of FidoAuthPresenter. It sends the
 * caller's data and signed data to requestFidoAuthInfo, turns the reply into JSON, unpacks it
 * through converterDataPack with code 113, and parses the result into FidoHubRequestData. That
 * object's return code, AAID, NIDCT and FIDO fields feed requestFidoAuth, and the JSON of the
 * second reply decides whether the progress view is dismissed or the JS callback is set. A failure
 * at either stage ends the flow with view().showError, and one error code also clears stored auth
 * settings in PrefsManager.PREFS.
 */
package unnamed

import com.google.gson.Gson
import com.galrira.constant.UserAuthType
import com.galrira.data.source.ApiResult
import com.galrira.data.source.HttpApiRepository
import com.galrira.data.source.model.FidoHubRequestData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Both repository calls suspend, so this must run inside a coroutine. The scope is passed only to
 * the log helpers. Every error path shows the error in the view and returns with no value.
 */
private suspend fun FidoAuthPresenter.requestAuth(
        data: String,
        signedData: String,
        isLoginAuth: Ref.BooleanRef,
        scope: CoroutineScope
) {
    LogHelper.logDebug(scope, EncodedStrings.decode(byteArrayOf(), 1892335807, 883075306, -215490136, 583787608, false))
    // run maps the ApiResult to the success payload. The Error branch returns from requestAuth
    // itself, so result only ever holds Success data.
    val result = HttpApiRepository.requestFidoAuthInfo(data, signedData).run {
        when (this) {
            is ApiResult.Error -> {
                LogHelper.logDebug(scope, EncodedStrings.decode(1410088356, -1255210774, 1898428307, byteArrayOf(), -1215133, false) + exception.message)
                // The default code is kept when the message is null or lacks either delimiter, and
                // it then falls to the else branch.
                var message: String = EncodedStrings.decode(ByteArray(0), -768180393, 1915267928, 135682837, 1605139131, false)
                // the error code sits between the last pair of delimiters in the message
                exception.message?.also {
                    if (it.contains(EncodedStrings.decode(-68293955, byteArrayOf(), 1142997070, false)) && it.contains(EncodedStrings.decode(-589642297, byteArrayOf(), -1904632800, false))) {
                        // For example, if the opening delimiter is last found at index 5 and the
                        // closing one at index 9, substring(6, 9) keeps the three characters
                        // between them.
                        message = it.substring(it.lastIndexOf(EncodedStrings.decode(-68293955, byteArrayOf(), 1142997070, false)) + 1, it.lastIndexOf(EncodedStrings.decode(-589642297, byteArrayOf(), -1904632800, false)))
                    }
                }
                when (message) {
                    // Only this code also resets the stored auth type to UserAuthType.NONE before
                    // the error is shown.
                    EncodedStrings.decode(-1699721691, byteArrayOf(), -135163281, false) -> {
                        PrefsManager.PREFS.setTextSeven(UserAuthType.NONE.code)
                        // Each branch shows the raw exception message, or a decoded fallback text
                        // when the message is null.
                        view().showError(exception.message ?: EncodedStrings.decode(1955958516, byteArrayOf(), 61539335, false))
                    }
                    EncodedStrings.decode(byteArrayOf(), 1263978876, 692784595, 60423377, false) ->
                        view().showError(exception.message ?: EncodedStrings.decode(1955958516, byteArrayOf(), 61539335, false))
                    else -> view().showError(exception.message ?: EncodedStrings.decode(1955958516, byteArrayOf(), 61539335, false))
                }
                return
            }
            is ApiResult.Success -> {
                LogHelper.logDebug(scope, EncodedStrings.decode(byteArrayOf(), -1177995083, -767088594, false) + this.data)
                this.data
            }
        }
    }

    LogHelper.logDebug(scope, EncodedStrings.decode(392011837, 1933576988, 134315104, byteArrayOf(), 919767033, false))
    LogHelper.logDebug(scope, EncodedStrings.decode(byteArrayOf(), 2020854502, -281330532, 1775855832, false) + result)
    // The first reply is serialised back to JSON so converterDataPack can unpack it. The !! throws
    // if the Success payload was null.
    val callApi1Data = Gson().toJson(result!!).toString()
    LogHelper.logDebug(scope, EncodedStrings.decode(-1204927538, 1774988023, byteArrayOf(), 1128768912, -639215553, false))
    val dataPack = converterDataPack(113, callApi1Data)

    LogHelper.logDebug(scope, EncodedStrings.decode(-139746970, byteArrayOf(), 1523440080, false))
    LogHelper.logDebug(scope, EncodedStrings.decode(-789330326, byteArrayOf(), 59722423, 1148986295, -649526832, false))
    // The first component says whether content was found. The second is the unpacked JSON on
    // success or the text shown as the error otherwise.
    val (hasContent, message) = dataPack
    if (!hasContent) {
        LogHelper.logError(scope, EncodedStrings.decode(176303048, 1182459615, byteArrayOf(), -1479687309, 863990721, false) + message)
        view().showError(message)
    } else {
        val requestData = Gson().fromJson(message, FidoHubRequestData::class.java)
        LogHelper.logDebug(scope, EncodedStrings.decode(1209282038, -1146628765, -1756232371, -849278888, byteArrayOf(), false) + requestData)
        // The auth result field is compared with the expected value only for login authentication.
        // A mismatch shows an error and stops before the second request is sent.
        if (isLoginAuth.element && requestData!!.DATA_KEY_AUTH_RESULT != EncodedStrings.decode(-804307039, -445314765, byteArrayOf(), -985059424, false)) {
            LogHelper.logDebug(scope, EncodedStrings.decode(413360704, -672212051, byteArrayOf(), false) + requestData.DATA_KEY_AUTH_RESULT)
            view().showError(EncodedStrings.decode(-415510094, 1085863938, -1400314551, byteArrayOf(), false))
            return
        }

        LogHelper.logDebug(scope, EncodedStrings.decode(903031332, byteArrayOf(), -559814134, -232332619, -102497976, false))
        // All four fields must be non-null, because any null throws at its !! before the request
        // is made.
        val finalResult = HttpApiRepository.requestFidoAuth(
                requestData?.DATA_KEY_RET_CODE!!, requestData.DATA_KEY_AAID!!, requestData.DATA_KEY_NIDCT!!, requestData.DATA_KEY_FIDO!!
        ).run {
            when (this) {
                is ApiResult.Success -> {
                    LogHelper.logDebug(scope, EncodedStrings.decode(-1093526823, 1718302748, -402832549, byteArrayOf(), 1997451716, false) + this.data)
                    this.data
                }
                is ApiResult.Error -> {
                    LogHelper.logDebug(scope, EncodedStrings.decode(1974936983, byteArrayOf(), -1464318495, -182786751, -1759376236, false) + exception.message)
                    // Uses the same delimiter extraction and default code as the first stage.
                    var errorCode: String = EncodedStrings.decode(ByteArray(0), -768180393, 1915267928, 135682837, 1605139131, false)
                    // the error code sits between the last pair of delimiters in the message
                    exception.message?.also {
                        if (it.contains(EncodedStrings.decode(-68293955, byteArrayOf(), 1142997070, false)) && it.contains(EncodedStrings.decode(-589642297, byteArrayOf(), -1904632800, false))) {
                            errorCode = it.substring(it.lastIndexOf(EncodedStrings.decode(-68293955, byteArrayOf(), 1142997070, false)) + 1, it.lastIndexOf(EncodedStrings.decode(-589642297, byteArrayOf(), -1904632800, false)))
                        }
                    }
                    when (errorCode) {
                        EncodedStrings.decode(-1699721691, byteArrayOf(), -135163281, false) -> {
                            // Unlike the first stage, this code also turns off the stored
                            // auth-enabled flag in addition to resetting the auth type.
                            PrefsManager.PREFS.setAuthEnabled(false)
                            PrefsManager.PREFS.setTextSeven(UserAuthType.NONE.code)
                            view().showError(exception.message ?: EncodedStrings.decode(1955958516, byteArrayOf(), 61539335, false))
                        }
                        EncodedStrings.decode(byteArrayOf(), 1263978876, 692784595, 60423377, false) ->
                            view().showError(exception.message ?: EncodedStrings.decode(1955958516, byteArrayOf(), 61539335, false))
                        else -> view().showError(exception.message ?: EncodedStrings.decode(1955958516, byteArrayOf(), 61539335, false))
                    }
                    return
                }
            }
        }

        LogHelper.logDebug(scope, EncodedStrings.decode(1715878378, 1205601010, byteArrayOf(), -1537250679, false))
        // The second reply is serialised so its fields can be read by key with JSONObject below.
        val callApi2Data = Gson().toJson(finalResult).toString()
        LogHelper.logDebug(scope, EncodedStrings.decode(-432488851, 2088155855, -782096862, byteArrayOf(), 1021586186, false) + callApi2Data)

        // An empty fido field skips this block and falls through to the final error.
        if (finalResult!!.fido.isNotEmpty()) {
            val jsonObject = JSONObject(callApi2Data)
            val requestId = jsonObject.optString(EncodedStrings.decode(byteArrayOf(), 693393747, 1591701709, false))
            // Reads the same key as requestId and compares it with the value the login check uses.
            // A match dismisses the progress view, and any other value sets the JS callback to the
            // default string.
            if (jsonObject.optString(EncodedStrings.decode(byteArrayOf(), 693393747, 1591701709, false)) == EncodedStrings.decode(-804307039, -445314765, byteArrayOf(), -985059424, false)) {
                view().dismissProgress()
            } else {
                view().setJsCallback(EncodedStrings.decode(ByteArray(0), -768180393, 1915267928, 135682837, 1605139131, false))
            }
            return
        }
        // This point is reached only when the unpacked first-stage data was present but the second
        // reply carried no fido data.
        view().showError(EncodedStrings.decode(-2073371476, byteArrayOf(), 585363520, false))
    }
}
