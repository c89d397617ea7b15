// Stand-in for the SKT USIM library's settings; nothing here reads them.
package com.skt.usp.tools;

public class UCPLibraryFeatures {
    public static void setREAL_SERVER(boolean real) {
    }

    public static void setMultiUiccAvailableYn(boolean available) {
    }
}
