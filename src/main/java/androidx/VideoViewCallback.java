package androidx;

/** Live-video callback: the video started, stopped or finished (b), or failed with a reason (c). */
public interface VideoViewCallback {
    void start();

    void b();

    void c(String reason);
}
