// Stand-in for protobuf's WireFormat.FieldType.
package com.google.protobuf;

public enum WireFormat$FieldType { STRING }
