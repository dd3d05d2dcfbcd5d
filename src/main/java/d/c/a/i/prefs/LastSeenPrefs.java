/*
 * Keeps one global reading position in the "LastSeenPref" file, made of the row, a section tag and
 * the surah title. All state is static, so initialize must be called with a context before
 * saveLastSeen, and each call rebinds the shared editor.
 */
package d.c.a.i.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class LastSeenPrefs
{

    public static SharedPreferences prefs;
    public static LastSeenPrefs instance;
    public static Context context;
    public static SharedPreferences.Editor editor;



    public static LastSeenPrefs initialize(Context ctx){
        context = ctx;
        prefs = ctx.getSharedPreferences("LastSeenPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
        if (instance == null) {
            instance = new LastSeenPrefs();
        }
        return instance;
    }


    public static void saveLastSeen(int pos_currentPageNo,String prefFileName,String surahName)
    {
        // All three keys go out in one commit, so the row, section and title are saved together.
        editor.putInt("pref_position", pos_currentPageNo);
        editor.putString("pref_name", prefFileName);
        editor.putString("surahTitle", surahName);
        editor.commit();
    }
}
