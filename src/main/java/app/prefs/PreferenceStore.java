/*
 * Caches two values from the default shared preferences, the service-enabled flag and the
 * password. It registers itself as a change listener and reloads both values on any change. Each
 * setter updates the cached field first, then writes the value and commits it synchronously.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore implements SharedPreferences.OnSharedPreferenceChangeListener {
    private SharedPreferences preferences;
    private boolean serviceEnabled;
    private String password;

    public PreferenceStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.registerOnSharedPreferenceChangeListener(this);
        loadPreferences();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        loadPreferences();
    }

    private void loadPreferences() {
        serviceEnabled = preferences.getBoolean("service_enabled", false);
        // An unset password falls back to a fixed default. PasswordChange compares the stored
        // value with that default to tell whether a password has been set.
        password = preferences.getString("password", "00000");
    }

    public void setServiceEnabled(Boolean value) {
        serviceEnabled = value;
        preferences.edit().putBoolean("service_enabled", value).commit();
    }

    public Boolean getServiceEnabled() {
        return serviceEnabled;
    }

    public void setPassword(String value) {
        password = value;
        preferences.edit().putString("password", value).commit();
    }

    public String getPassword() {
        return password;
    }
}
