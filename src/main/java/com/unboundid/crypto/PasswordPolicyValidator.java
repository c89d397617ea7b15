/*
 * Enforces a password policy: it returns normally when the password passes and otherwise throws
 * WCryptoException with the single policy error code at the first rule broken. Short passwords go
 * through a chain of composition checks, and every password, whatever its length, is scanned for
 * banned characters at the end.
 */
package com.unboundid.crypto;

import com.bradezo.delfino.android.WCryptoException;
import com.bradezo.delfino.android.constants.WErrorCode;

public final class PasswordPolicyValidator
{
  /**
   * Checks a new password against the password policy. Passwords shorter
   * than 40 characters need at least 10 characters, a digit, a letter and,
   * unless type is 2, a special character. No password may contain
   * |, \, ' or ".
   *
   * @param password the password to check
   * @param type the policy variant
   * @throws WCryptoException if the password violates the policy
   */
  public static void validatePassword(final char[] password, final int type)
      throws WCryptoException
  {
    boolean invalid = false;
    // Passwords of 40 or more characters skip every composition check and face only the final
    // scan. An empty array has length 0, so the length check below rejects it.
    if (password.length < 40)
    {
      if (password.length < 10)
      {
        throw new WCryptoException("new password is not valid policy",
                                   WErrorCode.WERR_NEWPASSWORD_IS_NOT_VALID_PW_POLICY);
      }

      // Each check starts out failed and clears on the first matching character. isDigit and
      // isLetter follow Unicode, so non-ASCII digits and letters also count.
      invalid = true;
      for (int i = 0; i < password.length; i++)
      {
        if (Character.isDigit(password[i]))
        {
          invalid = false;
          break;
        }
      }
      if (invalid)
      {
        throw new WCryptoException("new password is not valid policy",
                                   WErrorCode.WERR_NEWPASSWORD_IS_NOT_VALID_PW_POLICY);
      }

      invalid = true;
      for (int i = 0; i < password.length; i++)
      {
        if (Character.isLetter(password[i]))
        {
          invalid = false;
          break;
        }
      }
      if (invalid)
      {
        throw new WCryptoException("new password is not valid policy",
                                   WErrorCode.WERR_NEWPASSWORD_IS_NOT_VALID_PW_POLICY);
      }

      // Any type other than 2 also needs a special character. For example, "abcdefgh12" passes
      // with type 2 but throws with type 1.
      if (type != 2)
      {
        invalid = true;
        // The set includes |, \, ' and ". A password whose only special characters come from those
        // four passes this check but is then rejected by the scan below.
        final String specialStr = " ~`!@#$%^&*()-_+={[}]:;<,>./?|\\'\"";
        for (int i = 0; i < password.length; i++)
        {
          if (specialStr.indexOf(password[i]) != -1)
          {
            invalid = false;
            break;
          }
        }
        if (invalid)
        {
          throw new WCryptoException("new password is not valid policy",
                                     WErrorCode.WERR_NEWPASSWORD_IS_NOT_VALID_PW_POLICY);
        }
      }
    }

    invalid = false;
    for (int i = 0; i < password.length; i++)
    {
      final String specialStr = "|\\'\"";
      if (specialStr.indexOf(password[i]) != -1)
      {
        invalid = true;
        break;
      }
    }
    if (invalid)
    {
      throw new WCryptoException("new password is not valid policy",
                                 WErrorCode.WERR_NEWPASSWORD_IS_NOT_VALID_PW_POLICY);
    }
  }
}
