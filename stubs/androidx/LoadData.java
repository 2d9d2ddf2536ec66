// Stand-in for ExoPlayer's MediaLoadData.
package androidx;

public class LoadData {
}
