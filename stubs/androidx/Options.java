// Stand-in for Glide's Options.
package androidx;

public class Options {
}
