/*
 * Caches compiled regular expressions by their source text in a size-bounded map. getPattern reads
 * the map under its lock, compiles outside the lock on a miss, then stores the result under the
 * lock again, while the access-ordered LinkedHashMap drops its least recently used entry once a
 * put takes it past maxSize.
 */
package app.regex.cache;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternCache
{
    public LruMap<String, Pattern> cache;

    public Pattern getPattern(String pattern)
    {
        Pattern compiledPattern = null;

        synchronized (cache)
        {
            compiledPattern = cache.map.get(pattern);
        }

        if (compiledPattern == null)
        {
            compiledPattern = Pattern.compile(pattern);

            synchronized (cache)
            {
                cache.map.put(pattern, compiledPattern);
            }
        }

        return compiledPattern;
    }

    public PatternCache(int maxSize)
    {
        cache = new LruMap<String, Pattern>(maxSize);
    }

    /** Access-ordered map that drops its least recently used entry once it grows past maxSize. */
    public static class LruMap<K, V>
    {
        public int maxSize;
        public LinkedHashMap<K, V> map;

        public LruMap(int maxSize)
        {
            this.maxSize = maxSize;
            // Initial capacity keeps maxSize entries under the 0.75 load factor: maxSize 100 gives
            // 100*4/3+1 = 134.
            this.map = new LinkedHashMap<K, V>(maxSize * 4 / 3 + 1, 0.75f, true)
            {
                @Override
                public boolean removeEldestEntry(Map.Entry<K, V> eldest)
                {
                    return size() > LruMap.this.maxSize;
                }
            };
        }
    }
}
