/*
 * Screen that runs a certificate export through ExportPresenterImpl and shows its progress and
 * results. initializePresenter creates the presenter, then onCreate attaches this view, reads the
 * export arguments from the intent, and calls startExport followed by retryExport. The presenter
 * calls back into showMessage, which draws a 12-digit auth number as digit images, and into
 * onComplete or onCancel, which show a dialog and close the screen. Back presses go through
 * tapBackPressed, which hands control to the presenter while the export status is SEND_PKCS12.
 */
package com.galrira.view.certificate

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.cs.android.SlifeCustomer.R
import com.galrira.constant.CertificateExportStatus
import com.galrira.view.BaseActivity
import unnamed.CertificateManager
import unnamed.DialogUtils
import unnamed.ExportContract
import unnamed.ExportPresenterImpl
import unnamed.LogHelper
import unnamed.StringDecoder

class CertificateExportActivity : BaseActivity(), ExportContract.ExportView {

    /*********************************************************************** Property */

    lateinit var exportPresenter: ExportPresenterImpl

    /*********************************************************************** Interface */

    override fun getContext(): Context = this

    override fun showProgress() {
        // Besides logging, this hands control back to the presenter by calling cancelExport, so
        // showMessage ends with that call.
        LogHelper.logDebug(this, StringDecoder.decode(1783535138, 1459700658, byteArrayOf(), 904205000, false))
        this.exportPresenter.cancelExport()
    }

    override fun showMessage(authNo: String) {
        // 인증번호의 각 자리수에 해당하는 ImageView 목록
        val ivAuthNoList = listOf<ImageView>(
            this.findViewById(R.id.imgAuthNo01),
            this.findViewById(R.id.imgAuthNo02),
            this.findViewById(R.id.imgAuthNo03),
            this.findViewById(R.id.imgAuthNo04),
            this.findViewById(R.id.imgAuthNo05),
            this.findViewById(R.id.imgAuthNo06),
            this.findViewById(R.id.imgAuthNo07),
            this.findViewById(R.id.imgAuthNo08),
            this.findViewById(R.id.imgAuthNo09),
            this.findViewById(R.id.imgAuthNo10),
            this.findViewById(R.id.imgAuthNo11),
            this.findViewById(R.id.imgAuthNo12)
        )
        // 0~9 숫자별 이미지 리소스 ID
        val imgCertNumResList = listOf<Int>(
            R.drawable.img_certification_num0,
            R.drawable.img_certification_num1,
            R.drawable.img_certification_num2,
            R.drawable.img_certification_num3,
            R.drawable.img_certification_num4,
            R.drawable.img_certification_num5,
            R.drawable.img_certification_num6,
            R.drawable.img_certification_num7,
            R.drawable.img_certification_num8,
            R.drawable.img_certification_num9
        )

        // authNo must have at least 12 characters, or indexing at charCount throws. Extra
        // characters are ignored.
        val charAuthNo = authNo.toCharArray()

        // Example: "123456789012" gives imgAuthNo01 the num1 image, imgAuthNo09 num9, imgAuthNo10
        // num0 and imgAuthNo12 num2.
        for(charCount in 0..11) {
            // A character outside '0' to '9' matches no branch, so that ImageView keeps its
            // previous image.
            when(charAuthNo[charCount]) {
                '0' -> { ivAuthNoList[charCount].setImageResource(imgCertNumResList[0]) }
                '1' -> { ivAuthNoList[charCount].setImageResource(imgCertNumResList[1]) }
                '2' -> { ivAuthNoList[charCount].setImageResource(imgCertNumResList[2]) }
                '3' -> { ivAuthNoList[charCount].setImageResource(imgCertNumResList[3]) }
                '4' -> { ivAuthNoList[charCount].setImageResource(imgCertNumResList[4]) }
                '5' -> { ivAuthNoList[charCount].setImageResource(imgCertNumResList[5]) }
                '6' -> { ivAuthNoList[charCount].setImageResource(imgCertNumResList[6]) }
                '7' -> { ivAuthNoList[charCount].setImageResource(imgCertNumResList[7]) }
                '8' -> { ivAuthNoList[charCount].setImageResource(imgCertNumResList[8]) }
                '9' -> { ivAuthNoList[charCount].setImageResource(imgCertNumResList[9]) }
            }
        }

        // Runs only after all 12 digits are set, so the number is already on screen when the
        // presenter is told to cancel.
        this.showProgress()
    }

    override fun onComplete(result: Boolean, code: Int) {
        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), 347802508, -321000233, false))

        // A failure with code 117 returns silently, with no dialog and no finish, so the screen
        // stays open.
        if(!result && code == 117) return

        // 성공 시 완료 메시지, 실패 시 오류 코드에 해당하는 메시지
        val resultMsg: String =
                if (result) this.getString(R.string.cert_message_11)
                else CertificateManager.getErrorMessage(code)

        // 아직 화면이 살아 있는 경우,
        if(!this.isFinishing) {
            // Any exception while building or showing the dialog is swallowed. When that happens,
            // finish is never reached.
            try {
                DialogUtils.showWithCallback(this, resultMsg) {
                    this.finish()
                }
            } catch (ex: Exception) { }
        }
    }

    /**
     * count is not read here. The decision depends only on canRetry and on whether the Activity is
     * finishing.
     */
    override fun onCancel(canRetry: Boolean, count: Int) {
        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), 37673768, -700538164, false))

        // 아직 화면이 살아 있는 경우,
        if(!canRetry && !this.isFinishing) {
            // 버튼 클릭 시 화면 종료
            val buttonStr = getString(R.string.cert_message_13)

            DialogUtils.showWithCallback(this, buttonStr) {
                this.finish()
            }
        }
        else {
            // Covers both the retryable case and an Activity already finishing, and closes the
            // screen without a dialog.
            this.finish()
        }
    }

    /*********************************************************************** Activity */

    override fun onCreate(savedInstanceState: Bundle?) {
        LogHelper.logDebug(this, StringDecoder.decode(2009534300, -1092328785, byteArrayOf(), false))
        super.onCreate(savedInstanceState)

        this.setContentView(R.layout.slife_activity_certificate_export)

        // Must follow setContentView and come before startExport, so the presenter has its view
        // before any callback fires.
        this.exportPresenter.onAttach(this)

        // 기본 타이틀바로 설정
        this.initializeDefaultNavigationBar()

        val serverName   = this.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 790610822, -596297505, false))
        val userNo       = this.intent.getStringExtra(StringDecoder.decode(-295236113, 1133357234, -1812691952, byteArrayOf(), false))
        // When the extra is missing, instCode defaults to 0, and the export still starts with that
        // value.
        val instCode     = this.intent.getIntExtra(StringDecoder.decode(-1520710137, -2011688643, -219961060, 1753368836, byteArrayOf(), false), 0)
        val certUpgrade  = this.intent.getByteArrayExtra(StringDecoder.decode(byteArrayOf(), -1355644322, -1796128739, 2069613240, 196477057, false))

        // If any of the three nullable extras is missing, startExport is skipped.
        if(serverName != null && userNo != null && certUpgrade != null) {
            this.exportPresenter.startExport(serverName, userNo, certUpgrade, instCode)
        }

        // Called unconditionally, whether or not startExport ran.
        this.exportPresenter.retryExport()
    }

    override fun onBackPressed() {
        this.tapBackPressed()
    }

    /*********************************************************************** Override */

    override fun initializePresenter() {
        this.exportPresenter = ExportPresenterImpl()
    }

    /*********************************************************************** Public */

    fun tapBackPressed() {
        LogHelper.logDebug(this, StringDecoder.decode(-1463990162, -2027843905, 564318365, 2109097632, byteArrayOf(), false))

        // 서버로 보내는 과정인 경우,
        val curExportStatus = this.exportPresenter.getExportStatus()
        // While the PKCS12 data is being sent, back does not close the screen. finishExport lets
        // the presenter end the export, and closing is left to its later callbacks.
        if(curExportStatus == CertificateExportStatus.SEND_PKCS12) {
            this.exportPresenter.finishExport()
        }
        else {
            this.finish()
        }
    }
}
