// Stand-in for Glide's Options (R8 name).
package androidx;

public class MR {
}
