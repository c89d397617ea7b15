package com.quarira.transkey.pattern.zhanghai;

/**
 * How the drawn pattern is coloured.
 */
public enum DisplayMode {
    CORRECT,
}
