/* Stand-in for the image loader's cache key. */
package cache;

public class CacheKey {
}
