// Stand-in for Cast's Session base class.
package androidx;

public abstract class Session {
}
