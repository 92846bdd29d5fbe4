package com.fenvidor.jump.wordrelax.crossword.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtils {

    /**
     * Copies assets/name into the app's database folder once. An existing file is kept, so the
     * player's progress stored in it survives later starts.
     */
    public static void copyAssetDatabase(Context context, String name) {
        File target = context.getDatabasePath(name);
        if (target.exists()) {
            return;
        }
        ensureDirectory(target.getParent());
        // Written under a temporary name first, so a failed copy never leaves a half file behind.
        File temp = new File(target.getPath() + ".tmp");
        try (InputStream in = context.getAssets().open(name);
             OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            temp.delete();
            Logger2.logDebug("FileUtils", "copy " + name + " failed: " + e);
            return;
        }
        temp.renameTo(target);
    }

    public static void ensureDirectory(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, 32 characters long.
     */
    public static String md5String(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Android runtime ships MD5.
            throw new IllegalStateException(e);
        }
    }
}
