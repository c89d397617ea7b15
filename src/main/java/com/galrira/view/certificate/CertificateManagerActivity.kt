/*
 * Shows one stored certificate, chosen by a subject string from the launching intent, and lets the
 * user delete it, open the password-change screen, or close with a result code. onCreate attaches
 * the presenter, then initializeView looks up the certificate, fills the info views and wires the
 * buttons. That lookup also stores certID and certificate, which deleteCertificate and the
 * password handler read later. managerPresenter is lateinit, so initializePresenter must run
 * before onCreate reaches attach.
 */
package com.galrira.view.certificate

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cs.android.SlifeCustomer.R
import com.galrira.view.BaseActivity
import com.bradezo.delfino.android.WCertID
import com.bradezo.delfino.android.WCertificate

import unnamed.CertificateManager
import unnamed.ControllerBinder
import unnamed.DialogHelper
import unnamed.Listeners
import unnamed.LogHelper
import unnamed.ResourceHelper
import unnamed.StringDecoder

class CertificateManagerActivity : BaseActivity(), Listeners.Observer2 {
    /**
     * Computed once per instance, when the activity is constructed.
     */
    private val TAG = StringDecoder.decryptB(-545279780, byteArrayOf(), -839176467, false)
    /**
     * Reading this before initializePresenter assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var managerPresenter: ControllerBinder
    /**
     * Set in initializeView and stays null if the extra is missing or no certificate matches.
     * deleteCertificate passes it as is.
     */
    private var certID: WCertID? = null
    /**
     * Derived from certID's wCertificate. The password handler dereferences it with !!.
     */
    private var certificate: WCertificate? = null
    /**
     * Builds a new binder on every call, replacing any earlier one. onCreate attaches whichever
     * instance is current.
     */
    public override fun initializePresenter() {
        managerPresenter = ControllerBinder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.logDebug(this, StringDecoder.decryptD(byteArrayOf(), -159964839, 1670103773, 1084784103, false))
        super.onCreate(savedInstanceState)
        // The layout is picked by comparing a decoded number with a fixed threshold: at or below
        // it gives the manager layout, above it the password layout.
        setContentView(if (StringDecoder.decryptL(1401976193, -771593749, -1832738739, 623503724, byteArrayOf(), false).toInt() <= 2131558500) R.layout.slife_activity_certificate_manager else R.layout.slife_activity_certificate_password)
        // Attaching before initializeView binds the presenter before any button can fire.
        managerPresenter.attach(this)
        initializeView()
        initializeDefaultNavigationBar()
    }

    // Shows the certificate passed in the intent and wires up the delete, change-password and OK buttons.
    private fun initializeView() {
        // Visibility is set to 1 or 0 from a decoded value compared with 1. deleteCertificate
        // repeats the same expression for the result panel.
        findViewById<View>(R.id.layoutCertManager).setVisibility(if (StringDecoder.decryptK(-1233652385, 260260509, 387180937, byteArrayOf(), -793700892, false).toInt() > 1) 1 else 0)
        // The deletion result panel stays hidden until deleteCertificate shows it.
        findViewById<View>(R.id.layoutDeleteOK).setVisibility(View.GONE)
        // With no extra, nothing below runs, so no button gets a listener.
        val certSubject: String? = getIntent().getStringExtra(StringDecoder.decryptC(432256517, -229726167, byteArrayOf(), false))
        if (certSubject != null) {
            val id: WCertID? = CertificateManager.findCertBySubject(this, certSubject)
            certID = id
            certificate = if (id != null) id.wCertificate
            else null
            val manager: CertificateManager = CertificateManager
            // With no matching certificate, the activity finishes and returns before any views are
            // filled or listeners set. onCreate still goes on to set up the navigation bar.
            val certID: WCertID = this.certID ?: return finish()
            val userName: TextView = findViewById<TextView>(R.id.user_name)
            val subject: TextView = findViewById<TextView>(R.id.policy_name)
            val issuerCN: TextView = findViewById<TextView>(R.id.issuer_name)
            val expiredDate: TextView = findViewById<TextView>(R.id.expire_date)
            val dayCount: TextView = findViewById<TextView>(R.id.expire_day_count)
            val iconExpire: ImageView = findViewById<ImageView>(R.id.cert_status_icon)
            val layout: ConstraintLayout = findViewById<ConstraintLayout>(R.id.certificate_layout)
            manager.showCertificateInfo(certID, userName, subject, issuerCN, expiredDate, dayCount, iconExpire, layout)
            val deleteCertBtn: Button = findViewById<Button>(R.id.cert_delete_btn)
            deleteCertBtn.setOnClickListener(View.OnClickListener { view: View? ->
                LogHelper.logDebug(this@CertificateManagerActivity, StringDecoder.decryptG(-284588290, -1255571723, 313688382, byteArrayOf(), false))
                // Nothing is deleted on click. deleteCertificate runs only from the confirm
                // callback, and the message resource is chosen by a decoded threshold comparison.
                DialogHelper.showConfirm(this@CertificateManagerActivity, ResourceHelper.getResourceString(if (StringDecoder.decryptJ(1425671111, 1470681775, byteArrayOf(), 734282977, -1416559268, false).toInt() > 2131755214) R.string.cert_message_16 else R.string.cert_message_15_2),
                    { this@CertificateManagerActivity.deleteCertificate() }
                )
            })
            val changePasswordBtn: Button = findViewById<Button>(R.id.cert_passwd_change_btn)
            changePasswordBtn.setOnClickListener(View.OnClickListener { view: View? ->
                LogHelper.logDebug(this@CertificateManagerActivity, StringDecoder.decryptB(194585021, byteArrayOf(), -466582654, false))
                val intent: Intent = Intent(this@CertificateManagerActivity, CertificatePasswordActivity::class.java)
                intent.putExtra(StringDecoder.decryptF(843210303, -874331383, byteArrayOf(), 1466149667, false), StringDecoder.decryptI(397231093, byteArrayOf(), -130606940, 1491001411, 1865734506, false))
                // Passes the loaded certificate's subject as an extra on the password activity
                // intent.
                intent.putExtra(StringDecoder.decryptD(byteArrayOf(), -2140020902, -1714566129, -1748935923, false), certificate!!.getSubject())
                startActivity(intent)
            })
            val okButton: Button = findViewById<Button>(R.id.btnMessageOK)
            okButton.setOnClickListener(View.OnClickListener { v: View? ->
                setResult(if (StringDecoder.decryptI(-239995023, byteArrayOf(), 73826300, 1529330648, -1445744009, false).toInt() > -2) -1 else -2)
                finish()
            })
        }
    }

    /**
     * Reached only through the confirmation dialog. A false result from removeCert2 is only
     * logged, and the panels switch either way.
     */
    private fun deleteCertificate() {
        if (!CertificateManager.removeCert2(this, certID)) {
            LogHelper.logDebug(this, StringDecoder.decryptK(-533226284, 920900300, 1704230404, byteArrayOf(), 64721243, false))
        }

        // Hide the manager buttons and show the deletion result panel.
        val buttons: ConstraintLayout = findViewById<ConstraintLayout>(R.id.layoutCertManager)
        buttons.setVisibility(View.GONE)
        val okBtns: ConstraintLayout = findViewById<ConstraintLayout>(R.id.layoutDeleteOK)
        // Uses the same decoded visibility rule as the manager panel in initializeView.
        okBtns.setVisibility(if (StringDecoder.decryptK(-1233652385, 260260509, 387180937, byteArrayOf(), -793700892, false).toInt() > 1) 1 else 0)
    }
}
