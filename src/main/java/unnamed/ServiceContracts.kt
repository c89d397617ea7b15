package unnamed

import android.content.Context

interface ServiceContracts {
    interface Presenter : ResultCallback<Session> {
        fun sendRequest(url: String, method: Int, body: ByteArray)

        fun requestData(key: String)
    }

    interface Session : BaseView {
        val context: Context

        fun onPayload(payload: ByteArray)

        fun onRetry(attempt: Int)

        fun onReset()
    }
}
