/*
 * Splits on "|", trims each part and drops empty ones. Example: " a | |b " gives {"a", "b"}, and
 * an empty string gives an empty array.
 */
package com.unboundid.filecrypt;

import java.util.ArrayList;

public final class PipeSplitter {
    public static String[] split(String value) {

        String[] arr = value.split("\\|");
        ArrayList<String> parts = new ArrayList<String>();

        for (String one : arr) {
            one = one.trim();
            if (one.length() > 0) {

                parts.add(one);
            }
        }
        return parts.toArray(new String[0]);
    }
}
