// Stand-in for Firebase's LibraryVersion (a name and a version).
package androidx;

public class LibraryVersionInfo {
    public final String name;
    public final String version;

    public LibraryVersionInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
