package app.launcher;

/** Marker argument of the public LockReceiver constructor. */
public class AccessTag {
}
