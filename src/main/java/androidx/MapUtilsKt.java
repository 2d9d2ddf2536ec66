/*
 * Turns a map into a list of key-value Pairs in the map's iteration order, returning the shared
 * EmptyList when empty, a one-element list for one entry, and otherwise an ArrayList sized to the
 * map.
 */
package androidx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class MapUtilsKt extends kotlin.collections.b {
  public static List mapToPairList(Map $this$mapToPairs) {
    ByteUtils.checkParameterNotNull($this$mapToPairs, "<this>");
    if ($this$mapToPairs.size() == 0) {
      return EmptyList.INSTANCE;
    }
    Iterator iterator = $this$mapToPairs.entrySet().iterator();
    // Also covers a map whose size is nonzero but whose iterator yields nothing.
    if (!iterator.hasNext()) {
      return EmptyList.INSTANCE;
    }
    Map.Entry entry = (Map.Entry) iterator.next();
    if (!iterator.hasNext()) {
      return CollectionUtils.listOf(new Pair(entry.getKey(), entry.getValue()));
    }
    ArrayList destination = new ArrayList($this$mapToPairs.size());
    destination.add(new Pair(entry.getKey(), entry.getValue()));
    do {
      Map.Entry next = (Map.Entry) iterator.next();
      destination.add(new Pair(next.getKey(), next.getValue()));
    } while (iterator.hasNext());
    return destination;
  }
}
