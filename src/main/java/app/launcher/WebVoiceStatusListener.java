package app.launcher;

/** Start and stop of the web-voice view. */
public interface WebVoiceStatusListener {
    void onStart();

    void onStop();
}
