// Stand-in for an extractor's seek map type.
package androidx;

public class SeekPoints {
}
