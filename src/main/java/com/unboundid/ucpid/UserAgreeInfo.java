/*
 * Agreement flags encoded as a DER BIT STRING. The constructor turns an int into bytes and pad
 * bits with the superclass helpers. toString shows only the first byte, in hex.
 */
package com.unboundid.ucpid;

import com.unboundid.common.CertHelper;
import com.bradezo.provider.asn1.DERBitString;

public final class UserAgreeInfo
  extends DERBitString
{

  @Override
  public final String toString()
  {
    return CertHelper.newBuilder("UserAgreeInfo: 0x")
        .append(Integer.toHexString(getBytes()[0] & 0xff)).toString();
  }

  public UserAgreeInfo(int value)
  {
    super(getBytes(value), getPadBits(value));
  }
  
}
