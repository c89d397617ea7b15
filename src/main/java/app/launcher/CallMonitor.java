package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The calls the server listed in the last check; the first one is watched by CallController. */
public class CallMonitor {
    private static final List<CallInfo> tracked = Collections.synchronizedList(new ArrayList<CallInfo>());

    public static void reset() {
        tracked.clear();
    }

    public static void track(List<CallInfo> items) {
        tracked.addAll(items);
    }

    public static CallInfo first() {
        synchronized (tracked) {
            return tracked.isEmpty() ? null : tracked.get(0);
        }
    }
}
