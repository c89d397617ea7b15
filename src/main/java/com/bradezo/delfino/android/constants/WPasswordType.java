package com.bradezo.delfino.android.constants;

import com.unboundid.crypto.l;
import com.bradezo.provider.asn1.ASN1ObjectIdentifier;

/**
 * Each constant maps to exactly one OID in l. toWPasswordType and toASN1ObjectIdentifier must stay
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
        if ( oid.equals(l.l ) ) return Password;
        else if ( oid.equals(l.b ) ) return NFC;
        else if ( oid.equals(l.c_2 ) ) return Fingerprint;
        else if ( oid.equals(l.d ) ) return Faceprint;
        else if ( oid.equals(l.e ) ) return Voiceprint;
        else if ( oid.equals( l.f  ) ) return Eyeprint;
        else if ( oid.equals(l.g_2  ) ) return Irisprint;
        else if ( oid.equals(l.h ) ) return Handprint;
        else if ( oid.equals(l.i ) ) return Actofsigning;
        else if ( oid.equals(l.j ) ) return PIN;
        else if ( oid.equals(l.k_2  ) ) return Pattern;
        else {
          throw new IllegalArgumentException();
        }
    }

    public ASN1ObjectIdentifier toASN1ObjectIdentifier() {
        switch (this) {
            case Password: return l.l;
            case NFC: return l.b;
            case Fingerprint: return l.c_2;
            case Faceprint: return l.d;
            case Voiceprint: return l.e;
            case Eyeprint: return l.f;
            case Irisprint: return l.g_2;
            case Handprint: return l.h;
            case Actofsigning: return l.i;
            case PIN: return l.j;
            case Pattern: return l.k_2;
            // Not reachable for the declared constants. It is there because the switch needs a
            // terminating path.
            default: throw new IllegalArgumentException();
        }
    }
}
