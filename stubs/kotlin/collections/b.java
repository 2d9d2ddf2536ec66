// Stand-in for kotlin-stdlib's R8-named MapsKt multifile part that MapUtilsKt extends.
package kotlin.collections;

public abstract class b {
}
