// Stand-in for the hidden-string decoder FileNames: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package com.WellaVik.mVaccine.b2b2c.util;

public final class FileNames {
    public static String decodeString(Object... key) {
        return "0";
    }

    public static String getFileName(Object... key) {
        return "0";
    }

    public static String getName(Object... key) {
        return "0";
    }
}
