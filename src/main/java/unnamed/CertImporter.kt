package unnamed

import com.bradezo.certmove.BradezoCertMove
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Certificate import from a PC: fetches the PKCS#12 that the PC sent to the relay under the auth number the
 * user typed, and hands it to the import screen.
 */
class CertImporter : ServiceContracts.Presenter {
    private var session: ServiceContracts.Session? = null

    override fun attachView(view: ServiceContracts.Session) {
        session = view
    }

    override fun requestData(key: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = withContext(Dispatchers.IO) { BradezoCertMove().requestPKCS12(key) }
            val pkcs12 = result.getPKCS12()
            if (result.errorCode == 0 && pkcs12 != null) session?.onPayload(pkcs12) else session?.onError(result.errorCode)
        }
    }

    /** Nothing calls this: the import goes through the relay ([requestData]). */
    override fun sendRequest(url: String, method: Int, body: ByteArray) {}

    override fun onFinished() {
        session = null
    }
}
