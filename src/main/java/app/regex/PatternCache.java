/*
 * Compiles regex strings into Pattern objects and keeps them in an access-ordered map of at most
 * 100 entries, with lookups and inserts both locked on the SynchronizedCache monitor.
 */
package app.regex;

import java.util.regex.Pattern;

public final class PatternCache {
    public final SynchronizedCache<String, Pattern> cache = new SynchronizedCache<>();

    public final Pattern getPattern(String key) {
        final SynchronizedCache<String, Pattern> synchronizedCache = this.cache;
        Object cached;
        // Reads lock the same monitor as put because an access-ordered get reorders the map.
        synchronized (synchronizedCache) {
            cached = synchronizedCache.map.get(key);
        }
        Pattern pattern = (Pattern) cached;
        // On a miss, two threads may both compile the same key; the later put replaces the earlier
        // entry with an equal Pattern.
        if (pattern == null) {
            pattern = Pattern.compile(key);
            this.cache.put(key, pattern);

        }
        return pattern;
    }

    public static final class SynchronizedCache<K, V> {
        public LruPatternMap map;

        public SynchronizedCache() {
            // accessOrder true makes each get move its entry to the end, so eviction removes the
            // least recently used pattern.
            map = new LruPatternMap(134, 0.75F, true);
        }

        public final synchronized void put(String key, Pattern pattern) {
            map.put(key, pattern);
        }
    }
}
