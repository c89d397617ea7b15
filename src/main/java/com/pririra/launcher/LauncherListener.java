package com.pririra.launcher;

/** Receives the result of a launcher run: a code (0 = success, negative = error) and its message. */
public interface LauncherListener {
    void recvLauncherResult(int result, String message);
}
