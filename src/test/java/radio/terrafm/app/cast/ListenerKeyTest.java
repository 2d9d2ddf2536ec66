/*
 * Checks that ListenerKey compares its listener by identity. Two keys on the same object are equal
 * and have equal hashes. A key on a different object is not equal even when that object equals()
 * the first one, and a key is never equal to the bare listener.
 */
package radio.terrafm.app.cast;

import static org.junit.Assert.*;

import androidx.CastDeviceListener;
import androidx.ListenerKey;

import org.junit.Test;

public class ListenerKeyTest {

    /**
     * Every instance of this listener is equal and hashes to 1, so a key that used equals() would
     * merge them.
     */
    static class EqualListener extends CastDeviceListener {
        @Override
        public boolean equals(Object o) {
            return o instanceof EqualListener;
        }

        @Override
        public int hashCode() {
            return 1;
        }
    }

    @Test
    public void keysAreEqualOnlyForTheSameListenerInstance() {
        CastDeviceListener listener = new EqualListener();
        ListenerKey key = new ListenerKey(listener);
        assertEquals(key, new ListenerKey(listener));
        assertEquals(key.hashCode(), new ListenerKey(listener).hashCode());
        // An equal but different listener object gives a different key.
        assertNotEquals(key, new ListenerKey(new EqualListener()));
        // A key does not equal the listener it wraps.
        assertNotEquals(key, listener);
    }
}
