/*
 * Holds a signing result: the constructor rejects null inputs and stores the signature as standard
 * Base64 text next to the already-encoded vidRandom, with no setters.
 */
package com.bradezo.delfino.android;

import com.bradezo.provider.util.encoders.Base64;

public class WSignResult
{
    private String signedData;
    private String vidRandom;
    public WSignResult(byte[] signedData, String vidRandom)
    {
        if(signedData == null || vidRandom == null)
            throw new IllegalArgumentException("signedData neither vidRandom can not be null");
        this.signedData = Base64.toBase64String(signedData);
        this.vidRandom = vidRandom;
    }
    public String getSignedData() { return signedData; }
    public String getVidRandom() { return vidRandom; }
}
