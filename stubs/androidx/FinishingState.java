// Stand-in for kotlinx.coroutines' JobSupport.Finishing.
package androidx;

public class FinishingState {
}
