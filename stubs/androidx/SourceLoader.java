// Stand-in for the SourceLoader type a ViewState holds.
package androidx;

public class SourceLoader {
}
