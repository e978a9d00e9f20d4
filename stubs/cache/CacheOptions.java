/* Stand-in for the image loader's cache options. */
package cache;

public class CacheOptions {
}
