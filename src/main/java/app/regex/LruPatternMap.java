/*
 * LinkedHashMap capped at 100 entries: after a put brings size to 101, removeEldestEntry drops the
 * eldest, which is the least recently used when accessOrder is true.
 */
package app.regex;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruPatternMap extends LinkedHashMap<Object, Object> {
    @Override
    public final boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > 100;
    }

    public LruPatternMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

}
