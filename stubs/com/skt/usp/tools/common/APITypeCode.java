package com.skt.usp.tools.common;

/**
 * Stand-in for the SKT USIM library's API type codes.
 */
public enum APITypeCode {
    UCP_AUTH_UCP_API_AVAILABLE_YN
}
