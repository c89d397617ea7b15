/*
 * Builds a block cipher from a transformation string of the form algorithm/mode/padding, choosing
 * an AES or ARIA implementation by the first token and handing it the remaining mode and padding.
 * Key, IV, encryption and decryption calls all forward to that one implementation. The test main
 * sets the key, then the IV, then encrypts and decrypts each sample on the same instance.
 */
package kr.co.solledor.sasapi.crypt.customcipher;

import java.security.InvalidAlgorithmParameterException;

import kr.co.solledor.sasapi.common.Logger;
import kr.co.solledor.sasapi.util.Convertor;

public class CustomCipher
{
    /**
     * Assigned once in the constructor; every public method forwards to it.
     */
    private AbstractCustomCipher delegate;

    public CustomCipher(String transformation)
    {
	String[] token;
	String algorithm;
	String mode;
	String padding;

	try
	{
	    // For "aes/CBC/NoPadding" the tokens are aes, CBC and NoPadding; toUpperCase makes the
	    // algorithm match case-insensitive, so AESCipher receives "CBC/NoPadding". A string with
	    // fewer than three tokens throws ArrayIndexOutOfBoundsException, which this catch does not
	    // handle.
	    token = transformation.split("/");

	    algorithm = token[0];
	    mode      = token[1];
	    padding   = token[2];

	    if (algorithm.toUpperCase().equals("AES"))
		delegate = new AESCipher(mode + "/" + padding);
	    else if (algorithm.toUpperCase().equals("ARIA"))
		delegate = new ARIACipher(mode + "/" + padding);
	    else
		throw new InvalidAlgorithmParameterException("invalid algorithm parameter : " + transformation);
	}
	catch (InvalidAlgorithmParameterException e)
	{
	    // Rethrows the checked exception as an unchecked IllegalArgumentException, keeping its
	    // message and cause, so callers need no throws clause.
	    throw new IllegalArgumentException(e.getMessage(), e);
	}
    }

    /*
     * Test Main. don't use in real project
     */
    public static void main(String[] argv)
    {
	byte[] aes_key  = "aaaaaaaaaaaaaaaa".getBytes();
	byte[] aes_iv   = "bbbbbbbbbbbbbbbb".getBytes();
	byte[] aes_pdata = "1234567890abcdef".getBytes();

	byte[] aes_edata;
	byte[] aes_ddata;

	byte[] aria_key = new byte[]{};
	byte[] aria_iv = new byte[]{};
	byte[] aria_pdata = Convertor.hexToByteArray("");

	byte[] aria_edata;
	byte[] aria_ddata;

	CustomCipher cipher;
	CustomCipher cipher2;
	CustomCipher cipher3;

	// Decrypting the encrypted output on the same instance checks the round trip against the
	// original plaintext.
	cipher = new CustomCipher("AES/CBC/NoPadding");
	cipher.setKey(aes_key);
	cipher.setIV(aes_iv);
	aes_edata = cipher.encrypt(aes_pdata);
	Logger.log("aes cbc enc :" + Convertor.byteArrayToHex(aes_edata));
	aes_ddata = cipher.decrypt(aes_edata);
	Logger.log("aes cbc dec :" + new String(aes_ddata));

	cipher2 = new CustomCipher("AES/ECB/NoPadding");
	cipher2.setKey(aes_key);
	cipher2.setIV(aes_iv);
	aes_edata = cipher2.encrypt(aes_pdata);
	Logger.log("aes ecb enc :" + Convertor.byteArrayToHex(aes_edata));
	aes_ddata = cipher2.decrypt(aes_edata);
	Logger.log("aes ecb dec :" + new String(aes_ddata));

	cipher3 = new CustomCipher("ARIA/CBC/NoPadding");
	cipher3.setKey(aria_key);
	cipher3.setIV(aria_iv);
	aria_edata = cipher3.encrypt(aria_pdata);
	Logger.log("aria cbc enc :" + Convertor.byteArrayToHex(aria_edata));
	aria_ddata = cipher3.decrypt(aria_edata);
	Logger.log("aria cbc dec :" + Convertor.byteArrayToHex(aria_ddata));
    }

    public byte[] decrypt(byte[] edata)
    {
	return delegate.decrypt(edata);
    }

    public byte[] encrypt(byte[] pdata)
    {
	return delegate.encrypt(pdata);
    }

    public void setIV(byte[] iv)
    {
	delegate.setIV(iv);
    }

    public void setKey(byte[] key)
    {
	delegate.setKey(key);
    }

}
