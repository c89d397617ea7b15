/*
 * The constructor only calls Object's constructor and throws none of the exceptions it declares.
 */
package com.unboundid.filecrypt;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class ProviderLoader
{

  public ProviderLoader()
      throws GeneralSecurityException, IOException
  {
    super();
  }
  
}
