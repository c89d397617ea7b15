package com.bradezo.delfino.android;

/**
 * Something that holds secret data and can wipe it.
 */
public interface WClearable {
	void clear();
}
