/*
 * Provides a base for services that run a request through _excute and report the outcome to
 * registered listeners. The current mode is held in serviceMode. It gates execution: DISABLE fails
 * at once. It also gates reporting: only ENABLE delivers successes. A progress flag and the time
 * of the last completion together throttle requests to one per requestPeriod. A failure handled by
 * _excute marks the request complete. After a successful func, the caller must call
 * onProcessComplete itself.
 */
package com.evvatec.android.sdk.base.service

import com.evvatec.android.sdk.base.exceptions.FakeFinderInitializeException
import com.evvatec.android.sdk.base.exceptions.JarvisNotInstalledException
import com.evvatec.android.sdk.base.listener.FakeFinderListener
import com.evvatec.android.sdk.base.log.EvvatecLog
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

open class FakeFinderService<T> {
    protected val serviceMode = AtomicReference<ServiceMode>(ServiceMode.DISABLE)

    private val onProgress = AtomicBoolean(false)
    private var requestPeriod = 3000L
    private var lastRequestTime = 0L

    val disposable = CompositeDisposable()

    private val listeners = ArrayList<FakeFinderListener<T>>()

    enum class ServiceMode {
        DISABLE,
        ENABLE,
        MONITORING,
        ;

        companion object {
            /**
             * Any index other than 0, 1 or 2 falls back to DISABLE.
             */
            fun from(index: Int): ServiceMode {
                return when (index) {
                    0 -> ServiceMode.DISABLE
                    1 -> ServiceMode.ENABLE
                    2 -> ServiceMode.MONITORING
                    else -> ServiceMode.DISABLE
                }
            }
        }
    }

    /**
     * This T is a separate type parameter from the class T. checkInitialize may throw to abort.
     * When the mode is DISABLE, listeners receive 301 and defaultValue is returned.
     */
    protected fun <T> _excute(checkInitialize: () -> Unit, func: () -> T, defaultValue: T): T {
        return try {
            checkInitialize.invoke()
            if(serviceMode.get() != ServiceMode.DISABLE) {
                func.invoke()
            } else {
                handleError()
                return onProcessFail(defaultValue)
            }
        } catch (e: Exception) {
            // Maps the exception to the code sent to listeners: 400, the exception's own code, or
            // 101 for anything else.
            val errorCode = when(e) {
                is JarvisNotInstalledException -> {
                    400
                }
                is FakeFinderInitializeException -> e.errorCode
                else -> 101
            }
            handleError(errorCode = errorCode)
            e.printStackTrace()
            onProcessFail(defaultValue)
        }
    }

    fun setMode(mode: ServiceMode) {
        serviceMode.set(mode)
    }

    /**
     * Reports busy either while a request is flagged in progress or within requestPeriod of the
     * last completion. For example, with a period of 3000, a completion at 10000 and a check at
     * 12000, this returns true.
     */
    protected fun isOnProgress(): Boolean {
        if(System.currentTimeMillis() - lastRequestTime < requestPeriod) {
            return true
        }
        return onProgress.get()
    }

    protected fun onProcessStart() {
        onProgress.set(true)
    }

    fun onProcessComplete() {
        lastRequestTime = System.currentTimeMillis()
        onProgress.set(false)
    }

    /**
     * Completing here starts the requestPeriod cooldown even on failure.
     */
    private fun <T> onProcessFail(defaultValue: T):T {
        onProcessComplete()
        return defaultValue
    }

    /**
     * Resetting lastRequestTime to 0 and clearing the flag lets the next isOnProgress return false
     * right away.
     */
    fun setRequestPeriod(requestPeriod: Long) {
        onProgress.set(false)
        this.requestPeriod = requestPeriod
        lastRequestTime = 0L
    }

    fun clearListener() {
        listeners.clear()
    }

    /**
     * Duplicates are allowed; the same listener added twice is called twice.
     */
    fun registerListener(listener: FakeFinderListener<T>?): Boolean {
        return if(listener != null) {
            listeners.add(listener)
        } else {
            false
        }
    }

    fun unRegisterListener(listener: FakeFinderListener<T>?): Boolean {
        return if(listener != null) {
            listeners.remove(listener)
        } else {
            false
        }
    }

    /**
     * In DISABLE or MONITORING mode the result is dropped and listeners get 301 or 300 instead.
     */
    fun handleSuccess(requestId: String?, result: List<T>) {
        if(serviceMode.get() == ServiceMode.ENABLE) {
            // Iterating a copy lets listeners register or unregister during the callback. A
            // listener that throws is logged and does not stop the others.
            listeners.toList().forEach {
                try {
                    it.onResultSuccess(requestId, result)
                } catch (e: Exception) {
                    EvvatecLog.e("FakeFinder", e.message)
                }
            }
        } else {
            handleError(requestId)
        }
    }

    fun handleError(requestId: String? = null, errorCode: Int = -1) {
        // A non-positive code is replaced by one describing the current service mode
        val code = errorCode.takeIf { it > 0 } ?: when(serviceMode.get()) {
            // In ENABLE mode with the default of -1, -1 itself is passed on.
            ServiceMode.MONITORING -> 300
            ServiceMode.DISABLE -> 301
            else -> errorCode
        }

        listeners.toList().forEach {
            try {
                it.onResultFail(requestId, code)
            } catch (e: Exception) {
                EvvatecLog.e("FakeFinder", e.message)
            }
        }
    }

    fun clearDisposable() {
        disposable.clear()
    }
}
