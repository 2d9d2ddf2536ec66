// Stand-in for the ViewCallback type a ViewState holds.
package androidx;

public class ViewCallback {
}
