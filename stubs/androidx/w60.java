// Stand-in for Play Core's TaskCompletionSource.
package androidx;

public class w60 {
    public final tx0 a = new tx0();
}
