package com.galrira.view.browser

import com.galrira.data.source.HttpApiRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AppPreference
import unnamed.StringKeys

/**
 * 브라우저 화면의 서버/설정 작업: 푸시 수신 동의, 스마트 ARS 동의, 위변조 앱 탐지 결과 전송
 */
class BrowserPresenter {

    fun setPushAgree(agreeYn: String) {
        AppPreference.setPushAgreeYn(agreeYn)
    }

    fun updateSmartArsAgree(agree: Boolean) {
        StringKeys.PREFS.saveSmartArsAgree(agree)
        CoroutineScope(Dispatchers.IO).launch {
            if (agree) HttpApiRepository.smartARSYes() else HttpApiRepository.smartARSNo()
        }
    }

    fun saveReportResult(pkgId: String, installer: String, verCd: String, verNm: String, installId: String, xuccYn: String,
                         resultCd: String, resultDetailCd: String, resultMsg: String, appCretDtm: String, appChgDtm: String) {
        CoroutineScope(Dispatchers.IO).launch {
            HttpApiRepository.sendFakeAppInfo(pkgId, installer, verCd, verNm, installId, xuccYn, resultCd, resultDetailCd,
                resultMsg, appCretDtm, appChgDtm)
        }
    }
}
