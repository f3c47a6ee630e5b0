/*
 * Wraps one private SharedPreferences file. The instance methods read and commit a
 * terms-acceptance integer through an editor made once in the constructor. The static helpers open
 * the same file on each call and store strings with apply, so both paths share one store.
 */
package com.solravia.switchphoneclone.sharePref;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {

    private static final String TERMS_PREFS = "LOCATION_PREFS";
    private SharedPreferences userSharedPrefs;
    private SharedPreferences.Editor prefsEditor;

    public Preferences(Context context) {
        this.userSharedPrefs = context.getSharedPreferences(TERMS_PREFS, Context.MODE_PRIVATE);
        // One editor is kept per instance and reused by every later setTermsAndConditionPermission
        // call; commit writes synchronously.
        this.prefsEditor = this.userSharedPrefs.edit();
    }

    public int getTermsAndConditionPermission() {
        return this.userSharedPrefs.getInt("TermsAndCondition_permission", 0);
    }

    public void setTermsAndConditionPermission(int permission) {
        this.prefsEditor.putInt("TermsAndCondition_permission", permission).commit();
    }
    public static void saveServiceData(Context context, String key, String val) {
        context.getSharedPreferences(
                TERMS_PREFS, Context.MODE_PRIVATE).edit().putString(key,val).apply();
    }

    public static String getServiceData(Context context, String key) {
        // A missing key yields the four-letter text "null", not a Java null, so callers must
        // compare strings.
        return context.getSharedPreferences(
                TERMS_PREFS, Context.MODE_PRIVATE).getString(key,"null");
    }
}
