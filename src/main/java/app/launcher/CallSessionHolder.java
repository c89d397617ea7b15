package app.launcher;

/** The call overlay currently in use. */
public class CallSessionHolder {
    private static volatile CallSession active;

    public static CallSession getActive() {
        return active;
    }

    public static void setActive(CallSession session) {
        active = session;
    }

    /** Dismisses and drops the overlay in use. */
    public static void clearActive() {
        CallSession session = active;
        active = null;
        if (session != null) session.dismiss();
    }
}
