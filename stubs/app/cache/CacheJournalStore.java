// Stands in for HyprMX's app.cache.CacheJournalStore (HyprMX SDK, not served): keeps one cache
// journal as text.
package app.cache;

import android.content.Context;

public interface CacheJournalStore {
    /**
     * @return the saved journal, or null if none is saved
     */
    String load(Context context);

    boolean save(Context context, String journal);

    boolean delete(Context context);
}
