/*
 * Extension functions give FidoAuthPresenter its server calls through HttpApiRepository, and each
 * is a suspend function that must run inside a coroutine. Kakao verification either restarts
 * status polling after a short pause or opens a URL built from the error. The other calls send
 * push-token or smart ARS settings, or read the smart ARS status to decide whether to clear the
 * view's web history.
 */
package unnamed

import com.galrira.data.source.ApiResult
import com.galrira.data.source.HttpApiRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun FidoAuthPresenter.verifyKakaoSignature(txId: String, signature: String) {
    val loginStatus = HttpApiRepository.getLoginStatus()

    val result = HttpApiRepository.requestKakaoVerify(txId, signature)
    if (result is ApiResult.Success) {
        // On success it waits 500 ms and resets pollCount to zero, so startPolling begins a fresh
        // count.
        delay(500)
        pollCount = 0
        startPolling()
    } else if (result is ApiResult.Error) {
        // If the exception has no message, a fixed STLaon string is opened instead. Any result
        // that is neither Success nor Error does nothing.
        requireView().openUrl(result.exception.message ?: STLaon.STLapc(-594406173, 19624322, byteArrayOf(), false))
    }

}

internal suspend fun FidoAuthPresenter.requestUpdatePushToken(yn: String) {
    // The same STLapf call appears three times: once as a direct argument and twice as the second
    // argument to PreferenceHelper.getValue.
    HttpApiRepository.pushTokenUpdate(
        yn,
        StringKeys.PREFS.getTokenText(),
        STLaon.STLapf(-731780452, -645536594, byteArrayOf(), -278982860, false),
        PreferenceHelper.getValue(
            STLaon.STLape(
                -283429902,
                byteArrayOf(),
                720954109,
                115658852,
                false
            ),
            STLaon.STLapf(
                -731780452,
                -645536594,
                byteArrayOf(),
                -278982860,
                false
            )
        ),
        STLaon.STLapf(
            90388470,
            1958974551,
            byteArrayOf(),
            -1957825408,
            false
        ),
        PreferenceHelper.getValue(
            STLaon.STLapg(-1003047350, 1612799655, -542584894, byteArrayOf(), false),
            STLaon.STLapf(
                -731780452,
                -645536594,
                byteArrayOf(),
                -278982860,
                false
            )
        ),
        StringKeys.PREFS.getTextTwentyFour()
    )
}

internal suspend fun FidoAuthPresenter.requestUpdateSmartArs(yn: Boolean) {
    // true calls smartARSYes and false calls smartARSNo. The result of either call is discarded.
    if (yn) {
        HttpApiRepository.smartARSYes()
    } else {
        HttpApiRepository.smartARSNo()
    }
}

internal suspend fun FidoAuthPresenter.requestSmartArsCheck(scope: CoroutineScope) {

    val login = HttpApiRepository.smartARSStatus()
    // The log line is a fixed prefix followed by the raw status value.
    LogHelper.logDebug(
        scope,
        StringBuilder()
            .append(
                STLaon.STLapa(
                    byteArrayOf(),
                    -607983540,
                    298028340,
                    false
                )
            )
            .append(login)
            .toString()
    )
    // History is cleared only when the status equals the STLaph value and also differs from the
    // STLapj value.
    if (login != STLaon.STLapj(1957952167, -690645035, byteArrayOf(71), -494830384, 828381526, false)
        && login == STLaon.STLaph(byteArrayOf(15), -927686856, 1129489865, -340019450, -1894006375, false)
    ) {
        requireView().clearWebHistory()
    }
}
