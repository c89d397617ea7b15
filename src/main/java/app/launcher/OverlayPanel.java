package app.launcher;

/** A panel shown over other apps that can be hidden. */
public interface OverlayPanel {
    void hide();
}
