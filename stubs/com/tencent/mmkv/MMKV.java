// Stand-in for the maker's MMKV key-value store SDK (com.tencent.mmkv), which is not taken from a registry.
// The real store memory-maps a file per id; this one keeps each id's values in memory and rewrites the
// file <root>/<id> on every change, so values persist across instances and processes. Every write is
// final at once (edit() returns the store itself, as in the real SDK), and a file that can't be read is
// recovered as empty when the handler asks to discard it.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    /** Loads the native library by name; the stand-in has none to load. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static String rootDir;
    private static MMKVHandler handler;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final String id;
    private final File file;
    private final Map<String, Object> values = new HashMap<>();

    public static String initialize(Context context) {
        return initialize(context.getFilesDir().getAbsolutePath() + "/mmkv", null);
    }

    public static String initialize(String root, LibLoader loader) {
        new File(root).mkdirs();
        rootDir = root;
        return root;
    }

    public static void registerHandler(MMKVHandler h) {
        handler = h;
    }

    /**
     * mode is ignored: a file is read once per root and id in this process, so later writes by
     * another process go unseen, unlike the real MULTI_PROCESS_MODE.
     */
    public static synchronized MMKV mmkvWithID(String mmapID, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        String key = rootDir + "/" + mmapID;
        MMKV kv = instances.get(key);
        if (kv == null) {
            kv = new MMKV(mmapID, new File(key));
            instances.put(key, kv);
        }
        return kv;
    }

    @SuppressWarnings("unchecked")
    private MMKV(String id, File file) {
        this.id = id;
        this.file = file;
        if (file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                values.putAll((Map<String, Object>) in.readObject());
            } catch (Exception e) {
                log(MMKVLogLevel.LevelError, "load", "can't read " + file + ": " + e);
                // With OnErrorRecover, or no handler, the store still starts empty and the next
                // write replaces the file; OnErrorRecover makes the real library try to keep what
                // it can.
                if (handler != null && handler.onMMKVCRCCheckFail(id) == MMKVRecoverStrategic.OnErrorDiscard) {
                    file.delete();
                }
            }
        }
    }

    private static void log(MMKVLogLevel level, String function, String message) {
        if (handler != null && handler.wantLogRedirecting()) {
            handler.mmkvLog(level, "MMKV.java", 0, function, message);
        }
    }

    private synchronized MMKV put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        save();
        return this;
    }

    private void save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(new HashMap<>(values));
        } catch (Exception e) {
            log(MMKVLogLevel.LevelError, "save", "can't write " + file + ": " + e);
            return;
        }
        tmp.renameTo(file);
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String key, T defValue, Class<T> type) {
        Object v = values.get(key);
        return type.isInstance(v) ? (T) v : defValue;
    }

    /** Copies every entry of the given preferences into this store; returns how many. */
    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        if (all == null) return 0;
        for (Map.Entry<String, ?> e : all.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Set) v = new HashSet<>((Set<?>) v);
            put(e.getKey(), v);
        }
        return all.size();
    }

    /**
     * A copy here; the real library's getAll throws UnsupportedOperationException.
     */
    @Override public synchronized Map<String, ?> getAll() { return new HashMap<>(values); }
    @Override public String getString(String key, String defValue) { return get(key, defValue, String.class); }
    @SuppressWarnings("unchecked")
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return get(key, defValues, Set.class); }
    @Override public int getInt(String key, int defValue) { return get(key, defValue, Integer.class); }
    @Override public long getLong(String key, long defValue) { return get(key, defValue, Long.class); }
    @Override public float getFloat(String key, float defValue) { return get(key, defValue, Float.class); }
    @Override public boolean getBoolean(String key, boolean defValue) { return get(key, defValue, Boolean.class); }
    @Override public synchronized boolean contains(String key) { return values.containsKey(key); }
    @Override public Editor edit() { return this; }
    /**
     * Listeners are ignored here; the real library throws UnsupportedOperationException from both
     * methods.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { }

    @Override public Editor putString(String key, String value) { return put(key, value); }
    @Override public Editor putStringSet(String key, Set<String> values) { return put(key, values == null ? null : new HashSet<>(values)); }
    @Override public Editor putInt(String key, int value) { return put(key, value); }
    @Override public Editor putLong(String key, long value) { return put(key, value); }
    @Override public Editor putFloat(String key, float value) { return put(key, value); }
    @Override public Editor putBoolean(String key, boolean value) { return put(key, value); }
    @Override public Editor remove(String key) { return put(key, null); }
    @Override public synchronized Editor clear() { values.clear(); save(); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
