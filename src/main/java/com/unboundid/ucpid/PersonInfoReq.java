/*
 * ASN.1 value for PersonInfoReq: a DER SEQUENCE of the user agreement text followed by the
 * agreement bit flags. toString lists only the non-null fields, through appendField.
 * toASN1Primitive adds both fields as they are.
 */
package com.unboundid.ucpid;

import com.bradezo.provider.asn1.ASN1EncodableVector;
import com.bradezo.provider.asn1.ASN1Object;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.DERSequence;
import com.bradezo.provider.asn1.DERUTF8String;
import com.bradezo.provider.util.Strings;

public final class PersonInfoReq
  extends ASN1Object
{

  public PersonInfoReq(
      DERUTF8String userAgreement,
      UserAgreeInfo userAgree)
  {
    super();
    this.userAgreement = userAgreement;
    this.userAgree = userAgree;
  }

  public final void appendField(
      StringBuffer buffer,
      String lineSeparator,
      String fieldName,
      String fieldValue)
  {
    // Layout: the name is indented four spaces and followed by a colon, then the value is indented
    // eight spaces. Each line ends with the separator.
    buffer.append("    ");
    buffer.append(fieldName);
    buffer.append(":");
    buffer.append(lineSeparator);
    buffer.append("    ");
    buffer.append("    ");
    buffer.append(fieldValue);
    buffer.append(lineSeparator);
  }

  @Override
  public final ASN1Primitive toASN1Primitive()
  {
    final ASN1EncodableVector v = new ASN1EncodableVector();
    
    // Order follows the definition below: agreement text first, then the flag bits.
    v.add(userAgreement);
    v.add(userAgree);
    
    return new DERSequence(v);
  }

  @Override
  public final String toString()
  {
    // Uses the separator from Strings rather than a fixed newline, so the output follows the
    // host's line convention.
    final String lineSeparator = Strings.lineSeparator();
        
    final StringBuffer buffer = new StringBuffer();
    
    buffer.append(PersonInfoReq.class.getSimpleName());
    buffer.append(": [");
    buffer.append(lineSeparator);
    
    if(userAgreement != null)
    {
      final String fieldName = "userAgreement";
      final String fieldValue = userAgreement.getString();
      appendField(buffer, lineSeparator, fieldName, fieldValue);
    }
    
    if(userAgree != null)
    {
      final String fieldName = "userAgree";
      final String fieldValue = userAgree.getString();
      appendField(buffer, lineSeparator, fieldName, fieldValue);
    }
    
    buffer.append("]");
    buffer.append(lineSeparator);
    
    return buffer.toString();
  }
  
  // ---------------
  // fields
  // ---------------
  
//  PersonInfoReq ::= SEQUENCE
//  {
//    userAgreement UTF8STRING,
//    userAgree UserAgreeInfo
//  }
  
  /**
   * 사용자 동의서.
   */
  public DERUTF8String userAgreement;
  
  /**
   * 동의 항목.
   */
  public UserAgreeInfo userAgree;
  
}
