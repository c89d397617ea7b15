package com.quarira.transkey.pattern.zhanghai;

/**
 * The accessibility node of one cell: its spoken description.
 */
class CellNode {
    final PatternAccessibilityHelper helper;
    final CharSequence description;

    CellNode(PatternAccessibilityHelper helper, CharSequence description) {
        this.helper = helper;
        this.description = description;
    }
}
