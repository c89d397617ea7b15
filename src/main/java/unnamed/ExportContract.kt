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
         * The export has ended: [result] true on success, else the error [code].
         */
        fun onComplete(result: Boolean, code: Int)

        /**
         * The export was cancelled; [canRetry] tells whether it may be tried again.
         */
        fun onCancel(canRetry: Boolean, count: Int)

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
