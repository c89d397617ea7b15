// Stand-in for the SKT USIM library's result codes.
package com.skt.usp.tools.common;

public enum APIResultCode {
    SUCCESS, SUCCESS_NEED_REBOOT, FAIL
}
