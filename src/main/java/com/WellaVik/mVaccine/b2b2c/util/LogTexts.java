// Stand-in for the hidden-string decoder LogTexts: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package com.WellaVik.mVaccine.b2b2c.util;

public final class LogTexts {
    public static String text(Object... key) {
        return "0";
    }

    public static String get(Object... key) {
        return "0";
    }

    public static String getText(Object... key) {
        return "0";
    }
}
