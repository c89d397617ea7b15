/*
 * Declares the contract between a certificate-signing controller and its view. The controller
 * lists certificates, logs in, and signs single or batched data using a certificate id and
 * password. Login returns a cancellable Job, and results are reported through the view callbacks.
 */
package unnamed

import android.content.Context
import com.bradezo.delfino.android.WCertID
import com.bradezo.delfino.android.WPassword
import kotlinx.coroutines.Job

interface SessionContracts {
    interface SignController : ResultCallback<ViewCallback> {
        suspend fun fetchCerts(context: Context, isIncludeKep: Boolean): ArrayList<CertEntry>
        fun login(certId: WCertID, password: WPassword): Job
        suspend fun signData(certId: WCertID, password: WPassword, input: String): SignedVidRequest
        suspend fun signBatch(certId: WCertID, password: WPassword, data: Array<String>): SignVidData
    }

    interface ViewCallback : BaseCallback {
        fun onItemSelected(item: CertEntry)

        fun onError(code: String, msg: String)
        fun onStart()
        fun onStop()
    }
}
