package androidx;

/**
 * Callback that receives each MediaUpdate through onUpdate.
 */
public interface MediaListener {
    void onUpdate(MediaUpdate update);
}
