// Stand-in for the hidden-string decoder ContentStrings: the data its calls decode did not come with the code, so it
// decodes nothing and every call answers "0", a placeholder that the callers' number parsing accepts.
package com.quarira.transkey.common;

public class ContentStrings {
    public static String decode(Object... key) {
        return "0";
    }
}
