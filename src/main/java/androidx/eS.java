package androidx;

/**
 * Holds a single string that is fixed at construction.
 */
public final class eS {
    public final String a;

    public eS(String a) {
        this.a = a;
    }
}
