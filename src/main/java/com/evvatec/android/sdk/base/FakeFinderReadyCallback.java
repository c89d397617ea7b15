package com.evvatec.android.sdk.base;

/**
 * Told when the remote-app loop cannot start.
 */
public interface FakeFinderReadyCallback {

    default void onFakeFinderReadyFail(int errorCode) {
        DefaultImpls.onFakeFinderReadyFail(this, errorCode);
    }

    final class DefaultImpls {
        public static void onFakeFinderReadyFail(FakeFinderReadyCallback callback, int errorCode) {
        }
    }
}
