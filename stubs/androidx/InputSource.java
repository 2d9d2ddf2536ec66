// Stand-in for an extractor's input type.
package androidx;

public class InputSource {
}
