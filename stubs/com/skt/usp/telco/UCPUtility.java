// Stand-in for the SKT USIM library's agent checks: asks the package manager about the SEIO agent.
package com.skt.usp.telco;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class UCPUtility {
    public static boolean isInstalledSeioAgent(Context context) {
        return getApplicationVersionCode(context, "com.skp.seio") >= 0;
    }

    public static int getApplicationVersionCode(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
