package com.evvatec.android.sdk.base.listener;

import java.util.List;

/**
 * Receives the results of one FakeFinder request.
 */
public interface FakeFinderListener<T> {
    void onResultSuccess(String requestId, List<T> resultList);

    void onResultFail(String requestId, int errorCode);
}
