package com.galrira.view.splash

import com.galrira.data.source.ApiResult
import com.galrira.data.source.HttpApiRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.AppInitContract

/**
 * 스플래시 화면의 앱 초기 데이터(공지, 버전) 요청: 결과는 화면의 checkAppInitData, 실패는 showAppDataError
 */
class SplashPresenter : AppInitContract.Presenter {

    private var view: AppInitContract.View? = null

    // 초기 데이터를 받았는지
    override var appInitData: Boolean = false
        private set

    override fun attachView(view: AppInitContract.View) {
        this.view = view
    }

    fun detachView() {
        view = null
    }

    override fun onFinished() = detachView()

    // 앱 보안 확인 뒤 초기 데이터 요청을 시작한다
    fun getAppInitData() {
        CoroutineScope(Dispatchers.Main).launch { requestAppInitData() }
    }

    suspend fun requestAppInitData() {
        when (val result = HttpApiRepository.getAppInitializeData()) {
            is ApiResult.Success -> {
                appInitData = true
                view?.checkAppInitData(result.data)
            }
            is ApiResult.Error -> view?.showAppDataError(result.exception.message ?: "")
        }
    }
}
