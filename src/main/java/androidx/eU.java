/*
 * Declares a no-argument callback g and a callback n taking an event id and data.
 */
package androidx;

public interface eU {
    void g();

    void n(int eventId, Object eventData);
}
