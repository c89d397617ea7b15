package com.galrira.view.splash

import com.galrira.data.source.ApiResult
import com.galrira.data.source.HttpApiRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AppInitContract

/**
 * Loads the start-up data (the notice with the version and update information) for the splash screen.
 */
class SplashPresenter : AppInitContract.Presenter {
    private var view: AppInitContract.View? = null
    private val scope = CoroutineScope(Dispatchers.Main + Job())

    override fun attachView(view: AppInitContract.View) {
        this.view = view
    }

    override fun getAppInitData() {
        scope.launch { requestAppInitData() }
    }

    override suspend fun requestAppInitData() {
        when (val result = HttpApiRepository.getAppInitializeData()) {
            is ApiResult.Success -> view?.checkAppInitData(result.data)
            is ApiResult.Error -> view?.showAppDataError(result.exception.message ?: "")
        }
    }

    override fun onFinished() {
        view = null
        scope.cancel()
    }
}
