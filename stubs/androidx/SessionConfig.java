// Stand-in for Cast's internal analytics config.
package androidx;

public final class SessionConfig {
    public int mode;
}
