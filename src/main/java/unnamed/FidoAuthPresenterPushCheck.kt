/*
 * Fetches the server's push token status and maps it onto a failure, success or message outcome,
 * with a stored preference flag deciding whether success is shown.
 */
package unnamed

import com.galrira.data.source.HttpApiRepository
import kotlinx.coroutines.CoroutineScope

// Logs the push token status reported by the server, then updates the view depending on that status.
internal suspend fun FidoAuthPresenter.checkPushStatus(scope: CoroutineScope) {
    // The call suspends, and its one result feeds the log line and both comparisons.
    val pushStatus = HttpApiRepository.pushTokenStatus()
    LogHelper.logDebug(scope, ApiDispatcher.call(ApiDispatcher.call(ApiDispatcher.call(StringBuilder(), ApiDispatcher.appendId, StringCipher.decodeKeyFirst(-680357226, byteArrayOf(), 1660680997, 1083811126, 233982769, false)) as StringBuilder, ApiDispatcher.appendId, pushStatus) as StringBuilder, ApiDispatcher.toStringId) as String)
    // On a match, the same decoded value is passed to showMessage before the failure view is
    // shown.
    if (ApiDispatcher.call(null, ApiDispatcher.areEqualId, pushStatus, StringCipher.decodeBytesFirst(byteArrayOf(41), 380503653, -394979928, -1410053109, false)) as Boolean) {
        showMessage(StringCipher.decodeBytesFirst(byteArrayOf(41), 380503653, -394979928, -1410053109, false))
        requireView().showFailure()
        return
    }
    if (ApiDispatcher.call(null, ApiDispatcher.areEqualId, pushStatus, StringCipher.decodeBytesFirst(byteArrayOf(-17), -1984414697, 593281737, -1214386833, false)) as Boolean) {
        // The flag is set before showSuccess, so later calls with this status take the message
        // branch instead.
        if (!StringKeys.PREFS.pushStatusHandled) {
            StringKeys.PREFS.pushStatusHandled = true
            requireView().showSuccess()
        } else {
            showMessage(StringCipher.decodeBytesFirst(byteArrayOf(-17), -1984414697, 593281737, -1214386833, false))
        }
        return
    }
    // Any status matching neither decoded value falls through to failure.
    requireView().showFailure()
}
