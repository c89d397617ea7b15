// Stand-in for the SKT USIM library's API result, as a test hands it to onResultAPI.
package com.skt.usp.tools.dao;

import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;

public class UCPResultData {
    private final APITypeCode type;
    private final APIResultCode resultCode;
    private final Object data;

    public UCPResultData(APITypeCode type, APIResultCode resultCode, Object data) {
        this.type = type;
        this.resultCode = resultCode;
        this.data = data;
    }

    public APITypeCode getType() {
        return type;
    }

    public APIResultCode getResultCode() {
        return resultCode;
    }

    public Object getData() {
        return data;
    }
}
