// Stand-in for the app packer's base Application (base.BaseApp), outside code that did not come with the app.
// The packer unpacks the app before the app's own start; here there is nothing to unpack, and the app's late
// initialisation hook runs as soon as the base context is attached.
package base;

import android.app.Application;
import android.content.Context;

public abstract class BaseApp extends Application {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        lateInit1();
    }

    public void lateInit1() {
    }
}
