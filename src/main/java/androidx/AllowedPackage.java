package androidx;

/**
 * A package name that the media browser's allowlist admits under one signing certificate.
 */
public final class AllowedPackage {
    public final String packageName;

    public AllowedPackage(String packageName) {
        this.packageName = packageName;
    }
}
