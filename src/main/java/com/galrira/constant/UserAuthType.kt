package com.galrira.constant

/**
 * The ways a user can log in; [code] is what is stored as the last login type and compared with the web's values.
 */
enum class UserAuthType(val code: String) {
    NONE("NONE"),
    SIMPLE("SIMPLE"),
    KAKAO("KAKAO"),
    FIDO("FIDO"),
    CERT("CERT"),
    GROUP("GROUP"),
    SHADOW("SHADOW")
}
