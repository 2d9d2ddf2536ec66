// Stand-in for Firebase's LibraryVersionComponent.VersionExtractor.
package androidx;

public interface VersionExtractor {
}
