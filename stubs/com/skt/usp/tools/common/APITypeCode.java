// Stand-in for the SKT USIM library's API type codes.
package com.skt.usp.tools.common;

public enum APITypeCode {
    UCP_AUTH_UCP_API_AVAILABLE_YN
}
