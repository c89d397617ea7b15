package app.launcher;

/** The call overlay in use, as the check results clear it: the same holder as CallSessionHolder. */
public class ActiveSessionHolder extends CallSessionHolder {
}
