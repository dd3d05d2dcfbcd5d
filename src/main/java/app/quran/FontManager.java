/*
 * Lazily creates one shared FontManager, which loads the Quran typeface from the app assets the
 * first time getInstance is called. Later calls return that same object and ignore the Context
 * they pass.
 */
package app.quran;

import android.content.Context;
import android.graphics.Typeface;

public class FontManager{

    public static FontManager instance;
    public Typeface quranTypeface;

    public FontManager(Context cont){
        quranTypeface = Typeface.createFromAsset(cont.getAssets(), "PDMSSaleemQuranFontsigned.ttf");
        Typeface.createFromAsset(cont.getAssets(), "Roboto_Regular.ttf");
        Typeface.createFromAsset(cont.getAssets(), "Roboto_Bold.ttf");
    }

    public static FontManager getInstance(Context cont){
        if (instance == null){
            instance = new FontManager(cont);
        }
        return instance;
    }
}
