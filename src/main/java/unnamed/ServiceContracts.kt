/*
 * Pairs a Presenter that sends requests with a Session that receives payloads, error codes or
 * success.
 */
package unnamed

import android.content.Context

interface ServiceContracts {
    interface Presenter : ResultCallback<Session> {
        fun sendRequest(url: String, method: Int, body: ByteArray)

        fun requestData(key: String)

        /**
         * Forwards the session to attachView by default.
         */
        fun onCertStoreReady(session: Session) = attachView(session)
    }

    interface Session : BaseView {
        val context: Context

        fun onPayload(payload: ByteArray)

        fun onError(errorCode: Int)

        fun onSuccess()
    }
}
