package com.quarira.transkey;

/**
 * Told on each key press (TransKeyCtrl.INPUT_*).
 */
public interface ITransKeyActionListenerEx {
    void input(int type);
}
