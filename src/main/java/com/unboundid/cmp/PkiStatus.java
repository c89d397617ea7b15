package com.unboundid.cmp;

import com.bradezo.provider.asn1.cmp.PKIFreeText;
import com.bradezo.provider.asn1.cmp.PKIStatusInfo;

/**
 * Status of a CMP reply: the status value, the failure bits and the CA's status text.
 */
public final class PkiStatus {
    public int status;
    public int failInfo;
    public String statusText;

    public PkiStatus(PKIStatusInfo info) {
        status = info.getStatus().intValue();
        failInfo = info.getFailInfo() != null ? info.getFailInfo().intValue() : 0;
        PKIFreeText text = info.getStatusString();
        if (text != null) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < text.size(); i++)
                sb.append(text.getStringAtUTF8(i).getString());
            statusText = sb.toString();
        }
    }

    @Override
    public String toString() {
        return "PkiStatus{status=" + status + ", failInfo=" + failInfo + ", statusText=" + statusText + "}";
    }
}
