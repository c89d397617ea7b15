package com.evvatec.android.sdk.base.exceptions

/**
 * FakeFinder is used before it is set up; errorCode goes to the listeners.
 */
class FakeFinderInitializeException(val errorCode: Int, message: String) : Exception(message)
