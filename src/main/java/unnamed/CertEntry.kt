package unnamed

import com.bradezo.delfino.android.WCertID
import com.bradezo.delfino.android.WCryptoException
import com.bradezo.delfino.android.constants.WCertStatus

/** One certificate of the store, as the certificate list shows it. */
class CertEntry(val certId: WCertID?) {
    /** The certificate's status for the list (revocation is not looked up); INVALID when it can't be validated. */
    val certStatus: WCertStatus
        get() = try { certId?.wCertificate?.validate(false) ?: WCertStatus.INVALID } catch (e: WCryptoException) { WCertStatus.INVALID }
}
