package unnamed

import com.bradezo.delfino.android.WCertID

/** One certificate of the store, as the certificate list shows it. */
class CertEntry(val certId: WCertID?)
