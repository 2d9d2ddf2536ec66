// Stand-in for Firebase encoders' FieldDescriptor.
package androidx;

public class FieldKey {
}
