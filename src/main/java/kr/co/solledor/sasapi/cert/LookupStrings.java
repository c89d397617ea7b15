package kr.co.solledor.sasapi.cert;

import java.util.Date;
import java.util.Map;

import kr.co.solledor.org.spongycastle.asn1.DEROctetString;
import kr.co.solledor.org.spongycastle.asn1.DERSet;
import kr.co.solledor.org.spongycastle.asn1.cms.Attribute;
import kr.co.solledor.org.spongycastle.asn1.cms.AttributeTable;
import kr.co.solledor.org.spongycastle.asn1.cms.CMSAttributes;
import kr.co.solledor.org.spongycastle.asn1.cms.Time;
import kr.co.solledor.org.spongycastle.cms.CMSAttributeTableGenerationException;
import kr.co.solledor.org.spongycastle.cms.CMSAttributeTableGenerator;

/**
 * <p>서명 속성 생성기: 주어진 서명 시각과 메시지 해시를 signingTime, messageDigest로 넣는다.</p>
 */
public class LookupStrings implements CMSAttributeTableGenerator {

    private final CMSAttributeTableGenerator base;
    private final Date signingTime;
    private final byte[] messageDigest;

    public LookupStrings(CMSAttributeTableGenerator base, Date signingTime, byte[] messageDigest) {
        this.base = base;
        this.signingTime = signingTime;
        this.messageDigest = messageDigest;
    }

    @Override
    public AttributeTable getAttributes(Map parameters) throws CMSAttributeTableGenerationException {
        AttributeTable table = base.getAttributes(parameters);
        table = table.remove(CMSAttributes.signingTime).add(CMSAttributes.signingTime, new Time(signingTime));
        return table.remove(CMSAttributes.messageDigest).add(CMSAttributes.messageDigest, new DEROctetString(messageDigest));
    }
}
