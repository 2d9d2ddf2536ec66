// Stand-in for the update type a MediaListener receives.
package androidx;

public class MediaUpdate {
}
