package app.launcher;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.pririra.util.PririraLog;

/**
 * Watches the phone's call state for the call the server listed (CallMonitor) and lets CallStateListener
 * show or hide the call overlay. Calls that don't match are kept as a CallRecorder.
 */
public class CallController {
    private static Context context;
    private static volatile CallInfo currentCall;
    private static volatile boolean offHook;
    private static volatile CallRecorder pendingRecorder;

    private final TelephonyManager telephony;
    private final String lastNumber;
    private CallRecorder recorder;
    private boolean handled;
    private boolean callActive;

    public CallController(CallInfo call) {
        currentCall = call;
        lastNumber = call.getNumber();
        telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** Starts watching the call state for the first listed call; call on the main thread. */
    public static void watchListedCall() {
        CallInfo call = CallMonitor.first();
        if (context == null || call == null) return;
        CallController controller = new CallController(call);
        CallSessionHolder.setActive(new CallSession(context));
        try {
            controller.telephony.listen(new CallStateListener(controller), PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            PririraLog.printStackTrace(e);
            CallSessionHolder.setActive(null);
        }
    }

    public static void setContext(Context appContext) {
        context = appContext;
    }

    public static Context getContext() { return context; }
    public static CallInfo getCurrentCall() { return currentCall; }

    public static void unregister(CallController controller, PhoneStateListener listener) {
        controller.telephony.listen(listener, PhoneStateListener.LISTEN_NONE);
    }

    /** Whether the call's SIM slot is one this device has (-1: any slot). */
    public static boolean checkSlot(CallController controller, int slot, int state) {
        return slot < 0 || slot < controller.telephony.getPhoneCount();
    }

    public static boolean hasRecorder(CallController controller) { return controller.recorder != null; }
    public static void storeRecorder(CallController controller, CallRecorder recorder) { controller.recorder = recorder; pendingRecorder = recorder; }
    public static void setHandled(CallController controller, boolean handled) { controller.handled = handled; }
    public static void setCallActive(CallController controller, boolean active) { controller.callActive = active; }
    public static void setOffHook(boolean value) { offHook = value; }
    public static String getLastNumber(CallController controller) { return controller.lastNumber; }

    /** A call already handled while not ringing any more needs no new overlay. */
    public static boolean shouldSkip(CallController controller, CallInfo call) {
        return controller.handled && !controller.callActive;
    }

    public static boolean isPending(CallController controller) { return controller.recorder != null && pendingRecorder == controller.recorder; }
    public static boolean isBusy() { return offHook; }
    public static void setPendingRecorder(CallRecorder recorder) { pendingRecorder = recorder; }
}
