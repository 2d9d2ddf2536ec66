// Stand-in for firebase-sessions' ApplicationInfo.
package androidx;

public class AppInfo {
}
