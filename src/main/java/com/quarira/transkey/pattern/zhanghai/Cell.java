package com.quarira.transkey.pattern.zhanghai;

/**
 * One dot of the pattern grid.
 */
public class Cell {
    final int row;
    final int column;
    /** Current dot radius while it animates (NaN = the view's resting size). */
    float radius = Float.NaN;

    Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }
}
