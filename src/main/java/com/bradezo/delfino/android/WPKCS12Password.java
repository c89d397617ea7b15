/*
 * Wraps a char array as a Password-type WPassword, which clones it; clear() zero-fills that clone,
 * not the caller's array.
 */
package com.bradezo.delfino.android;

import com.bradezo.delfino.android.constants.WPasswordType;

public class WPKCS12Password implements WClearable {
    private WPassword password; 
    
    public WPKCS12Password(char[] password) {
    	this.password = new WPassword(WPasswordType.Password, password);
    }
    
    public void clear() {
    	password.clear();
    }

	public WPassword getPassword() {
		return password;
	}
}
