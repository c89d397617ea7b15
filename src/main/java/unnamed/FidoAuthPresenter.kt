/*
 * Drives a FIDO sign-in screen. It passes request codes and payloads to the FIDO hub and suspends
 * until a callback answers. It also polls a KakaoPay confirm endpoint until a usable result
 * arrives or the retry budget runs out. Results reach the screen only through the attached View,
 * so attachView must run before any poll or hub result touches the view. Each poll retries by
 * awaiting itself again through startPolling after a two-second delay, and pollCount is shared
 * across those calls; a successful poll does not reset it.
 */
package unnamed

import com.galrira.data.source.ApiResult
import com.galrira.data.source.HttpApiRepository
import kotlinx.coroutines.delay
import kotlin.coroutines.suspendCoroutine

class FidoAuthPresenter {
    /** The browser screen this presenter reports to. */
    interface View {
        fun showError(message: String)
        fun showMessage(message: String)
        fun showErrorMessage(message: String)
        fun openUrl(url: String)
        fun handleItemCallback(data: KakaoData)
        fun showPopupItem(data: IdentityCertData)
        fun showSuccess()
        fun showFailure()
        fun showProgress()
        fun dismissProgress()
        fun setJsCallback(callBackData: String)
        fun hideKeyboard()
        fun clearWebHistory()
        fun pickFile()
    }

    /**
     * Set by attachView. Reading it before then, including through view() or requireView(), throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: View

    /** How many times the KakaoPay confirm state has been polled. */
    var pollCount = 0

    fun attachView(view: View) {
        this.view = view
    }

    fun view(): View = view

    fun requireView(): View = view

    /**
     * Entry point and retry target of the poll. Each retry nests one more suspended call, so the
     * depth reaches at most six when pollCount starts at zero.
     */
    suspend fun startPolling() = requestConfirmCheckPolling()

    /** Hands [data] to the FIDO hub for [requestCode]; answers (success, result or error message). */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestFidoHub(requestCode: Int, data: String): Pair<Boolean, String> = suspendCoroutine<Any> { cont ->
        LoginManager.fidoHubManager.handle(requestCode, data, FidoHubRequestCallback(cont, this, requestCode, data))
    } as Pair<Boolean, String>

    /**
     * Behaves the same as converterDataPack: both forward their arguments unchanged to
     * requestFidoHub.
     */
    suspend fun exchange(requestCode: Int, data: String): Pair<Boolean, String> = requestFidoHub(requestCode, data)

    suspend fun converterDataPack(requestCode: Int, data: String): Pair<Boolean, String> = requestFidoHub(requestCode, data)

    // Polls the confirm state every two seconds and gives up after five retries.
    private suspend fun requestConfirmCheckPolling() {
        // Makes one request per call, and its outcome decides whether the data goes to the view,
        // the poll retries, or it gives up.
        when (val result = HttpApiRepository.requestKakaoConfirm()) {
            is ApiResult.Success -> {
                val confirmResponse = result.data
                val status = confirmResponse.status
                val expectedStatus = Strings.text5(-300181421, -178134733, byteArrayOf(), -1753884834, -1064705415, false)
                // Continue only when the status matches, a serial number is present, and it
                // differs from the excluded one. A matching status with a null or excluded serial
                // counts as a failed attempt.
                val shouldContinue = if (status == expectedStatus) {
                    val serialNumber = confirmResponse.serialNumber
                    if (serialNumber != null) {
                        val excludedSerial = Strings.text7(989073930, 887941980, 1568101138, -168131021, byteArrayOf(), false)
                        serialNumber != excludedSerial
                    } else {
                        false
                    }
                } else {
                    false
                }

                if (shouldContinue) {
                    // Success ends the poll without touching pollCount.
                    view.handleItemCallback(confirmResponse)
                } else if (status == expectedStatus) {
                    // Worked count from zero: attempts one to five raise the counter to 1 through
                    // 5 and retry. The sixth raises it to 6, which exceeds 5, so the screen opens
                    // the fail text and the response is logged.
                    pollCount++
                    if (pollCount > 5) {
                        val failMessage =
                            Strings.text7(885418104, 69811687, -1057987322, 380735630, byteArrayOf(), false)
                        view.openUrl(failMessage)

                        FirebaseInitializer.logMessage(
                            StringBuilder()
                                .append(
                                    Strings.text6(
                                        -2092544790,
                                        1792167161,
                                        -1952626106,
                                        byteArrayOf(),
                                        -739240118,
                                        false
                                    )
                                )
                                .append(confirmResponse.toString())
                                .toString()
                        )
                    } else {
                        // Paces requests two seconds apart; without it, retries would hit the
                        // endpoint back to back.
                        delay(2000L)
                        startPolling()
                    }
                } else {
                    val otherStatus = Strings.decode(byteArrayOf(), 1705051787, 1419931475, false)
                    // The prefix depends only on whether the status equals a second fixed value,
                    // and it is used only in the give-up log.
                    val logPrefix = if (confirmResponse.status != otherStatus) {
                        Strings.text8(byteArrayOf(), -215561316, -981403732, -438593530, -547784311, false)
                    } else {
                        Strings.text8(byteArrayOf(), -1307710408, -1735642104, -1902939500, 1568958256, false)
                    }
                    // Any status other than the expected one uses up an attempt just as a bad
                    // serial does.
                    pollCount++
                    if (pollCount > 5) {
                        view.openUrl(
                            Strings.text7(1045730600, 1731092403, 1076816968, -1848840173, byteArrayOf(), false)
                        )

                        FirebaseInitializer.logMessage(
                            StringBuilder()
                                .append(logPrefix)
                                .append(confirmResponse.toString())
                                .toString()
                        )
                    } else {
                        delay(2000L)
                        startPolling()
                    }
                }
            }

            is ApiResult.Error -> {
                pollCount++
                if (pollCount > 5) {
                    val defaultMessage = Strings.text7(1266550133, 550134339, 731127275, -7416619, byteArrayOf(), false)
                    val message = result.exception.message

                    // Uses the exception's message when it has one, otherwise the default text.
                    view.openUrl(message ?: defaultMessage)
                    // Wraps the original exception as the cause, so the logged throwable keeps its
                    // stack trace.
                    FirebaseInitializer.logException(
                        Throwable(
                            Strings.text8(
                                byteArrayOf(),
                                -133758664,
                                529348958,
                                -1357410502,
                                119135423,
                                false
                            ), result.exception
                        )
                    )
                } else {
                    delay(2000L)
                    startPolling()
                }
            }
        }
    }
}
