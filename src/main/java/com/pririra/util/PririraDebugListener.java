package com.pririra.util;

/** Receives the history of a launcher run (PririraLog). */
public interface PririraDebugListener {
    void onDebugMessage(String message);
}
