package com.dalleria.mvaccine.crypto;

import com.solrelia.smartmedic.VLog;

/**
 * 암호화 과정의 디버그 로그
 */
final class CryptoLog {
    static void log(String message) {
        VLog.log("Crypto", message);
    }

    static void log(String tag, String message) {
        VLog.log(tag, message);
    }

    static void dump(String label, byte[] data) {
        if (data == null) {
            VLog.log("Crypto", label + " null");
            return;
        }
        StringBuilder sb = new StringBuilder(label).append(' ');
        for (byte b : data) sb.append(String.format("%02x", b & 255));
        VLog.log("Crypto", sb.toString());
    }
}
