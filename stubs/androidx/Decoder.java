// Stand-in for the Decoder type a ViewState holds.
package androidx;

public class Decoder {
}
