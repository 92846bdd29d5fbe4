// Stands in for HyprMX's app.preload.DiskLruCacheHelperImpl (HyprMX SDK, not served): keeps each
// asset as a file named by its key in the app's cache folder. Nothing is evicted.
package app.preload;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DiskLruCacheHelperImpl implements DiskLruCacheHelper {
    private final File directory;

    public DiskLruCacheHelperImpl(Context context) {
        directory = new File(context.getCacheDir(), "hyprmx_assets");
    }

    @Override
    public void open() {
        directory.mkdirs();
    }

    @Override
    public boolean put(String key, InputStream data) {
        // Written beside the entry, then moved in, so a broken download leaves no half file.
        File temp = new File(directory, key + ".tmp");
        try (OutputStream output = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = data.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
        } catch (IOException e) {
            temp.delete();
            return false;
        }
        return temp.renameTo(new File(directory, key));
    }

    @Override
    public boolean remove(String key) {
        File file = new File(directory, key);
        return !file.exists() || file.delete();
    }

    @Override
    public boolean clear() {
        boolean cleared = true;
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                cleared &= file.delete();
            }
        }
        return cleared;
    }

    @Override
    public void close() {
        // Files are opened per call, so nothing stays open.
    }
}
