// Stand-in for kotlin.Unit (the value a completion handler returns).
package androidx;

public final class InAppMessageResult {
    public static final InAppMessageResult INSTANCE = new InAppMessageResult();

    private InAppMessageResult() {
    }
}
