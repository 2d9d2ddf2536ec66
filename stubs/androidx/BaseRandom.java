// Stand-in for kotlin.random.Random (the base of RandomProvider).
package androidx;

public abstract class BaseRandom {
}
