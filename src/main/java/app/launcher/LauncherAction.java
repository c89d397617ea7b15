package app.launcher;

/** What a LaunchTask run does. */
public enum LauncherAction {
    NONE, APP_START, FULL_CHECK, REGISTER, INTENT_CHECK, NUMBER_CHECK, NUMBER_UPDATE, STATUS_CHECK, PENDING_UPDATE,
    FLAG_CHECK, CONFIG_CHECK
}
