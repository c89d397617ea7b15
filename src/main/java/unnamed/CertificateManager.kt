package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradezo.delfino.android.WCertID
import com.bradezo.delfino.android.WCertStore
import com.bradezo.delfino.android.WCryptoException
import com.bradezo.delfino.android.WDelfino
import com.bradezo.delfino.android.WPassword
import com.bradezo.delfino.android.WSign
import com.bradezo.delfino.android.WSignResult
import com.bradezo.delfino.android.constants.WCertStoreType
import com.bradezo.delfino.android.constants.WErrorCode
import com.bradezo.delfino.android.constants.WPasswordType
import com.bradezo.provider.util.encoders.Base64
import com.cs.android.SlifeCustomer.R
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The app's certificate store over the Delfino library: list, find, delete, check and change passwords, sign.
 */
object CertificateManager {
    @JvmStatic
    val instance: CertificateManager
        get() = this

    /** The in-app store; the library is initialised on first use. */
    fun getCertStore(context: Context): WCertStore {
        if (!WDelfino.isInitialized()) WDelfino.initialize(context.applicationContext ?: context)
        return WCertStore.getInstance(WCertStoreType.IN_APP)
    }

    private fun certList(context: Context): List<WCertID> = getCertStore(context).certList?.toList() ?: emptyList()

    /** The certificates of the store; [isIncludeKep] keeps the expired ones too. */
    fun fetchCerts(context: Context, isIncludeKep: Boolean): ArrayList<CertEntry> {
        val now = Date()
        return ArrayList(certList(context)
            .filter { isIncludeKep || it.certificate.notAfter.after(now) }
            .map { CertEntry(it) })
    }

    fun findCertBySubject(context: Context, subject: String?): WCertID? =
        certList(context).firstOrNull { it.wCertificate.subject == subject || it.certificate.subjectX500Principal.name == subject }

    fun removeCert2(context: Context, certID: WCertID?): Boolean =
        certID != null && getCertStore(context).removeCert(certID)

    fun verifyPassword(context: Context, password: WPassword, certID: WCertID?): Boolean = try {
        certID != null && getCertStore(context).checkPassword(certID, password)
    } catch (e: WCryptoException) {
        false
    }

    fun changePassword2(context: Context, certID: WCertID?, oldPassword: WPassword, newPassword: WPassword): Boolean = try {
        if (certID == null) false else { getCertStore(context).changePassword(certID, oldPassword, newPassword); true }
    } catch (e: WCryptoException) {
        false
    }

    fun createPassword(text: String, keyIndex: Int, keyBytes: ByteArray?): WPassword =
        WPassword(WPasswordType.Password, text.toCharArray())

    /** Signs the SHA-256 digest of [source] with the certificate. */
    fun signWithCert(certID: WCertID, password: WPassword, source: String): WSignResult? =
        WSign.mdSign(certID, password, MessageDigest.getInstance("SHA-256").digest(source.toByteArray()))

    /** Signs a digest that the server has already computed, given as Base64 text (as the library's sha256Base64 makes it). */
    fun signDigest(certID: WCertID, password: WPassword, digest: String): WSignResult? =
        WSign.mdSign(certID, password, Base64.decode(digest))

    fun signData(context: Context, subject: String?, password: WPassword, source: String): WSignResult? =
        findCertBySubject(context, subject)?.let { signWithCert(it, password, source) }

    fun getErrorMessage(code: Int): String =
        WErrorCode.values().firstOrNull { it.errorCode == code }?.name ?: code.toString()

    /** Fills the certificate detail views: owner, policy, issuer, expiry and days left, and the status icon. */
    fun showCertificateInfo(certID: WCertID, userName: TextView, policy: TextView, issuer: TextView, expireDate: TextView,
                            dayCount: TextView, statusIcon: ImageView, layout: ConstraintLayout) {
        val certificate = certID.wCertificate
        userName.text = CertNameUtil.extractCommonName(certificate.subject)
        policy.text = certificate.policyName
        issuer.text = certificate.issuerName
        val notAfter = certificate.notAfter
        expireDate.text = SimpleDateFormat("yyyy.MM.dd", Locale.KOREA).format(notAfter)
        val days = TimeUnit.MILLISECONDS.toDays(notAfter.time - System.currentTimeMillis())
        dayCount.text = days.toString()
        statusIcon.setImageResource(if (days < 0) R.drawable.icon_certification_dis else R.drawable.icon_certification_nor)
        layout.visibility = View.VISIBLE
    }
}
