package androidx;

import java.util.Random;

/** Provides a source of randomness. */
public abstract class RandomProvider extends BaseRandom {
    /** Returns the source of randomness. */
    public abstract Random getRandom();
}
