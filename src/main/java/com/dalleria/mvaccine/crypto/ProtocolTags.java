// Stand-in for the protocol's tag bytes: they were emptied from the code and did not come with it, so every tag is
// empty.
package com.dalleria.mvaccine.crypto;

final class ProtocolTags {
    static final byte[] TAG_DEFAULT = new byte[]{};
    static final byte[] TAG_ALT13 = new byte[]{};
    static final byte[] TAG_LEGACY = new byte[]{};
    static final byte[] TAG_VERSION = new byte[]{};
}
