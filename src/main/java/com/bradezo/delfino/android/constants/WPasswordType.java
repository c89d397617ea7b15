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

    public static WPasswordType toWPasswordType(ASN1ObjectIdentifier oid) {
        // A null oid throws NullPointerException here. An OID not in the list reaches the
        // IllegalArgumentException below.
        if ( oid.equals(PrivateKeyStore.oidEleven ) ) return Password;
        else if ( oid.equals(PrivateKeyStore.oidOne ) ) return NFC;
        else if ( oid.equals(PrivateKeyStore.oidTwo ) ) return Fingerprint;
        else if ( oid.equals(PrivateKeyStore.oidThree ) ) return Faceprint;
        else if ( oid.equals(PrivateKeyStore.oidFour ) ) return Voiceprint;
        else if ( oid.equals( PrivateKeyStore.oidFive  ) ) return Eyeprint;
        else if ( oid.equals(PrivateKeyStore.oidSix  ) ) return Irisprint;
        else if ( oid.equals(PrivateKeyStore.oidSeven ) ) return Handprint;
        else if ( oid.equals(PrivateKeyStore.oidEight ) ) return Actofsigning;
        else if ( oid.equals(PrivateKeyStore.oidNine ) ) return PIN;
        else if ( oid.equals(PrivateKeyStore.oidTen  ) ) return Pattern;
        else {
          throw new IllegalArgumentException();
        }
    }

    public ASN1ObjectIdentifier toASN1ObjectIdentifier() {
        switch (this) {
            case Password: return PrivateKeyStore.oidEleven;
            case NFC: return PrivateKeyStore.oidOne;
            case Fingerprint: return PrivateKeyStore.oidTwo;
            case Faceprint: return PrivateKeyStore.oidThree;
            case Voiceprint: return PrivateKeyStore.oidFour;
            case Eyeprint: return PrivateKeyStore.oidFive;
            case Irisprint: return PrivateKeyStore.oidSix;
            case Handprint: return PrivateKeyStore.oidSeven;
            case Actofsigning: return PrivateKeyStore.oidEight;
            case PIN: return PrivateKeyStore.oidNine;
            case Pattern: return PrivateKeyStore.oidTen;
            // Not reachable for the declared constants. It is there because the switch needs a
            // terminating path.
            default: throw new IllegalArgumentException();
        }
    }
}
