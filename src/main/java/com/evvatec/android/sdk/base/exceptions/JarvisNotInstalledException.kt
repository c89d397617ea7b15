package com.evvatec.android.sdk.base.exceptions

/**
 * The Jarvis companion app needed for the check is not installed.
 */
class JarvisNotInstalledException : Exception()
