package com.evvatec.android.sdk.base.listener;

import com.evvatec.android.sdk.base.model.remote_app.RemoteAppResult;

public interface RemoteAppDetectListener extends FakeFinderListener<RemoteAppResult> {

    /** A failure needs no handling unless the listener wants it. */
    @Override
    default void onResultFail(String requestId, int errorCode) {
        DefaultImpls.onResultFail(this, requestId, errorCode);
    }

    final class DefaultImpls {
        public static void onResultFail(RemoteAppDetectListener listener, String requestId, int errorCode) {
        }
    }
}
