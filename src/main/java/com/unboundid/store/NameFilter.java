package com.unboundid.store;

import java.io.File;
import java.io.FilenameFilter;

public final class NameFilter implements FilenameFilter {
    public final String name;

    public NameFilter(String name) {
        this.name = name;
    }

    @Override
    public boolean accept(File dir, String filename) {
        return filename.equalsIgnoreCase(this.name);
    }
}
