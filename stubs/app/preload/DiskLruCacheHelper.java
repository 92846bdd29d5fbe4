// Stands in for HyprMX's app.preload.DiskLruCacheHelper (HyprMX SDK, not served): the disk cache
// that downloaded ad assets are kept in, by cache key.
package app.preload;

import java.io.InputStream;

public interface DiskLruCacheHelper {
    void open();

    /**
     * Stores the whole stream under key.
     */
    boolean put(String key, InputStream data);

    /**
     * @return true if nothing is left stored under key
     */
    boolean remove(String key);

    boolean clear();

    void close();
}
