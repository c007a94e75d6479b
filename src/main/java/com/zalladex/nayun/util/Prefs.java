/*
 * Wraps one SharedPreferences file behind a lazily created singleton, with typed read/write pairs
 * whose one-argument reads fall back to "", -1 or false. The file handle is a static field that
 * every constructor overwrites, so all Prefs references use whichever file was opened last.
 * Doubles are stored as their raw long bits. String sets can be stored as a key_length count plus
 * key[0], key[1], … entries, and remove() also cleans these up. Every write is applied
 * asynchronously with apply().
 */
package com.zalladex.nayun.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 描述：存储工具类
 **/
public class Prefs {

    private static SharedPreferences sharedPreferences;

    private static Prefs prefsInstance;
    private static final String DEFAULT_STRING_VALUE = "";
    private static final int DEFAULT_INT_VALUE = -1;
    private static final double DEFAULT_DOUBLE_VALUE = -1;
    private static final long DEFAULT_LONG_VALUE = -1;
    private static final float DEFAULT_FLOAT_VALUE = -1;
    private static final boolean DEFAULT_BOOLEAN_VALUE = false;
    /**
     * Suffix of the count entry of an ordered string set: a set "tags" with 2 values is stored as
     * tags_length=2, tags[0] and tags[1].
     */
    private static final String LENGTH = "_length";

    private Prefs(Context mContext) {
        Log.i("Prefs", "Prefs= " + mContext.getPackageName());
        // Opens <package>_preferences, the same file name that PreferenceManager uses for default
        // preferences.
        sharedPreferences = mContext.getApplicationContext().getSharedPreferences(mContext.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE);
    }

    private Prefs(Context mContext,String name) {
        sharedPreferences = mContext.getApplicationContext().getSharedPreferences(name, android.content.Context.MODE_PRIVATE);
    }


    public static Prefs with(Context mContext) {
        // The first call's context decides the file; later calls return that instance and ignore
        // their context.
        if (prefsInstance == null)
            prefsInstance = new Prefs(mContext);
        return prefsInstance;
    }

    /**
     * With force it always builds a new instance; without force it returns the current one, which
     * is null if none was created yet.
     */
    public static Prefs with(Context mContext, boolean force) {
        if (force)
            prefsInstance = new Prefs(mContext);
        return prefsInstance;
    }

    /**
     * The name is used only when no instance exists yet; otherwise the existing file is returned,
     * whatever name is given.
     */
    public static Prefs with(Context mContext,String name) {
        if (prefsInstance == null)
            prefsInstance = new Prefs(mContext,name);
        return prefsInstance;
    }

    public static Prefs with(Context mContext,String name, boolean force) {
        if (force)
            prefsInstance = new Prefs(mContext,name);
        return prefsInstance;
    }
    // ================================================== //
    // ================= String Methods ================= //
    // ================================================== //

    public String read(String key) {
        return sharedPreferences.getString(key, DEFAULT_STRING_VALUE);
    }

    public String read(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public void write(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    // ==================================================== //
    // ================= Integer Methods ================= //
    // ================================================== //


    public int readInt(String key) {
        return sharedPreferences.getInt(key, DEFAULT_INT_VALUE);
    }


    public int readInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    public void writeInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }


    // ==================================================== //
    // ================= Double Methods ================= //
    // ================================================== //

    public double readDouble(String key) {
        // The contains check is needed because the -1 default of readLong, read as double bits,
        // would decode to NaN rather than -1.
        return !contains(key) ? DEFAULT_DOUBLE_VALUE : Double.longBitsToDouble(readLong(key));
    }

    public double readDouble(String key, double defValue) {
        return !contains(key) ? defValue : Double.longBitsToDouble(readLong(key));
    }

    public void writeDouble(String key, double value) {
        // Raw bits round-trip the exact value, NaN payloads included; the key then holds a long,
        // so readLong on it returns those bits.
        writeLong(key, Double.doubleToRawLongBits(value));
    }

    // ==================================================== //
    // ================= Float Methods ================= //
    // ================================================== //

    public float readFloat(String key) {
        return sharedPreferences.getFloat(key, DEFAULT_FLOAT_VALUE);
    }

    public float readFloat(String key, float defValue) {
        return sharedPreferences.getFloat(key, defValue);
    }

    public void writeFloat(String key, float value) {
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    // ==================================================== //
    // ================= Long Methods ================= //
    // ================================================== //

    public long readLong(String key) {
        return sharedPreferences.getLong(key, DEFAULT_LONG_VALUE);
    }

    public long readLong(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }

    public void writeLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    // ==================================================== //
    // ================= Boolean Methods ================= //
    // ================================================== //

    public boolean readBoolean(String key) {
        return sharedPreferences.getBoolean(key, DEFAULT_BOOLEAN_VALUE);
    }

    public boolean readBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void writeBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    // ================================================================================= //
    // ================= putStringSet and getStringSet Compatible Methods =============== //
    // =============== putOrderedStringSet and getOrderedStringSet Methods ============= //
    // =============================================================================== //

    public void putStringSet(String key, Set<String> values) {
        // SharedPreferences can store sets from API 11; below that, the set is spread over
        // numbered string keys.
        if (Build.VERSION.SDK_INT >= 11) {
            sharedPreferences.edit().putStringSet(key, values).apply();
        } else {
            putOrderedStringSet(key, values);
        }
    }

    public void putOrderedStringSet(String key, Set<String> values) {
        // The old count is read first so that entries beyond the new size can be removed after
        // writing.
        boolean containsKey = sharedPreferences.contains(key + LENGTH);
        int length = 0;

        if (containsKey) {
            length = readInt(key + LENGTH);
        }

        // Elements go to key[0], key[1], … in the set's iteration order, so order is kept only for
        // an ordered set such as LinkedHashSet.
        writeInt(key + LENGTH, values.size());
        int i = 0;
        for (String value : values) {
            write(key + "[" + i + "]", value);
            i++;
        }

        // Example: an old length of 5 and a new set of 3 writes key[0..2], then this loop removes
        // key[3] and key[4].
        for (; i < length; i++) {
            remove(key + "[" + i + "]");
        }
    }

    public Set<String> getStringSet(String key, Set<String> defValues) {
        if (Build.VERSION.SDK_INT >= 11) {
            return sharedPreferences.getStringSet(key, defValues);
        } else {
            return getOrderedStringSet(key, defValues);
        }
    }

    public Set<String> getOrderedStringSet(String key, Set<String> defValues) {
        // Without a length entry, the caller's defValues object itself is returned.
        Set<String> values = defValues;
        if (contains(key + LENGTH)) {
            values = new LinkedHashSet<String>();
            int length = readInt(key + LENGTH);
            if (length >= 0) {
                for (int i = 0; i < length; i++) {
                    // A missing element reads as "", and equal strings collapse in the set, so the
                    // result can hold fewer than length entries.
                    values.add(read(key + "[" + i + "]"));
                }
            }
        }
        return values;
    }

    // =============================================================================== //
    // ====================================== Others ================================= //
    // =============================================================================== //

    public void remove(String key) {

        // A key with a companion _length entry is treated as an ordered string set, and its
        // numbered entries are removed too; a negative length leaves them in place.
        if (contains(key + LENGTH)) {
            String keyValue;
            int length = readInt(key + LENGTH);
            if (length >= 0) {
                sharedPreferences.edit().remove(key + LENGTH).apply();
                for (int i = 0; i < length; i++) {
                    keyValue = key + "[" + i + "]";
                    sharedPreferences.edit().remove(keyValue).apply();
                }
            }
        }
        sharedPreferences.edit().remove(key).apply();
    }

    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }

    public void clear() {
        // Empties the whole file, including keys that other code wrote into the same file.
        sharedPreferences.edit().clear().apply();
    }



}
