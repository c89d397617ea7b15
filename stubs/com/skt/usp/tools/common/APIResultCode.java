package com.skt.usp.tools.common;

/**
 * Stand-in for the SKT USIM library's result codes.
 */
public enum APIResultCode {
    SUCCESS, SUCCESS_NEED_REBOOT, FAIL
}
