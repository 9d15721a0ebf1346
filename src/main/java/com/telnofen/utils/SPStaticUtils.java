package com.telnofen.utils;

/**
 * Static access to the app's default preferences through SharePreUtil.
 */
public class SPStaticUtils {
    private static SharePreUtil sp() {
        return new SharePreUtil(App.getInstance());
    }

    public static void put(String key, String value) {
        sp().setValue(key, value);
    }

    public static void put(String key, boolean value) {
        sp().setValue(key, value);
    }

    /** An absent key reads as "". */
    public static String getString(String key) {
        return sp().getValue(key, "");
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getValue(key, defValue);
    }

    public static void remove(String key) {
        sp().remove(key);
    }

    /** Clears the user's data and keeps the device-wide flags agreePrivacy and firstStart. */
    public static void clearExcWhite() {
        SharePreUtil sp = sp();
        boolean agreePrivacy = sp.getValue("agreePrivacy", false);
        boolean firstStart = sp.getValue("firstStart", true);
        sp.clear();
        sp.setValue("agreePrivacy", agreePrivacy);
        sp.setValue("firstStart", firstStart);
    }
}
