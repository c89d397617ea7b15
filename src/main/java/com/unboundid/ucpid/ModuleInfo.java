/*
 * ASN.1 value for ModuleInfo. toASN1Primitive emits a DER SEQUENCE: the module name and vendor
 * name as UTF8Strings, then the nested ModuleVersion. toString gives a readable form of the same
 * three fields.
 */
package com.unboundid.ucpid;

import com.unboundid.common.CertHelper;
import com.bradezo.provider.asn1.ASN1EncodableVector;
import com.bradezo.provider.asn1.ASN1Object;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.DERSequence;
import com.bradezo.provider.asn1.DERUTF8String;

public final class ModuleInfo
  extends ASN1Object
{

  @Override
  public final String toString()
  {
    return CertHelper.newBuilder("ModuleInfo{moduleName='").append(moduleName)
        .append('\'').append(", moduleVendorName='").append(moduleVendorName)
        .append('\'').append(", moduleVersion=").append(moduleVersion)
        .append('}').toString();
  }
  
  // ---------------
  // fields
  // ---------------
  
//  ModuleInfo ::= SEQUENCE
//  {
//    moduleName        UTF8STRING,
//    moduleVendorName  UTF8STRING,
//    moduleVersion     ModuleVersion
//  }
  
  /**
   * 모듈 이름.
   */
  public String moduleName = "ExampleSign Mobile Android";
  
  /**
   * 라이브러리를 공급하는 업체명.
   */
  public String moduleVendorName = "EXAMPLECORP";
  
  /**
   * 모듈 버전.
   */
  public ModuleVersion moduleVersion;

  public ModuleInfo(ModuleVersion moduleVersion)
  {
    super();
    // Only the version comes from the caller. Name and vendor keep their field defaults unless
    // they are reassigned.
    this.moduleVersion = moduleVersion;
  }

  @Override
  public final ASN1Primitive toASN1Primitive()
  {
    // Element order must match the ModuleInfo definition above, because a SEQUENCE is decoded by
    // position.
    ASN1EncodableVector vec = new ASN1EncodableVector();
    
    vec.add(new DERUTF8String(moduleName));
    vec.add(new DERUTF8String(moduleVendorName));
    vec.add(moduleVersion);
    
    return new DERSequence(vec);
  }
  
}
