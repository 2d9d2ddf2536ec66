// Stand-in for firebase-common's R8-merged version-extractor lambdas, told apart by kind.
package androidx;

public class IndexedExtractor implements VersionExtractor {
    public final int kind;

    public IndexedExtractor(int kind) {
        this.kind = kind;
    }
}
