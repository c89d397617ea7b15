package com.galrira.view.certificate

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bradezo.delfino.android.WCertID
import com.bradezo.delfino.android.WPassword
import com.bradezo.delfino.android.WPasswordGenerator
import com.bradezo.skeypad.raon.TransKeySecureKeyPad
import com.cs.android.SlifeCustomer.R
import com.galrira.SSLifeApp
import com.galrira.view.BaseActivity
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.CertAdapter
import unnamed.CertEntry
import unnamed.CertificateManager
import unnamed.DialogHelper
import unnamed.SessionContracts
import unnamed.SignControllerImpl
import unnamed.StringDecoder
import unnamed.StringTable

/**
 * 인증서 목록: 휴대폰에 저장된 인증서를 보여 주고, 호출한 쪽이 넣은 모드대로 고른 인증서를 관리 화면으로 열거나
 * 비밀번호를 확인한 뒤 내보내기 화면으로 넘기거나, 페이지가 넘긴 해시에 서명하거나(해시가 없으면 로그인 서명),
 * 파일 서명 모드면 비밀번호 화면의 파일 서명으로 넘긴다
 */
class CertificateListActivity : BaseActivity(), SessionContracts.ViewCallback {

    private val signController = SignControllerImpl()
    private var picked: CertEntry? = null

    override fun initializePresenter() {
        signController.attach(this)
    }

    private fun mode(): String? = intent.getStringExtra(StringDecoder.decode(991682518, -1193107750, 2057867892, byteArrayOf(), false))

    private fun isFileSign(): Boolean = mode() == StringDecoder.decodeK(-1231592205, 1472364710, 2049803212, byteArrayOf(), 1687992020, false)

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
        if (mode() == StringTable.decodeKeyBytesThreeKeys(1651600847, byteArrayOf(), -254939862, 968133342, 596125551, false)) {
            val intent = Intent(this, CertificateManagerActivity::class.java)
            intent.putExtra(StringDecoder.decryptC(432256517, -229726167, byteArrayOf(), false), item.certId?.wCertificate?.subject)
            startActivity(intent)
            return
        }
        // 비밀번호 확인 화면 (파일 서명 모드면 확인 뒤 그 화면이 파일에 서명해 페이지로 넘긴다)
        picked = item
        val intent = Intent(this, CertificatePasswordActivity::class.java)
        intent.putExtra(StringDecoder.decryptF(843210303, -874331383, byteArrayOf(), 1466149667, false),
            if (isFileSign()) StringDecoder.decode(byteArrayOf(), -1016373671, -515284668, -1374037587, 1954448135, false)
            else StringDecoder.decode(6232840, 1941837808, byteArrayOf(), false))
        intent.putExtra(StringDecoder.decryptD(byteArrayOf(), -2140020902, -1714566129, -1748935923, false), item.certId?.wCertificate?.subject)
        startActivityForResult(intent, PASSWORD_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PASSWORD_REQUEST && resultCode == RESULT_OK && isFileSign()) {
            finish()
            return
        }
        val certId = picked?.certId
        if (requestCode != PASSWORD_REQUEST || resultCode != RESULT_OK || data == null || certId == null) return
        val keypad = TransKeySecureKeyPad(data.getStringExtra(StringDecoder.decode(-1282228557, -589719628, -527931657, byteArrayOf(), false)),
            data.getStringExtra(StringDecoder.decode(2023820236, -1151545816, byteArrayOf(), -465374319, 1388325031, false)),
            data.getStringExtra(StringDecoder.decode(1052234835, 1596996375, byteArrayOf(), 2008374125, -436015709, false)))
        if (mode() == StringDecoder.decode(181821571, -1608644599, byteArrayOf(), 1828377109, false)) {
            val intent = Intent(this, CertificateExportActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 790610822, -596297505, false), certId.wCertificate?.subject)
            intent.putExtra(StringDecoder.decode(-295236113, 1133357234, -1812691952, byteArrayOf(), false),
                this.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 1658362176, 357058339, 1416572460, false)) ?: "")
            intent.putExtra(StringDecoder.decode(byteArrayOf(), -1355644322, -1796128739, 2069613240, 196477057, false), keypad.decrypt())
            startActivity(intent)
            finish()
        } else {
            sign(certId, WPasswordGenerator().generate(keypad))
        }
    }

    /** 페이지가 넘긴 해시가 있으면 모두 서명해 그 결과를 페이지로 돌려주고, 없으면 그 인증서로 로그인한다 */
    fun sign(certId: WCertID, passwd: WPassword) {
        val hashes = intent.getStringArrayExtra(StringDecoder.decodeE(-348140164, byteArrayOf(), 925551147, -1771199631, false))
        if (hashes == null) {
            signController.login(certId, passwd)
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            SSLifeApp.setJsCallback(Gson().toJson(signController.signBatch(certId, passwd, hashes)))
            finish()
        }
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

    companion object {
        const val PASSWORD_REQUEST = 300
    }
}
