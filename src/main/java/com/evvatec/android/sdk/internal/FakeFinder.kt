package com.evvatec.android.sdk.internal

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.evvatec.android.sdk.base.FakeFinderReadyCallback
import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.listener.FakeAppDetectListener
import com.evvatec.android.sdk.base.listener.RemoteAppDetectListener
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResult
import com.evvatec.android.sdk.base.service.FakeFinderService
import com.evvatec.android.sdk.base.util.FakeFinderPreference
import com.evvatec.android.sdk.base.util.FakeFinderUtil
import com.evvatec.android.sdk.server.FakeFinderServer
import com.evvatec.android.sdk.ui.base.FakeFinderSupportUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.UUID

/**
 * Entry point of the fake-app finder: checks the installed apps against the server, once per fetch,
 * and hands the results to the registered listeners on the main thread.
 */
class FakeFinder private constructor() {

    companion object {
        private val instance = FakeFinder()

        fun getInstance(): FakeFinder = instance
    }

    private var siteId: String? = null
    private var licenseKey: String? = null
    private var modeFetched = false
    private val mainHandler = Handler(Looper.getMainLooper())
    private var remoteAppLoop: Runnable? = null

    private val fakeAppService = Checker { context, packageId ->
        val info = FakeFinderUtil.getPackageInfo(context, packageId)
        val verdict = FakeFinderServer.judge(packageId, info.installer, FakeFinderUtil.getSignature(context, packageId))
        val now = Date()
        FakeAppResult(packageId, info.installer, info.versionCode, info.versionName, verdict.first, verdict.second, now, now)
    }

    private val remoteAppService = Checker { context, packageId ->
        if (FakeFinderServer.isRemoteApp(packageId)) {
            val info = FakeFinderUtil.getPackageInfo(context, packageId)
            RemoteAppResult(packageId, info.installer, info.versionCode, info.versionName)
        } else {
            null
        }
    }

    fun setSiteId(siteId: String) {
        this.siteId = siteId
    }

    fun setLicenseKey(licenseKey: String) {
        this.licenseKey = licenseKey
    }

    /** Null until FakeFinderSupportUtil.initialize has run. */
    fun getInstallId(): String? =
        FakeFinderSupportUtil.appContext?.let { FakeFinderPreference.getFakeFinderInstallId() }

    fun registerFakeAppDetectListener(listener: FakeAppDetectListener?): Boolean =
        fakeAppService.registerListener(listener)

    fun registerRemoteAppDetectListener(listener: RemoteAppDetectListener?): Boolean =
        remoteAppService.registerListener(listener)

    fun fetchFakeAppResult() {
        fakeAppService.fetch()
    }

    fun fetchRemoteAppResult() {
        remoteAppService.fetch()
    }

    /**
     * Checks for remote-control apps now and then every period ms; a FakeFinder that is not set up
     * reports the error code to the callback instead.
     */
    fun startRemoteAppLoopService(context: Context, period: Long, callback: FakeFinderReadyCallback) {
        try {
            checkInitialize()
        } catch (e: FakeFinderInitializeException) {
            callback.onFakeFinderReadyFail(e.errorCode)
            return
        }
        remoteAppLoop?.let { mainHandler.removeCallbacks(it) }
        remoteAppLoop = object : Runnable {
            override fun run() {
                fetchRemoteAppResult()
                mainHandler.postDelayed(this, period)
            }
        }.also { mainHandler.post(it) }
    }

    private fun checkInitialize() {
        val site = siteId
        val key = licenseKey
        if (FakeFinderSupportUtil.appContext == null || site.isNullOrEmpty() || key.isNullOrEmpty()) {
            throw FakeFinderInitializeException(100, "FakeFinder is not initialized")
        }
        if (!modeFetched) {
            val mode = FakeFinderService.ServiceMode.from(FakeFinderServer.serviceMode(site, key))
            fakeAppService.setMode(mode)
            remoteAppService.setMode(mode)
            modeFetched = true
        }
    }

    /** One kind of check: judge turns an installed package into a result, or null to leave it out. */
    private inner class Checker<T>(private val judge: (Context, String) -> T?) : FakeFinderService<T>() {
        fun fetch() {
            _excute(::checkInitialize, {
                if (!isOnProgress()) {
                    onProcessStart()
                    val requestId = UUID.randomUUID().toString()
                    val context = FakeFinderSupportUtil.appContext!!
                    disposable.add(Single.fromCallable { scan(context) }
                        .subscribeOn(Schedulers.io())
                        .subscribe({ list ->
                            mainHandler.post {
                                onProcessComplete()
                                handleSuccess(requestId, list)
                            }
                        }, { _ ->
                            mainHandler.post {
                                onProcessComplete()
                                handleError(requestId, 101)
                            }
                        }))
                }
            }, Unit)
        }

        private fun scan(context: Context): List<T> =
            context.packageManager.getInstalledPackages(0).mapNotNull { judge(context, it.packageName) }
    }
}
