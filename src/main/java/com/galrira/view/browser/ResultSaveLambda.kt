/*
 * Records one fake-app scan result for a named app. It adds the result's package id to the
 * app-wide package list, asks the browser presenter to save a report built from the result's
 * fields, then logs a slash-separated summary. Calls go through ApiDispatcher with argument arrays
 * whose sizes come from decoded values. A failure while saving is caught and logged, so the
 * summary log still runs afterwards.
 */
package com.galrira.view.browser

import com.galrira.SSLifeApp
import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult
import unnamed.ApiDispatcher
import unnamed.LogHelper
import unnamed.StringDecoder
import kotlinx.coroutines.CoroutineScope

internal class ResultSaveLambda(
    private val result: FakeAppResult,
    private val appName: String,
    private val activity: BrowserActivity
) {
    /**
     * The scope is only passed to LogHelper.log; nothing is launched on it.
     */
    fun run(scope: CoroutineScope) {
        // argument array sizes and slots are taken from decoded values
        val packageList = SSLifeApp.getPackageList()
        // The package id is read here so it can be added to the shared package list before the
        // report is saved.
        val packageId = ApiDispatcher.dispatch(
            result, ApiDispatcher.GET_PACKAGE_ID,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 2136128523, -1844992987, false).toInt() > 1) 1 else 0)
        ) as String?
        val addArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 1334674291, 229811562, false).toInt() > 0) 1 else 0)
        addArgs[if (StringDecoder.decode(byteArrayOf(), 2136128523, -1844992987, false).toInt() > 1) 1 else 0] = packageId
        ApiDispatcher.dispatch(packageList, ApiDispatcher.LIST_ADD, addArgs) as Boolean

        // Exceptions from reading the install id or saving the report are caught, so the earlier
        // list addition stays in place.
        try {
            val finder = activity.fakeFinder
            val installId: String
            if (finder != null) {
                StringDecoder.decode(byteArrayOf(), 2136128523, -1844992987, false).toInt()
                StringDecoder.decode(byteArrayOf(), 2136128523, -1844992987, false).toInt()
                StringDecoder.decode(byteArrayOf(), 2136128523, -1844992987, false).toInt()
                // A null install id from the finder and a missing finder both fall back to the
                // same decoded default, so saveReportResult gets a non-null value.
                installId = finder.getInstallId()
                    ?: StringDecoder.decode(1027410213, 715872693, byteArrayOf(), -1939958774, false)
            } else {
                installId = StringDecoder.decode(1027410213, 715872693, byteArrayOf(), -1939958774, false)
            }
            // A null installer is sent as an empty string, and the status enum is sent by its
            // name.
            activity.browserPresenter.saveReportResult(
                result.packageId,
                result.installer.orEmpty(),
                result.versionCode.toString(),
                result.versionName,
                installId,
                StringDecoder.decode(112564320, byteArrayOf(71), 446297071, -1445873641, false),
                result.result.name,
                result.reasonCode,
                appName,
                result.createdAt.toString(),
                result.modifiedAt.toString()
                )
        } catch (e: Exception) {
            // Prints the exception's stack trace through the dispatcher, then logs a decoded
            // prefix followed by the text of Unit.
            val builder = StringBuilder()
            val prefix = StringDecoder.decode(byteArrayOf(), -1425282671, 1120005155, -1319056734, false)
            val appendArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 1334674291, 229811562, false).toInt() > 0) 1 else 0)
            appendArgs[if (StringDecoder.decode(byteArrayOf(), 2136128523, -1844992987, false).toInt() > 1) 1 else 0] = prefix
            val builder1 = ApiDispatcher.dispatch(builder, ApiDispatcher.APPEND_STRING, appendArgs) as StringBuilder
            ApiDispatcher.dispatch(
                e, ApiDispatcher.PRINT_STACK_TRACE,
                arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(), 2136128523, -1844992987, false).toInt() > 1) 1 else 0)
            )
            LogHelper.log(scope, builder1.append(Unit.toString()).toString())
        }

        // Summary order: decoded prefix, app name, status, package id, installer, version code,
        // version name, slash-separated; null fields appear as the text null.
        var sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), -451829052, -815724278, false))
        sb.append(appName).append('/')
        sb.append((ApiDispatcher.dispatch(result, ApiDispatcher.GET_RESULT, arrayOf()) as FakeAppResultStatus?)).append('/')
        sb.append((ApiDispatcher.dispatch(result, ApiDispatcher.GET_PACKAGE_ID, arrayOf()) as String?)).append('/')
        sb.append((ApiDispatcher.dispatch(result, ApiDispatcher.GET_INSTALLER, arrayOf()) as String?)).append('/')
        sb.append((ApiDispatcher.dispatch(result, ApiDispatcher.GET_VERSION_CODE, arrayOf()) as Long)).append('/')
        sb.append((ApiDispatcher.dispatch(result, ApiDispatcher.GET_VERSION_NAME, arrayOf()) as String?))
        LogHelper.log(scope, sb.toString())
    }
}
