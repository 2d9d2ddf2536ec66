// Stand-in for Cast's built analytics event.
package androidx;

public final class EventRecord {
    public final int code;
    public final int value;
    public final boolean flag;

    public EventRecord(EventData d) {
        code = d.code;
        value = d.value;
        flag = d.flag;
    }
}
