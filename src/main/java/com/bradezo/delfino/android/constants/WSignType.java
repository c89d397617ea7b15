package com.bradezo.delfino.android.constants;

/**
 * Output of WSign.sign: a CMS SignedData or a bare signature.
 */
public enum WSignType {
    CMS_SIGNED_DATA,
    SIGNATURE
}
