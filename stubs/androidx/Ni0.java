// Stand-in for Cast's SessionProvider (additional session providers); only the type is used.
package androidx;

public abstract class Ni0 {
}
