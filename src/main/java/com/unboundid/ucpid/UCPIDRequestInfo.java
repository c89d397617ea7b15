/*
 * ASN.1 value for UCPIDRequestInfo, which nests PersonInfoReq and ModuleInfo. toASN1Primitive
 * emits a DER SEQUENCE in the order of the definition below. It wraps the raw nonce bytes as an
 * OCTET STRING and the URL text as a UTF8String only at encoding time. toString shows the nonce in
 * hex.
 */
package com.unboundid.ucpid;

import com.unboundid.common.CertHelper;
import com.bradezo.provider.asn1.ASN1EncodableVector;
import com.bradezo.provider.asn1.ASN1Integer;
import com.bradezo.provider.asn1.ASN1Object;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.DEROctetString;
import com.bradezo.provider.asn1.DERSequence;
import com.bradezo.provider.asn1.DERUTF8String;
import com.bradezo.provider.util.encoders.Hex;

public final class UCPIDRequestInfo
  extends ASN1Object
{

  @Override
  public final String toString()
  {
    return CertHelper.newBuilder("UCPIDRequestInfo{version=").append(version)
        .append(", ucpidNonce=#").append(Hex.toHexString(ucpidNonce))
        .append(", personInfoReq=").append(personInfoReq)
        .append(", moduleInfo=").append(moduleInfo)
        .append(", ispUrlInfo='").append(ispUrlInfo).append('\'').append('}')
        .toString();
  }
  
  /**
   * Constants for the version field. Only VERSION2 is visible outside the class.
   */
  private static final ASN1Integer
      /** v1. */
      VERSION1 = new ASN1Integer(1);
  public static final ASN1Integer
      /** v2. */
      VERSION2 = new ASN1Integer(2);
  
  // --------------
  // fields
  // --------------
  
//  UCPIDRequestInfo ::= SEQUENCE
//  {
//    version Integer,
//    ucpidNonce OCTETSTRING,
//    personInfoReq     PersonInfoReq,
//    moduleInfo        ModuleInfo,
//    ispUrlInfo        UTF8STRING
//  }
  
  public ASN1Integer version;
  /**
   * The constructor stores the nonce array reference as given, and it is wrapped only when
   * encoded.
   */
  public byte[] ucpidNonce;
  public PersonInfoReq personInfoReq;
  public ModuleInfo moduleInfo;
  public String ispUrlInfo;

  public UCPIDRequestInfo(
      ASN1Integer version,
      byte[] ucpidNonce,
      PersonInfoReq personInfoReq,
      ModuleInfo moduleInfo,
      String ispUrlInfo)
  {
    super();
    this.version = version;
    this.ucpidNonce = ucpidNonce;
    this.personInfoReq = personInfoReq;
    this.moduleInfo = moduleInfo;
    this.ispUrlInfo = ispUrlInfo;
  }

  @Override
  public final ASN1Primitive toASN1Primitive()
  {
    final ASN1EncodableVector v = new ASN1EncodableVector();
    
    // Position matters: a decoder reads these five elements in exactly this order.
    v.add(version);
    v.add(new DEROctetString(ucpidNonce));
    v.add(personInfoReq);
    v.add(moduleInfo);
    v.add(new DERUTF8String(ispUrlInfo));
    
    return new DERSequence(v);
  }
  
}
