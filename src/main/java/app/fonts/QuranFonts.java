/*
 * Loads a Quran typeface from the app's assets and keeps it in a lazily created static instance
 * that callers share.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;

public class QuranFonts {
    public Typeface quranTypeface;
    public static QuranFonts obj;


    public QuranFonts(Context context){
        quranTypeface = Typeface.createFromAsset(context.getAssets(), "PDMSSaleemQuranFontsigned.ttf");
        Typeface.createFromAsset(context.getAssets(), "Roboto_Light.ttf");
        Typeface.createFromAsset(context.getAssets(),"Roboto_Regular.ttf");
        Typeface.createFromAsset(context.getAssets(),"Roboto_Bold.ttf");
    }

    /**
     * The first call builds the instance from its context; later calls ignore their argument and
     * return the same object.
     */
    public static QuranFonts getInstance(Context appContext) {
        if (obj==null) {
            obj = new QuranFonts(appContext);
        }
        return obj;
    }
}
