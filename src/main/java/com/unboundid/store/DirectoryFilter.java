package com.unboundid.store;

import java.io.File;
import java.io.FileFilter;

/**
 * directory만 필터
 */
public final class DirectoryFilter implements FileFilter {
    @Override
    public boolean accept(File pathname) {
        return pathname.isDirectory();
    }
}
