package androidx;

public interface eN {
    /**
     * Loader contract: b reports whether a model applies, and a builds a dN for the given size.
     */
    dN a(Object model, int width, int height, MR options);

    boolean b(Object model);
}
