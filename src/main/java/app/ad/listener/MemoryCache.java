/*
 * Evicts least recently used bitmaps by their weight rather than by entry count.
 */
package app.ad.listener;

import android.graphics.Bitmap;
import android.util.LruCache;

// The shared image memory cache: an LRU of bitmaps within a budget of maxBytes.
public final class MemoryCache extends LruCache<String, Bitmap> {
    public MemoryCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Each entry weighs its byte count, so a 1000x1000 ARGB_8888 bitmap costs 4,000,000 units
        // of the budget.
        return value.getByteCount();
    }
}
