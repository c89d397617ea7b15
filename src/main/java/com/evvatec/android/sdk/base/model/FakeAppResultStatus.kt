package com.evvatec.android.sdk.base.model

/**
 * Verdict on one installed app. Stored by name (FakeFinderConverter).
 */
enum class FakeAppResultStatus {
    VALID,
    USER_ALLOWED,
    DANGER,
    WARNING,
    IN_PROGRESS,
}
