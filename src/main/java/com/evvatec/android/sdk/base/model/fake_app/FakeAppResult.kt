package com.evvatec.android.sdk.base.model.fake_app

import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import java.io.Serializable
import java.util.Date

/**
 * The fake-app verdict for one installed package.
 */
data class FakeAppResult(
    val packageId: String,
    val installer: String?,
    val versionCode: Long,
    val versionName: String,
    val result: FakeAppResultStatus,
    val reasonCode: String,
    val createdAt: Date,
    val modifiedAt: Date
) : Serializable {
    /** The same values under the names the app's listener reads. */
    val requestId: String get() = packageId
    val status: FakeAppResultStatus get() = result
    val name: String get() = versionName
    val time: Date get() = modifiedAt
    val detail: String get() = reasonCode
}
