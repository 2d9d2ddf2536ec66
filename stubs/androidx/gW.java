// Stand-in for the R8-named referent type of eW.
package androidx;

public class gW {
}
