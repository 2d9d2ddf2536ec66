package androidx;

import com.google.protobuf.WireFormat$FieldType;

/** Shared metadata for entries whose key and value are both strings. */
public abstract class ProtoFieldDefaults {
  /**
   * One shared instance for string-to-string entries, with STRING as both the key and value type.
   */
  public static final MapFieldMetadata DEFAULT_STRING_FIELD =
      new MapFieldMetadata(
          WireFormat$FieldType.STRING,
          WireFormat$FieldType.STRING,
          "");
}
