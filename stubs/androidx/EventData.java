// Stand-in for Cast's internal analytics event builder.
package androidx;

public final class EventData {
    public final int code;
    public int value;
    public boolean flag;

    public EventData(int code) {
        this.code = code;
    }
}
