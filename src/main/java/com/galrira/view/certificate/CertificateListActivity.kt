package com.galrira.view.certificate

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cs.android.SlifeCustomer.R
import com.galrira.SSLifeApp
import com.galrira.view.BaseActivity

import unnamed.CertAdapter
import unnamed.CertEntry
import unnamed.CertificateManager
import unnamed.DialogHelper
import unnamed.SessionContracts
import unnamed.StringDecoder

/**
 * 인증서 목록: 휴대폰에 저장된 인증서를 보여 주고, 고른 인증서를 관리 화면으로 연다
 */
class CertificateListActivity : BaseActivity(), SessionContracts.ViewCallback {

    override fun initializePresenter() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.slife_activity_certificate_list)
        initializeDefaultNavigationBar()
    }

    override fun onResume() {
        super.onResume()
        val list = findViewById<RecyclerView>(R.id.rvCertList)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = CertAdapter(this, CertificateManager.fetchCerts(this, SSLifeApp.ENABLE_ALL_CERTIFICATE))
    }

    override fun onItemSelected(item: CertEntry) {
        val intent = Intent(this, CertificateManagerActivity::class.java)
        intent.putExtra(StringDecoder.decryptC(432256517, -229726167, byteArrayOf(), false), item.certId?.wCertificate?.subject)
        startActivity(intent)
    }

    override fun onError(code: String, msg: String) {
        DialogHelper.showWithCallback(this, msg, LoginErrorFinisher(this))
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
