// Stands in for HyprMX's app.cache.CacheJournalFileStore (HyprMX SDK, not served): keeps a cache
// journal in a file of the app's internal storage.
package app.cache;

import android.content.Context;

import com.hyprmx.android.sdk.analytics.ClientErrorControllerIf;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import ads.sdk.android.core.utility.ClientErrorType;

public class CacheJournalFileStore implements CacheJournalStore {
    private final String fileName;
    private final ClientErrorControllerIf clientErrorController;

    public CacheJournalFileStore(String fileName, ClientErrorControllerIf clientErrorController) {
        this.fileName = fileName;
        this.clientErrorController = clientErrorController;
    }

    private File file(Context context) {
        return new File(context.getFilesDir(), fileName);
    }

    @Override
    public String load(Context context) {
        File file = file(context);
        if (!file.exists()) {
            return null;
        }
        try (InputStream input = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = input.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // An unreadable journal counts as none; the cache starts empty.
            clientErrorController.sendClientError(ClientErrorType.HYPRErrorTypeCacheJournal,
                    "Could not read " + fileName + ": " + e.getMessage(), 4);
            return null;
        }
    }

    @Override
    public boolean save(Context context, String journal) {
        // Written beside the journal, then moved over it, so a failed write leaves the old one.
        File file = file(context);
        File temp = new File(file.getPath() + ".tmp");
        try (OutputStream output = new FileOutputStream(temp)) {
            output.write(journal.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            temp.delete();
            return false;
        }
        return temp.renameTo(file);
    }

    @Override
    public boolean delete(Context context) {
        File file = file(context);
        return !file.exists() || file.delete();
    }
}
