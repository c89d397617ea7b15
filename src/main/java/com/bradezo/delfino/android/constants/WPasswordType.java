/*
 * Lists the kinds of secret that can protect a private key and converts each one to and from an
 * OID held in PrivateKeyStore. CertPinWithPin reports its type as PIN, for example. The two
 * conversion methods are the only link between these constants and the encoded OIDs.
 */
package com.bradezo.delfino.android.constants;

import com.unboundid.crypto.PrivateKeyStore;
import com.bradezo.provider.asn1.ASN1ObjectIdentifier;

/**
 * Each constant maps to exactly one OID in PrivateKeyStore. toWPasswordType and toASN1ObjectIdentifier must stay
 * exact inverses, so a new constant needs an entry in both.
 */
public enum WPasswordType {
    /** 일반 문자열. */
    Password,
    /** NFC Tag End 를 통한 Password */
    NFC,
    /** 지문. */
    Fingerprint,
    /** 얼굴. */
    Faceprint,
    /** 음성. */
    Voiceprint,
    /** 눈 */
    Eyeprint,
    /** 홍채 */
    Irisprint,
    /** 손 */
    Handprint,
    /** 필기 */
    Actofsigning,

    /** Pin 번호 */
    PIN,

    /** 패턴 */
    Pattern
    ;

    /**
     * Compares the OID against each PrivateKeyStore constant in turn. An OID that matches none of
     * them throws IllegalArgumentException, and a null oid fails at the first equals call.
     */
    public static WPasswordType toWPasswordType(ASN1ObjectIdentifier oid) {
        if ( oid.equals(PrivateKeyStore.passwordKeyOid ) ) return Password;
        else if ( oid.equals(PrivateKeyStore.nfcKeyOid ) ) return NFC;
        else if ( oid.equals(PrivateKeyStore.fingerprintKeyOid ) ) return Fingerprint;
        else if ( oid.equals(PrivateKeyStore.faceprintKeyOid ) ) return Faceprint;
        else if ( oid.equals(PrivateKeyStore.voiceprintKeyOid ) ) return Voiceprint;
        else if ( oid.equals( PrivateKeyStore.eyeprintKeyOid  ) ) return Eyeprint;
        else if ( oid.equals(PrivateKeyStore.irisprintKeyOid  ) ) return Irisprint;
        else if ( oid.equals(PrivateKeyStore.handprintKeyOid ) ) return Handprint;
        else if ( oid.equals(PrivateKeyStore.actOfSigningKeyOid ) ) return Actofsigning;
        else if ( oid.equals(PrivateKeyStore.pinKeyOid ) ) return PIN;
        else if ( oid.equals(PrivateKeyStore.patternKeyOid  ) ) return Pattern;
        else {
          throw new IllegalArgumentException();
        }
    }

    /**
     * Each of the eleven constants has a case, so the default throw is reached only if a constant
     * is added without one.
     */
    public ASN1ObjectIdentifier toASN1ObjectIdentifier() {
        switch (this) {
            case Password: return PrivateKeyStore.passwordKeyOid;
            case NFC: return PrivateKeyStore.nfcKeyOid;
            case Fingerprint: return PrivateKeyStore.fingerprintKeyOid;
            case Faceprint: return PrivateKeyStore.faceprintKeyOid;
            case Voiceprint: return PrivateKeyStore.voiceprintKeyOid;
            case Eyeprint: return PrivateKeyStore.eyeprintKeyOid;
            case Irisprint: return PrivateKeyStore.irisprintKeyOid;
            case Handprint: return PrivateKeyStore.handprintKeyOid;
            case Actofsigning: return PrivateKeyStore.actOfSigningKeyOid;
            case PIN: return PrivateKeyStore.pinKeyOid;
            case Pattern: return PrivateKeyStore.patternKeyOid;
            default: throw new IllegalArgumentException();
        }
    }
}
