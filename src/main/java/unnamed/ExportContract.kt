package unnamed

import android.content.Context
import com.galrira.constant.CertificateExportStatus

interface ExportContract {
    /**
     * Represents the certificate export view.
     */
    interface ExportView : MvpView {
        /**
         * Shows the progress indication.
         */
        fun showProgress()

        /**
         * Shows the provided message.
         */
        fun showMessage(message: String)

        /**
         * Enables or disables the loading state.
         */
        fun setLoadingState(enable: Boolean, progress: Int)

        /**
         * Enables or disables the retry state.
         */
        fun setRetryState(enable: Boolean, progress: Int)

        /**
         * Returns the context.
         */
        fun getContext(): Context
    }

    /**
     * Represents the certificate export presenter.
     */
    interface ExportPresenter : ResultCallback<ExportView> {
        /**
         * Starts the export.
         */
        fun startExport(fileName: String, certificateUrl: String, password: ByteArray, certificateId: Int)

        /**
         * Returns the current export status.
         */
        fun getExportStatus(): CertificateExportStatus

        /**
         * Retries the export.
         */
        fun retryExport()

        /**
         * Cancels the export.
         */
        fun cancelExport()

        /**
         * Finishes the export.
         */
        fun finishExport()
    }
}
