/*
 * Declares two operations on an ML listener, one taking a multiSelect flag.
 */
package androidx;

public interface eM {
    void c(ML listener, boolean multiSelect);

    boolean i(ML listener);
}
