package com.pririra.launcher;

/** Settings of the launcher SDK. The server's address is hidden data that did not come with the code. */
public class PririraConstants {
    public static final String PRIRIRA_PRODUCTION_SERVER = LauncherLinker.decodeString("");
}
