// Stand-in for the Renderer type a ViewState holds.
package androidx;

public class Renderer {
}
