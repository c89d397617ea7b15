package com.evvatec.android.sdk.ui.base.fake_app

import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult

/**
 * Told when the danger report closes. Each callback is optional.
 */
interface DangerReportDialogDismissListener {
    fun onDismiss(isIgnoreToday: Boolean, remainDangerAppList: List<FakeAppResult>) {
        onDismiss()
    }

    fun onDismiss() {}

    fun onEmptyDangerApp() {}
}
