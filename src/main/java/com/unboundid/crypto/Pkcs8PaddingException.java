/*
 * Lets callers tell padding failures from other CryptoException failures. Pkcs8Crypto.decrypt and
 * PrivateKeyStore.storeKey raise it from BadPaddingException and keep that exception as the cause.
 */
package com.unboundid.crypto;

/**
 * Thrown when PKCS#8 private key encryption or decryption fails because of
 * bad padding.
 *
 */
public final class Pkcs8PaddingException extends CryptoException
{
  /**
   * Constructs an exception with no arguments.
   */
  public Pkcs8PaddingException()
  {
    // No implementation required.
  }

  /**
   * Constructs an exception with the specified message and cause.
   *
   * @param   message       The message details.
   * @param   cause         The cause of this exception.
   */
  public Pkcs8PaddingException(final String message, final Throwable cause)
  {
    super(message, cause);
  }
}
