/*
 * Each instance opens the named private preferences file and reads or writes string and boolean
 * entries by key. Every write calls commit, which finishes the write before returning, so a value
 * set through one instance can be read at once through any new instance.
 */
package obdedor.econnect.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the app's one SharedPreferences file (login token, remember-me state, credentials and
 * the stored user object). Obtained through CommonUtil.getPreferencesInstance.
 */
public class PreferenceManager {
    private static final String PREF_NAME = "eConnectPreferences";

    private SharedPreferences preferences;

    public PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getValue(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setValue(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    /**
     * Removes every key in the file at once, including the token and the remembered user, not only
     * the login entries.
     */
    public void clear() {
        preferences.edit().clear().commit();
    }
}
