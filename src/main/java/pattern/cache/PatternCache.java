/*
 * Caches compiled regular expressions by their source string in a bounded map that evicts the
 * least recently used entry once it holds more than the given size.
 */
package pattern.cache;

import strings.StringBuilders;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternCache {
    public LruMap<String, Pattern> cache;

    public PatternCache (int size) {
        this.cache = new LruMap<String, Pattern>(size);
    }

    public Pattern getPattern(String regexp) {
        Pattern pattern;
        // The lookup needs the lock too, because get reorders an access-ordered LinkedHashMap.
        // Compiling runs outside the lock, so two threads may compile the same expression, and the
        // later put replaces the earlier equivalent pattern. An invalid expression throws from
        // Pattern.compile and nothing is stored.
        synchronized (cache) {
            pattern = cache.map.get(regexp);
        }
        if( pattern == null ) {
            pattern = Pattern.compile(regexp);
            synchronized (cache) {
                cache.map.put(regexp, pattern);
            }
        }
        return pattern;
    }

    public static class LruMap<K,V> {
        public int maxSize;
        public LinkedHashMap<K,V> map;

        public LruMap(int size) {
            this.maxSize = size;
            // access-ordered map that drops its eldest entry once maxSize is exceeded
            this.map = new LinkedHashMap<K,V>(size * 4 / 3 + 1, 0.75f, true) {
                @Override
                public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                    return size() > maxSize;
                }
            };
        }
    }
}
