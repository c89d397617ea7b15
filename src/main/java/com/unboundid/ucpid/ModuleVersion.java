/*
 * ASN.1 value for a version number. major and minor are always encoded as INTEGERs. build and
 * revision appear only when non-null, each under its own explicit context tag.
 */
package com.unboundid.ucpid;

import com.unboundid.common.CertHelper;
import com.bradezo.provider.asn1.ASN1EncodableVector;
import com.bradezo.provider.asn1.ASN1Integer;
import com.bradezo.provider.asn1.ASN1Object;
import com.bradezo.provider.asn1.ASN1Primitive;
import com.bradezo.provider.asn1.DERSequence;
import com.bradezo.provider.asn1.DERTaggedObject;

public final class ModuleVersion
  extends ASN1Object
{

  @Override
  public final String toString()
  {
    return CertHelper.newBuilder("ModuleVersion{major=").append(major)
        .append(", minor=").append(minor).append(", build=").append(build)
        .append(", revision=").append(revision).append('}').toString();
  }
  
  public Long major;
  public Long minor;
  
  /**
   * Optional
   */
  public Long build;
  
  /**
   * Optional
   */
  public Long revision;

  public ModuleVersion(Long major, Long minor, Long build, Long revision)
  {
    super();
    this.major = major;
    this.minor = minor;
    this.build = build;
    this.revision = revision;
  }

  @Override
  public final ASN1Primitive toASN1Primitive()
  {
    ASN1EncodableVector vec = new ASN1EncodableVector();
    
    // major and minor always come first, in that order, untagged.
    vec.add(new ASN1Integer(major));
    vec.add(new ASN1Integer(minor));
    
    // optional
    if(build != null)
      vec.add(new DERTaggedObject(true, 0, new ASN1Integer(build)));
    // The distinct tags [0] and [1] let a decoder tell which optional part is present when only
    // one is. Example: version 1.2 with revision 5 and no build encodes as SEQUENCE {1, 2, [1] 5}.
    if(revision != null)
      vec.add(new DERTaggedObject(true, 1, new ASN1Integer(revision)));
        
    return new DERSequence(vec);
  }
  
}
