package com.evvatec.android.sdk.base.model.remote_app

/**
 * An installed remote-control app.
 */
data class RemoteAppResult(
    val packageId: String,
    val installer: String?,
    val versionCode: Long,
    val versionName: String
)
