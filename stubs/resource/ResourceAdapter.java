/* Stand-in for the image loader's resource adapter: a model with its cache key and options. */
package resource;

import cache.CacheKey;
import cache.CacheOptions;

import model.ModelSource;

public class ResourceAdapter {
    public final ModelSource source;
    public final CacheKey key;
    public final CacheOptions options;

    public ResourceAdapter(ModelSource source, CacheKey key, CacheOptions options) {
        this.source = source;
        this.key = key;
        this.options = options;
    }
}
