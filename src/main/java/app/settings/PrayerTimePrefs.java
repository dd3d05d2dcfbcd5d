/*
 * Stores one integer per prayer in the private "androidhive-welcome" SharedPreferences file, under
 * the keys asar, esha, fajar, maghrib and zohar. The constructor creates one Editor, and every
 * save method reuses it. Each save puts its value and calls commit, which writes synchronously, so
 * the value is stored when the call returns.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class PrayerTimePrefs {

    public SharedPreferences preferences;
    public Context context;
    public SharedPreferences.Editor editor;

    public PrayerTimePrefs(Context context){
        this.context = context;
        preferences = context.getSharedPreferences("androidhive-welcome", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void saveAsar(int asar) {
        editor.putInt("asar", asar);
        editor.commit();
    }

    public void saveEsha(int esha) {
        editor.putInt("esha", esha);
        editor.commit();
    }

    public void saveFajar(int fajar) {
        editor.putInt("fajar", fajar);
        editor.commit();
    }

    public void saveMaghrib(int maghrib) {
        editor.putInt("maghrib", maghrib);
        editor.commit();
    }

    public void saveZohar(int zohar) {
        editor.putInt("zohar", zohar);
        editor.commit();
    }
}
