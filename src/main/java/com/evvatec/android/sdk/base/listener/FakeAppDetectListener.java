package com.evvatec.android.sdk.base.listener;

import com.evvatec.android.sdk.base.model.fake_app.FakeAppResult;

public interface FakeAppDetectListener extends FakeFinderListener<FakeAppResult> {
}
