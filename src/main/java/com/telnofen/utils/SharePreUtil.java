/*
 * Wraps one SharedPreferences file with typed get and set overloads. Each type has a String-key
 * form that works on the file directly and an int-key form that turns a string resource id into
 * the key through the Context and delegates. Every write uses one Editor created in the
 * constructor and is committed at once.
 */
package com.telnofen.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * SharePreference工具类
 *
 */

public class SharePreUtil
{
    private Context context = null;

    /**
     * The other constructors pick the file and delegate here; the Editor made here is reused by
     * every write and remove.
     */
    public SharePreUtil(Context context, SharedPreferences sp)
    {
        this.context = context;
        this.sp = sp;
        edit = sp.edit();
    }

    /**
     * Uses the app's default preferences file.
     */
    public SharePreUtil(Context context)
    {
        this(context, PreferenceManager.getDefaultSharedPreferences(context));
    }

    /**
     * Opens or creates the named file in private mode, readable only by this app.
     */
    public SharePreUtil(Context context, String name)
    {
        this(context, context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /**
     * Assigned in the constructors despite being declared below them; field initializers run
     * before constructor bodies, so these null values never overwrite sp or edit.
     */
    private SharedPreferences sp = null;
    private SharedPreferences.Editor edit = null;

    // 以下为设置SharePreference

    public void setValue(String key, boolean value)
    {
        edit.putBoolean(key, value);
        // commit() writes synchronously and returns whether it succeeded.
        edit.commit();
    }

    public void setValue(int key, boolean value)
    {
        // key is a string resource id; getString throws Resources.NotFoundException for an unknown
        // id.
        setValue(context.getString(key), value);
    }

    public void setValue(String key, float value)
    {
        edit.putFloat(key, value);
        edit.commit();
    }

    public void setValue(int key, float value)
    {
        setValue(context.getString(key), value);
    }

    public void setValue(String key, int value)
    {
        edit.putInt(key, value);
        edit.commit();
    }

    public void setValue(int key, int value)
    {
        setValue(context.getString(key), value);
    }

    public void setValue(String key, long value)
    {
        edit.putLong(key, value);
        edit.commit();
    }

    public void setValue(int key, long value)
    {
        setValue(context.getString(key), value);
    }

    public void setValue(String key, String value)
    {
        edit.putString(key, value);
        edit.commit();
    }

    public void setValue(int key, String value)
    {
        setValue(context.getString(key), value);
    }

    // 以下为获取SharePreference
    public boolean getValue(String key, boolean defValue)
    {
        // Returns defValue when the key is absent; a key stored under another type makes
        // SharedPreferences throw ClassCastException.
        return sp.getBoolean(key, defValue);
    }

    public boolean getValue(int key, boolean defValue)
    {
        return getValue(context.getString(key), defValue);
    }

    public float getValue(String key, float defValue)
    {
        return sp.getFloat(key, defValue);
    }

    public float getValue(int key, float defValue)
    {
        return getValue(context.getString(key), defValue);
    }

    public int getValue(String key, int defValue)
    {
        return sp.getInt(key, defValue);
    }

    public int getValue(int key, int defValue)
    {
        return getValue(context.getString(key), defValue);
    }

    public long getValue(String key, long defValue)
    {
        return sp.getLong(key, defValue);
    }

    public long getValue(int key, long defValue)
    {
        return getValue(context.getString(key), defValue);
    }

    public String getValue(String key, String defValue)
    {
        return sp.getString(key, defValue);
    }

    public String getValue(int key, String defValue)
    {
        return getValue(context.getString(key), defValue);
    }

    public void remove(String key)
    {
        // Removing an absent key leaves the file unchanged.
        edit.remove(key);
        edit.commit();
    }

    public void clear()
    {
        // Empties only this file; other preference files keep their values.
        edit.clear();
        edit.commit();
    }
}
