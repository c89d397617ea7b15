// Stand-in for the evvatec fake-app finder server (site ID, licence key, app verdicts): it serves the
// site's service mode as ENABLE and judges every app VALID, except the packages a test itself marks
// as fake (dangerPackages) or as remote-control apps (remotePackages). No network, no verdict database.
package com.evvatec.android.sdk.server

import com.evvatec.android.sdk.base.model.FakeAppResultStatus
import java.util.concurrent.ConcurrentHashMap

object FakeFinderServer {
    val dangerPackages: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val remotePackages: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Service mode index for the site (FakeFinderService.ServiceMode.from). */
    fun serviceMode(siteId: String, licenseKey: String): Int = 1

    /** Verdict and reason code for one app. */
    fun judge(packageId: String, installer: String?, signature: String?): Pair<FakeAppResultStatus, String> =
        if (packageId in dangerPackages) FakeAppResultStatus.DANGER to "1" else FakeAppResultStatus.VALID to "0"

    fun isRemoteApp(packageId: String): Boolean = packageId in remotePackages
}
