// Stand-in for the evvatec fake-app finder server (site ID, licence key, app verdicts). It checks
// licences, so it refuses every site and key: the service mode it gives is DISABLE. With no verdict
// database, it would judge every app VALID and none a remote-control app. No network.
package com.evvatec.android.sdk.server

import com.evvatec.android.sdk.base.model.FakeAppResultStatus

object FakeFinderServer {
    /** Service mode index for the site (FakeFinderService.ServiceMode.from): 0, DISABLE (licence refused). */
    fun serviceMode(siteId: String, licenseKey: String): Int = 0

    /** Verdict and reason code for one app. */
    fun judge(packageId: String, installer: String?, signature: String?): Pair<FakeAppResultStatus, String> =
        FakeAppResultStatus.VALID to ""

    fun isRemoteApp(packageId: String): Boolean = false
}
