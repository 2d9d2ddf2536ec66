// Stand-in for protobuf's MapEntryLite.Metadata.
package androidx;

import com.google.protobuf.WireFormat$FieldType;

/**
 * Unlike protobuf's Metadata, this stub keeps no default key.
 */
public class MapFieldMetadata {
    public final WireFormat$FieldType keyType;
    public final WireFormat$FieldType valueType;
    public final Object defaultValue;

    public MapFieldMetadata(WireFormat$FieldType keyType, WireFormat$FieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
