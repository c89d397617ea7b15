/*
 * Links each number format to its radix: HEX gives 16, DECIMAL gives 10.
 */
package com.bradezo.delfino.android.constants;

public enum WNumberFormat {
    /**
     * HEXA
     */
    HEX(16),

    /**
     * DECIMAL
     */
    DECIMAL(10);

    private int radix;

    WNumberFormat(int radix) {
        this.radix = radix;
    }

    public int getRadix() {
        return radix;
    }
}
