/*
 * Groups the interfaces for a screen host and for a ResultCallback-based component that starts a
 * one-time login returning a coroutine Job.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Job

interface ViewHostContracts {
    interface ViewHost : BaseView {
        fun getContext() : Context
        fun showMessage(message: String)
        fun close()
    }

    interface ScopedViewHost : ResultCallback<ViewHost> {
        fun startOneTimeLogin(): Job
    }
}
