/*
 * Holds the installer, version code and version name read for a package.
 */
package com.evvatec.android.sdk.base.util

data class PackageInfo(
    val installer: String?,
    val versionCode: Long,
    val versionName: String
)
