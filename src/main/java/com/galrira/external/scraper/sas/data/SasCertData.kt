/*
 * Holds one certificate's descriptive fields and its password and cipher material as mutable
 * properties, all set by one constructor.
 */
package com.galrira.external.scraper.sas.data

/**
 * 인증서 데이터
 */
class SasCertData {
    var rdn: String
    var state: String
    var issuer: String
    var expireDate: String
    var policyId: String

    var encPass: String
    /**
     * randomKey and secureKey are the only nullable properties; every other value must be
     * supplied.
     */
    var randomKey: ByteArray?

    var cipherData: String
    var plainLength: Int
    var secureKey: ByteArray?

    constructor(rdn: String, state: String, issuer: String, expireDate: String, policyId: String,
                encPass: String,
                randomKey: ByteArray?,
                plainLength: Int ,secureKey: ByteArray?, cipherData: String) {
        this.rdn = rdn
        this.state = state
        this.issuer = issuer
        this.expireDate = expireDate
        this.policyId = policyId

        this.encPass = encPass
        this.randomKey = randomKey
        // Parameters end with plainLength, secureKey, cipherData, unlike the declaration order, so
        // positional callers pass cipherData last.
        this.plainLength = plainLength
        this.secureKey = secureKey
        this.cipherData = cipherData
    }
}
