/*
 * IndexedItem subclass adding a mutable timestamp; state goes to the superclass.
 */
package androidx;

public final class TimedItem extends IndexedItem {

  public long timestamp;

  public TimedItem(final int state) {
    super(state);
  }

}
