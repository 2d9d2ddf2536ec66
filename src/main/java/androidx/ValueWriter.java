/*
 * Writes typed values under a FieldKey; every method returns a ValueWriter so calls can chain, and
 * may throw IOException.
 */
package androidx;

import java.io.IOException;

public interface ValueWriter {

  ValueWriter writeDouble(FieldKey writer, double value) throws IOException;

  ValueWriter writeLong(FieldKey writer, long value) throws IOException;

  ValueWriter writeInt(FieldKey writer, int value) throws IOException;

  ValueWriter writeObject(FieldKey writer, Object value) throws IOException;

  ValueWriter writeBoolean(FieldKey writer, boolean value) throws IOException;
}
