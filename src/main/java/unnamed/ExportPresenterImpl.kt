package unnamed

import com.bradezo.certmove.BradezoCertMove
import com.bradezo.delfino.android.WPKCS12Password
import com.bradezo.delfino.android.WPassword
import com.bradezo.delfino.android.constants.WPasswordType
import com.galrira.constant.CertificateExportStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Certificate export from the phone to a PC (CertificateExportActivity): the certificate of the given subject is
 * exported from the store as PKCS#12 under its password and handed to the relay (BradezoCertMove); the relay's
 * auth number goes to the screen for the PC to type. Backing out while it waits takes it off the relay.
 */
class ExportPresenterImpl : ExportContract.ExportPresenter {

    private var view: ExportContract.ExportView? = null
    private var status = CertificateExportStatus.READY
    private var pkcs12: ByteArray? = null
    private val certMove = BradezoCertMove()

    override fun attachView(view: ExportContract.ExportView) {
        this.view = view
    }

    fun onAttach(view: ExportContract.ExportView) = attachView(view)

    override fun onFinished() {
        view = null
    }

    override fun startExport(fileName: String, certificateUrl: String, password: ByteArray, certificateId: Int) {
        val context = view?.getContext() ?: return
        status = CertificateExportStatus.SEND_PKCS12
        CoroutineScope(Dispatchers.Main).launch {
            pkcs12 = withContext(Dispatchers.IO) {
                try {
                    val secret = String(password).toCharArray()
                    CertificateManager.findCertBySubject(context, fileName)?.let {
                        CertificateManager.getCertStore(context).exportPKCS12(it, WPassword(WPasswordType.Password, secret.clone()), WPKCS12Password(secret))
                    }
                } catch (e: Exception) {
                    null
                }
            }
            send()
        }
    }

    private suspend fun send() {
        val data = pkcs12
        if (data == null) {
            status = CertificateExportStatus.READY
            view?.onComplete(false, -1)
            return
        }
        val result = withContext(Dispatchers.IO) { certMove.sendPKCS12(data) }
        if (result.errorCode == 0) view?.showMessage(result.authCode) else {
            status = CertificateExportStatus.READY
            view?.onComplete(false, result.errorCode)
        }
    }

    override fun getExportStatus(): CertificateExportStatus = status

    /** Sends the exported certificate again, once an earlier send has ended. */
    override fun retryExport() {
        if (status == CertificateExportStatus.SEND_PKCS12 || pkcs12 == null) return
        status = CertificateExportStatus.SEND_PKCS12
        CoroutineScope(Dispatchers.Main).launch { send() }
    }

    /** The auth number shows: the certificate stays on the relay until the PC takes it. */
    override fun cancelExport() {
    }

    override fun finishExport() {
        certMove.cancelSendPKCS12()
        status = CertificateExportStatus.READY
        view?.onCancel(false, 0)
    }
}
