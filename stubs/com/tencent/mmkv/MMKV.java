// Stands in for Tencent's MMKV (com.tencent.mmkv), whose served artifact carries only Android
// native libraries: a key-value store kept in memory and written through to one file in the
// app's files dir, so values survive a restart of the app.
package com.tencent.mmkv;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Unlike the real MMKV, which implements SharedPreferences and SharedPreferences.Editor, this stub
 * implements neither, so it cannot be passed where either of those types is expected; its put
 * methods return MMKV rather than an Editor.
 */
public class MMKV {
    private static final byte TYPE_BOOL = 'Z';
    private static final byte TYPE_INT = 'I';
    private static final byte TYPE_LONG = 'J';
    private static final byte TYPE_FLOAT = 'F';
    private static final byte TYPE_STRING = 'S';
    private static final byte TYPE_STRING_SET = 'T';

    private static String sRootDir;
    private static MMKV sDefault;

    private final File mFile;
    private final Map<String, Object> mValues = new HashMap<>();

    private MMKV(File file) {
        mFile = file;
        load();
    }

    /**
     * Sets the folder the stores live in. The default store is read from its file again on next
     * use, as after a restart of the app.
     */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        sRootDir = dir.getAbsolutePath();
        sDefault = null;
        return sRootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (sRootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (sDefault == null) {
            sDefault = new MMKV(new File(sRootDir, "mmkv.default"));
        }
        return sDefault;
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, Set<String> value) {
        return put(key, value == null ? null : new HashSet<>(value));
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object value = mValues.get(key);
        if (value instanceof Float) {
            // MMKV keeps a value's bytes, not its type, so an int read of a float gives its bits:
            // zero only when the float is zero.
            return Float.floatToRawIntBits((Float) value);
        }
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public synchronized float decodeFloat(String key, float defaultValue) {
        Object value = mValues.get(key);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object value = mValues.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public synchronized Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object value = mValues.get(key);
        // A copy, so changing the returned set does not change the store.
        return value instanceof Set ? new HashSet<>((Set<String>) value) : defaultValue;
    }

    // SharedPreferences-style names for the same values.

    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return decodeInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return decodeLong(key, defValue);
    }

    public Set<String> getStringSet(String key, Set<String> defValues) {
        return decodeStringSet(key, defValues);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public MMKV putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    public MMKV putLong(String key, long value) {
        encode(key, value);
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public synchronized boolean contains(String key) {
        return mValues.containsKey(key);
    }

    public MMKV remove(String key) {
        put(key, null);
        return this;
    }

    /**
     * A null value removes the key. Every change is written to the file at once.
     */
    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            mValues.remove(key);
        } else {
            mValues.put(key, value);
        }
        // Each change rewrites the whole file from the in-memory map. The real MMKV instead
        // appends the change to a memory-mapped file, so here the cost of a write grows with the
        // number of keys stored.
        return save();
    }

    private void load() {
        if (!mFile.exists()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(mFile)))) {
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                String key = readString(in);
                byte type = in.readByte();
                switch (type) {
                    case TYPE_BOOL:
                        mValues.put(key, in.readBoolean());
                        break;
                    case TYPE_INT:
                        mValues.put(key, in.readInt());
                        break;
                    case TYPE_LONG:
                        mValues.put(key, in.readLong());
                        break;
                    case TYPE_FLOAT:
                        mValues.put(key, in.readFloat());
                        break;
                    case TYPE_STRING:
                        mValues.put(key, readString(in));
                        break;
                    case TYPE_STRING_SET:
                        int size = in.readInt();
                        Set<String> set = new HashSet<>();
                        for (int j = 0; j < size; j++) {
                            set.add(readString(in));
                        }
                        mValues.put(key, set);
                        break;
                    default:
                        throw new IOException("unknown value type " + type + " in " + mFile);
                }
            }
        } catch (IOException e) {
            // A damaged file loses what it held, as a damaged MMKV file would; the store starts
            // empty and the next write replaces the file.
            mValues.clear();
        }
    }

    @SuppressWarnings("unchecked")
    private boolean save() {
        File tmp = new File(mFile.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            out.writeInt(mValues.size());
            for (Map.Entry<String, Object> entry : mValues.entrySet()) {
                writeString(out, entry.getKey());
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    out.writeByte(TYPE_BOOL);
                    out.writeBoolean((Boolean) value);
                } else if (value instanceof Integer) {
                    out.writeByte(TYPE_INT);
                    out.writeInt((Integer) value);
                } else if (value instanceof Long) {
                    out.writeByte(TYPE_LONG);
                    out.writeLong((Long) value);
                } else if (value instanceof Float) {
                    out.writeByte(TYPE_FLOAT);
                    out.writeFloat((Float) value);
                } else if (value instanceof String) {
                    out.writeByte(TYPE_STRING);
                    writeString(out, (String) value);
                } else {
                    Set<String> set = (Set<String>) value;
                    out.writeByte(TYPE_STRING_SET);
                    out.writeInt(set.size());
                    for (String s : set) {
                        writeString(out, s);
                    }
                }
            }
        } catch (IOException e) {
            return false;
        }
        // The whole file is replaced at once, so a write cut short never leaves half a file.
        return tmp.renameTo(mFile);
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static void writeString(DataOutputStream out, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        out.writeInt(bytes.length);
        out.write(bytes);
    }
}
