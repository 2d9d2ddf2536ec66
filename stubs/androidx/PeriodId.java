// Stand-in for ExoPlayer's MediaPeriodId.
package androidx;

public class PeriodId {
}
