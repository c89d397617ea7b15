/*
 * Deregisters a FIDO credential in two steps. It first sends the given data to the HTTP
 * repository's dereg request. It then converts the successful response to JSON with Gson and
 * passes it to the FIDO hub under notification code 121. An HTTP error shows the exception message
 * on the view and ends the call. A hub result pair whose first element is true shows progress.
 * Otherwise its second element is shown as an error.
 */
package unnamed

import com.google.gson.Gson
import com.galrira.data.source.ApiResult
import com.galrira.data.source.HttpApiRepository
import com.galrira.data.source.model.FidoHubRequestData
import kotlinx.coroutines.CoroutineScope

/**
 * fido dereg
 */
private const val NOTI_DEREG = 121

internal suspend fun FidoAuthPresenter.requestDeReg(scope: CoroutineScope, data: String) {

    LogHelper.logDebug(
        scope,
        STLaon.STLapk(83259111, 1283122582, -1845187991, byteArrayOf(), 1959458908, false)
    )
    val result = HttpApiRepository.requestFidoDeReg(data)

    val deregData = when(result) {
        is ApiResult.Error -> {
            LogHelper.logDebug(scope,
                    STLaon.STLapb(-105428115, byteArrayOf(), -285611461, false) + result.exception.message)

            requireView()
                .showError(
                    result.exception.message ?: STLaon.STLaph(
                        byteArrayOf(), 516029160, 252643573, 1704823187, 1113774357, false
                    )
                )

            // Returning here means the hub is contacted only after the dereg request succeeds.
            return

        }
        is ApiResult.Success -> {
            LogHelper.logDebug(scope,
                STLaon.STLapk(-598031087, 1870535288, -528689333, byteArrayOf(), 1217286359, false)
                    + result.data)
            result.data
        }
        else -> null
    }


    LogHelper.logDebug(scope,
        STLaon.STLapd(byteArrayOf(), -1497160160, 1256896190, -1683854852, false))

    val gson = Gson()
    val jsonData = gson.toJson(deregData!!).toString()

    val result1 = requestFidoHub(NOTI_DEREG, jsonData)

    val fidoHubRequestData: FidoHubRequestData? = null
    if (result1.first) {
        LogHelper.logDebug(
            scope,
            STLaon.STLapa(byteArrayOf(), -1403386907, -1819755595, false) + fidoHubRequestData
        )
        requireView().showProgress()

    } else {
        LogHelper.logError(scope, "${STLaon.STLaph(byteArrayOf(),
                837517688, 1546051909, 2143920715, 196280055, false)}${result1.second}")

        requireView().showError(result1.second)

        // indexOf above -1 means the marker text appears anywhere in the hub's error message; in
        // that case the view is also asked to let the user pick a file.
        if(result1.second.indexOf(STLaon.STLapj(67144111, 1179667655, byteArrayOf(), 2080223363, 1853705808,
                false)) > -1){
            requireView().pickFile()
        }

    }

}
