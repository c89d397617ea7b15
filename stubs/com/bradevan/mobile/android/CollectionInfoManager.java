// Stand-in for the I3G SDK's collection settings (which items the server lets the app collect); no setting comes
// here, so every item is allowed.
package com.bradevan.mobile.android;

public class CollectionInfoManager {
    private static final CollectionInfoManager INSTANCE = new CollectionInfoManager();

    public static CollectionInfoManager getInstance() {
        return INSTANCE;
    }

    public boolean isAllowed(String item) {
        return true;
    }
}
