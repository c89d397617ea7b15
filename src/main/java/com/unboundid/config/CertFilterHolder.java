/*
 * Owns the shared CertFilters that CertFilterManager clones before it adds the configured filters.
 */
package com.unboundid.config;

import com.unboundid.certfilter.CertFilters;

public final class CertFilterHolder {

  public CertFilters filters = new CertFilters();
  
}
