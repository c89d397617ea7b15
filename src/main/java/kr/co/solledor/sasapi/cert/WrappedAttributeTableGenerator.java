package kr.co.solledor.sasapi.cert;

import java.util.Map;

import kr.co.solledor.org.spongycastle.asn1.cms.AttributeTable;
import kr.co.solledor.org.spongycastle.asn1.cms.CMSAttributes;
import kr.co.solledor.org.spongycastle.cms.CMSAttributeTableGenerationException;
import kr.co.solledor.org.spongycastle.cms.CMSAttributeTableGenerator;

/**
 * <p>서명 속성 생성기 래퍼: 기본 속성에서 CMSAlgorithmProtection을 뺀다 (contentType, signingTime,
 * messageDigest만 남긴다).</p>
 */
public class WrappedAttributeTableGenerator implements CMSAttributeTableGenerator {

    private final CMSAttributeTableGenerator base;

    public WrappedAttributeTableGenerator(CMSAttributeTableGenerator base) {
        this.base = base;
    }

    @Override
    public AttributeTable getAttributes(Map parameters) throws CMSAttributeTableGenerationException {
        return base.getAttributes(parameters).remove(CMSAttributes.cmsAlgorithmProtect);
    }
}
