package app.launcher;

/** Called when a piece of work has finished. */
public interface Callback {
    void onComplete();
}
