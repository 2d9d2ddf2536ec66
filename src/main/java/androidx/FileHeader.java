/*
 * Fixed 24-byte header stored in a file: two ints and then two longs, in big-endian order as
 * DataOutputStream writes them. read and write use the same field order, and equality covers all
 * four fields.
 */
package androidx;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileHeader {

    public final long timestamp;
    public final long length;
    public final int flags;
    public final int version;

    public FileHeader(
            final int version,
            final int flags,
            final long timestamp,
            final long length) {
        super();
        this.version = version;
        this.flags = flags;
        this.timestamp = timestamp;
        this.length = length;
    }

    public static FileHeader read(File file) throws IOException {
        // Fields are read in the order version, flags, timestamp, length to match write; a file
        // shorter than 24 bytes throws EOFException.
        try (final var stream = new DataInputStream(new FileInputStream(file))) {
            return new FileHeader(stream.readInt(),stream.readInt(),stream.readLong(),stream.readLong());
        }
    }

    public final void write(final File file) throws IOException {
        // The delete result is ignored, so a missing file is not an error here.
        file.delete();
        try (final var stream = new DataOutputStream(new FileOutputStream(file))) {
            stream.writeInt(this.version);
            stream.writeInt(this.flags);
            stream.writeLong(this.timestamp);
            stream.writeLong(this.length);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || !(o instanceof FileHeader)) return false;
        FileHeader that = (FileHeader) o;
        return (this.flags == that.flags
                && this.timestamp == that.timestamp
                && this.version == that.version
                && this.length == that.length);
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal headers hash alike.
        return Objects.hash(this.flags, this.timestamp, this.version, this.length);
    }
}
