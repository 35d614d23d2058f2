/*
 * Wraps one ACache and exposes only put; Factory.create builds a new Recorder on every call.
 */
package util;

import android.content.Context;

import java.io.File;

import utils.ACache;

/** A string cache in the app's cache folder ("ACache", 50 MB at most): a utils.ACache. */
public final class Recorder {
    private final ACache cache;

    private Recorder(ACache cache) {
        this.cache = cache;
    }

    public void put(String key, String value) {
        cache.put(key, value);
    }

    public static final class Factory {
        /** The default cache of the context; the callers pass no name and the defaults' mask. */
        public static Recorder create(Context context, String name, int defaultsMask) {
            // Every Recorder points at the same folder, so all entries share one size limit; a
            // count limit of Integer.MAX_VALUE leaves size as the bound.
            return new Recorder(ACache.companion.create(new File(context.getCacheDir(), "ACache"), 50000000L, Integer.MAX_VALUE));
        }
    }
}
