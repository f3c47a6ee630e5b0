/*
 * Stores and reads boolean flags in one private preferences file named "switchphonesmart".
 */
package com.solravia.switchphoneclone;

import android.content.Context;

public class SharedPrefUtils {

    private static final String PREF_APP = "switchphonesmart";

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after this sees the new value.
     */
    public static void saveBooleanData(Context context, String key, boolean val){
        context.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE).edit().putBoolean(key, val).apply();
    }

    /**
     * Returns false for a key that was never saved.
     */
    public static boolean getBooleanData(Context context, String key){
      return   context.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE).getBoolean(key, false);

    }



}
