package com.galrira.constant

/**
 * The step a certificate export to a PC has reached.
 */
enum class CertificateExportStatus {
    READY,
    SEND_PKCS12
}
