// Stand-in for the R8-named listener type that eM takes.
package androidx;

public class ML {
}
