/*
 * Passes the eleven app details, in their given order, to the HTTP repository's fake-app report
 * call and suspends until it returns; the coroutine scope argument is not used in the body.
 */
package unnamed

import com.galrira.data.source.HttpApiRepository
import kotlinx.coroutines.CoroutineScope

internal suspend fun FidoAuthPresenter.requestFakeAppInfo(
    pkgId: String,
    installer: String,
    verCd: String,
    verNm: String,
    installId: String,
    xuccYn: String,
    resultCd: String,
    resultDetailCd: String,
    resultMsg: String,
    appCretDtm: String,
    appChgDtm: String,
    coroutineScope: CoroutineScope) {

    // API 호출
    HttpApiRepository.sendFakeAppInfo(
        pkgId,
        installer,
        verCd,
        verNm,
        installId,
        xuccYn,
        resultCd,
        resultDetailCd,
        resultMsg,
        appCretDtm,
        appChgDtm
    )
}
