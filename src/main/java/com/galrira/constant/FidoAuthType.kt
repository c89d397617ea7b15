package com.galrira.constant

/**
 * What a FIDO (fingerprint) request is for; [code] travels in the intent that opens the fingerprint screen.
 */
enum class FidoAuthType(val code: String) {
    LOGIN("LOGIN"),
    SIGN("SIGN"),
    REG("REG"),
    DEREG("DEREG"),
    INSTALL("INSTALL");

    companion object {
        fun fromCode(code: String?): FidoAuthType? = values().firstOrNull { it.code == code }
    }
}
