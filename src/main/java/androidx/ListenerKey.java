/*
 * Keys listeners by identity: equality needs the very same listener object plus an equal key
 * string, and hashCode combines identityHashCode with the key's hash so it agrees with that
 * reference comparison.
 */
package androidx;

/**
 * A key that identifies a listener.
 */
public final class ListenerKey {

  public final Object listener;
  public final String key;

    public ListenerKey(CastDeviceListener listener) {
      this.listener = listener;
    // Every key built here gets the same fixed string, so only the listener reference tells two
    // keys apart.
    this.key = "castDeviceControllerListenerKey";
  }
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ListenerKey)) {
      return false;
    }
    ListenerKey that = (ListenerKey) o;
    return listener == that.listener && key.equals(that.key);
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(listener) * 31 + key.hashCode();
  }
}
