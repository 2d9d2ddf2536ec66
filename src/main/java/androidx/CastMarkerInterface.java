/*
 * Adds no members; it only gives MarkerInterface a distinct subtype.
 */
package androidx;

public interface CastMarkerInterface extends MarkerInterface {
}
