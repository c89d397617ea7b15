// Stand-in for the SDK's native integrity check of its own dex and engine files: no such files come with the code,
// so check() has nothing to reject, and verify() only accepts engine files that exist.
package com.solrelia.smartmedic;

import android.content.Context;

import java.io.File;

public class CheckIntegrity {
    public static boolean check(Context context, boolean isFirstInstall) {
        return true;
    }

    public static boolean verify(Context context, String enginePath, String signaturePath) {
        return new File(enginePath).exists() && new File(signaturePath).exists();
    }
}
