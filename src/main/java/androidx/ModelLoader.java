package androidx;

public interface ModelLoader {
    /**
     * Loader contract: handles reports whether a model applies, and buildLoadData builds a ModelLoadData for the given size.
     */
    ModelLoadData buildLoadData(Object model, int width, int height, Options options);

    boolean handles(Object model);
}
