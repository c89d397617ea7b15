package com.galrira.view.browser.jsinterface

import android.content.Intent
import com.galrira.SSLifeApp
import com.galrira.constant.UserAuthType
import com.galrira.view.camera.PaperCameraActivity
import com.galrira.view.certificate.CertificateImportActivity
import com.galrira.view.certificate.CertificateListActivity
import org.json.JSONObject

import unnamed.PermissionChecker
import unnamed.StringDecoder
import unnamed.LogHelper
import unnamed.LoginManager
import unnamed.NavigationRouter

class JSApiProcessor {

    //공인 인증서 서명 요청
    fun RequestSignCert(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), -227312081, -1782801685, 737102765, false))
        val sendData: String = try {
            jsParameters.getString(StringDecoder.decode(1641202535, 1635477816, byteArrayOf(), false))
        } catch (e: Exception) {
            StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)
        }
        val requestMode: String = try {
            jsParameters.getString(StringDecoder.decode(-1762677421, -223163731, 48236897, byteArrayOf(), 629881264, false))
        } catch (e: Exception) {
            StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)
        }
        // 사용되지 않는 배열
        arrayOf(StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false))

        // 앱 권한 체크
        if (PermissionChecker.instance.checkPermission(getActivity(), StringDecoder.decode(-1527694624, 356905047, byteArrayOf(), 1609768841, false))) {
            SSLifeApp.setFlag(StringDecoder.decode(800419528, byteArrayOf(-74), -720857464, -1385528036, -2039301516, false).toInt() > 1)

            if (requestMode == StringDecoder.decode(byteArrayOf(), 621013747, -523243770, -831587948, 1817545019, false)) {
                val intent = Intent(getActivity(), CertificateListActivity::class.java)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), 1658362176, 357058339, 1416572460, false), sendData)
                intent.putExtra(
                    StringDecoder.decode(991682518, -1193107750, 2057867892, byteArrayOf(), false),
                    StringDecoder.decode(-1527694624, 356905047, byteArrayOf(), 1609768841, false)
                )
                getActivity().startActivity(intent)

            } else {
                if (requestMode == StringDecoder.decode(97921087, 1682557662, byteArrayOf(), false)
                    && sendData != StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)) {
                    val intent = Intent(getActivity(), CertificateListActivity::class.java)
                    intent.putExtra(StringDecoder.decode(-475357635, -632898562, 704298805, byteArrayOf(), false), true)
                    intent.putExtra(StringDecoder.decode(byteArrayOf(), 1658362176, 357058339, 1416572460, false), sendData)
                    intent.putExtra(
                        StringDecoder.decode(991682518, -1193107750, 2057867892, byteArrayOf(), false),
                        StringDecoder.decode(-1527694624, 356905047, byteArrayOf(), 1609768841, false)
                    )
                    getActivity().startActivity(intent)
                    return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
                }
                if (requestMode == StringDecoder.decode(97921087, 1682557662, byteArrayOf(), false)) {
                    NavigationRouter.startCertificateWithArg(getActivity(), sendData)
                } else {
                    // 일반적인 경우
                    SSLifeApp.setFlag(true)

                    val intent = Intent(getActivity(), CertificateListActivity::class.java)

                    intent.putExtra(StringDecoder.decode(byteArrayOf(), 1658362176, 357058339, 1416572460, false), sendData)
                    intent.putExtra(
                        StringDecoder.decode(991682518, -1193107750, 2057867892, byteArrayOf(), false),
                        StringDecoder.decode(-1527694624, 356905047, byteArrayOf(), 1609768841, false)
                    )
                    if (LoginManager.isLoggedIn() && LoginManager.getPendingAuthType() == UserAuthType.CERT) {
                        intent.putExtra(StringDecoder.decode(-475357635, -632898562, 704298805, byteArrayOf(), false), true)
                    }
                    getActivity().startActivity(intent)
                }
            }
        }
        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    //간편 로그인 요청
    fun RequestSignFido(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(927815663, 2018990120, -1744410904, byteArrayOf(), false))
        val sendData: String = jsParameters.getString(StringDecoder.decode(1641202535, 1635477816, byteArrayOf(), false))
        NavigationRouter.startFingerPrintLoginWithArg(getActivity(), sendData)

        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    //카메라 요청 처리
    fun ShowCamera(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(1262373004, byteArrayOf(), -5725615, false))
        if (PermissionChecker.instance.checkCameraPermission(getActivity())) {
            startActivityForResult(
                PaperCameraActivity::class.java, 8801
            )
        }
        return StringDecoder.decode(330584223, 956579211, byteArrayOf(), 951069830, false)
    }

    //증명서 Export API
    fun ShowCertificateExport(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(byteArrayOf(), -1181789758, -538230662, false))
        // 앱 권한 체크
        if (PermissionChecker.instance.checkPermission(getActivity(), StringDecoder.decode(181821571, -1608644599, byteArrayOf(), 1828377109, false))) {

            val intent = Intent(getActivity(), CertificateListActivity::class.java)
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), 1658362176, 357058339, 1416572460, false),
                StringDecoder.decode(591807050, -1740100804, ByteArray(0), -659983028, 840611285, false)
            )

            intent.putExtra(
                StringDecoder.decode(991682518, -1193107750, 2057867892, byteArrayOf(), false),
                StringDecoder.decode(181821571, -1608644599, byteArrayOf(), 1828377109, false)
            )
            getActivity().startActivity(intent)
        }

        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }

    //증명서 Import API
    fun ShowCertificateImport(jsParameters: JSONObject): String {
        LogHelper.logDebug(this, StringDecoder.decode(-1321369193, byteArrayOf(), -781696437, -1178686158, false))

        startActivity(CertificateImportActivity::class.java)

        return StringDecoder.decode(-689965361, 1697440658, byteArrayOf(), 444127413, false)
    }
}
