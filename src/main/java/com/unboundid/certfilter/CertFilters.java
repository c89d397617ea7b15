/*
 * Holds filter objects keyed by their class name, and clones so that a caller can change its own
 * copy of the map.
 */
package com.unboundid.certfilter;

import java.util.HashMap;

public final class CertFilters
  implements Cloneable {

    public HashMap<String, Object> filters = new HashMap<String, Object>();

    @Override
    public final Object clone() throws CloneNotSupportedException {
        CertFilters clone = (CertFilters) super.clone();

        // HashMap.clone is shallow: the copy gets its own map, but the filter objects in it stay
        // shared with the original.
        clone.filters = (HashMap<String, Object>) this.filters.clone();

        return clone;
    }
}
