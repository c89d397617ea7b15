package app.launcher;

/** Start and stop of the web-voice view. */
public interface StatusListener2 {
    void onStart();

    void onStop();
}
