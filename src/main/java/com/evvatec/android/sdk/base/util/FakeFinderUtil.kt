/*
 * Reads details of an installed package through PackageManager: its installer, version code and
 * version name, plus a signing certificate fingerprint. The fingerprint is the SHA-1 digest of one
 * signer certificate, written as lowercase hex. On API 28 and above the certificate comes from
 * SigningInfo; below that it comes from the signatures array.
 */
package com.evvatec.android.sdk.base.util

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Build
import java.security.MessageDigest

object FakeFinderUtil {
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo(context: Context, packageId: String): PackageInfo {
        val packageManager = context.packageManager
        // Throws NameNotFoundException when packageId is not installed.
        val packageData = packageManager.getPackageInfo(packageId, 0)

        // Reads the int versionCode and widens it to Long.
        val versionCode =  packageData.versionCode.toLong()
        // May be null, for example for sideloaded packages.
        val installer = packageManager.getInstallerPackageName(packageId)
        val version = packageData.versionName ?: ""

        return PackageInfo(
            installer,
            versionCode,
            version
        )
    }

    fun getSignature(context: Context, packageId: String): String? {
        return try {
            // 핸드폰 API 버전이 28 이상인 경우
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val info: SigningInfo = context.packageManager
                    .getPackageInfo(
                        packageId,
                        PackageManager.GET_SIGNING_CERTIFICATES
                    ).signingInfo!!

                // 서명자가 여러 명이면 APK 서명자 중 첫번째를, 아니면 서명 인증서 이력의 첫번째를 반환
                val sig = if (info.hasMultipleSigners()) {
                    info.apkContentsSigners[0]
                } else {
                    info.signingCertificateHistory[0]
                }
                sig?.let { sigToHex(it) }
            } else { // 28 미만인 경우
                context.packageManager
                    .getPackageInfo(packageId, PackageManager.GET_SIGNATURES)
                    .signatures!![0]?.let {
                        sigToHex(it)
                    }
            }
        } catch (e: java.lang.Exception) {
            // Any failure, including a missing package or an empty signer array, yields null
            // rather than throwing.
            null
        }
    }

    private fun sigToHex(sig: Signature): String {
        val messageDigest: MessageDigest = MessageDigest.getInstance("SHA1")
        messageDigest.reset()
        // A SHA-1 digest is always 20 bytes, so the result is 40 hex characters.
        val byteArray: ByteArray = messageDigest.digest(sig.toByteArray())

        return bytesToHex(byteArray)
    }

    private fun bytesToHex(bytes: ByteArray): String {
        val hex = StringBuilder()
        bytes.forEach {
            // Masking turns the signed byte into 0..255. For example, byte -1 becomes 255, which
            // is written as "ff".
            val octet = it.toInt() and 0xFF
            // Single-digit values are zero-padded, so 10 becomes "0a" and every byte takes exactly
            // two characters.
            if(Integer.toHexString(octet).length == 1) {
                hex.append("0").append(Integer.toHexString(octet))
            } else {
                hex.append(Integer.toHexString(octet))
            }
        }
        return hex.toString()
    }
}
