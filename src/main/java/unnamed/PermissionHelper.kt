package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permissions: checks one permission or all that the app's manifest asks for, and requests the missing
 * ones. PermissionChecker, AccessChecks and ScannerPermissions are the same helper.
 */
object PermissionHelper {
    const val REQUEST_CODE = 1000

    @JvmStatic
    val instance: PermissionHelper
        get() = this

    val Default: PermissionHelper
        get() = this

    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** True if [permission] is granted; otherwise asks for it and answers false. */
    fun checkPermission(activity: Activity, permission: String): Boolean = requestMissing(activity, arrayOf(permission))

    fun ensurePermission(activity: Activity, permission: String): Boolean = checkPermission(activity, permission)

    fun checkCameraPermission(activity: Activity): Boolean = checkPermission(activity, Manifest.permission.CAMERA)

    /** True if every permission of the manifest is granted; otherwise asks for the missing ones and answers false. */
    fun checkPermission(activity: Activity): Boolean = requestMissing(activity, appPermissions(activity))

    fun isPermissionAllowed(activity: Activity): Boolean = checkPermission(activity)

    fun isReady(activity: Activity?): Boolean = ActivityValidator.isValid(activity)

    /** True if the request ended with every permission granted. */
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean =
        requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

    private fun appPermissions(context: Context): Array<String> {
        val info: PackageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        return info.requestedPermissions ?: emptyArray()
    }

    private fun requestMissing(activity: Activity, permissions: Array<String>): Boolean {
        val missing = permissions.filter { !hasPermission(activity, it) }
        if (missing.isEmpty()) return true
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        return false
    }
}

typealias PermissionChecker = PermissionHelper
typealias AccessChecks = PermissionHelper

object ScannerPermissions {
    fun isScannerAllowed(activity: Activity): Boolean = PermissionHelper.checkCameraPermission(activity)
}

object ActivityValidator {
    fun isValid(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed
}
