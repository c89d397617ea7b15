/*
 * Logs a message built from the two ids, then registers them for push. The lambda form and the
 * named method do the same work.
 */
package com.galrira.view.browser

import unnamed.LogHelper
import unnamed.PushRegistry
import unnamed.STLaon

/**
 * CUID 및 NativeCUID 값을 로그로 남긴 후 등록
 */
class CuidSaveAction(private val activity: BrowserActivity) : (String, String) -> Unit {
    override fun invoke(cuid: String, nativeCuid: String) = saveCuid(cuid, nativeCuid)

    fun saveCuid(cuid: String, nativeCuid: String) {
        // The logged message interleaves the two ids with encoded fixed strings.
        LogHelper.logDebug(
            activity,
            STLaon.STLapg(1645813637, 1631077964, 1081447538, byteArrayOf(), false) + cuid +
                STLaon.STLapg(-1308933969, 1517871518, -1011882030, byteArrayOf(), false) + nativeCuid
        )

        // Registration runs after the log line and uses the activity's context.
        PushRegistry.registerPush(activity.context, cuid, nativeCuid)
    }
}
