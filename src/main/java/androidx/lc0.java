package androidx;

/** Live-video callback: the video started, stopped or finished (b), or failed with a reason (c). */
public interface lc0 {
    void start();

    void b();

    void c(String reason);
}
