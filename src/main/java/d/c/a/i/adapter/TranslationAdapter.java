/*
 * Shows a surah's ayats next to a second list of ayats in a RecyclerView. Each row carries a
 * 1-based number and two texts, all in the shared Quran typeface. The row count comes from ayats
 * alone, so arabicAyats needs at least as many entries or binding a later row fails with an index
 * error. Each bind saves the position to a per-surah preferences file and to the global last-seen
 * record, here tagged "urdu_translation".
 */
package d.c.a.i.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansavia.calmqibla.R;

import app.quran.FontManager;
import d.c.a.i.model.Ayat;
import d.c.a.i.prefs.LastSeenPrefs;

import java.util.ArrayList;

public class TranslationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public ArrayList<Ayat> ayats;
    public ArrayList<Ayat> arabicAyats;
    public Context context;
    public String surahName;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;


    public TranslationAdapter(Context context,ArrayList<Ayat> ayats,ArrayList<Ayat> arabicAyats,String surahName,String urduTranslation)
    {
        this.ayats = ayats;
        this.arabicAyats = arabicAyats;
        this.context = context;
        this.surahName = surahName;
        // The preferences file is named by surahName, so each surah keeps its own "position" key.
        // One editor is created here and reused for every bind.
        prefs = context.getSharedPreferences(surahName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_row_translation, parent, false);
        return new TranslationHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        ((TranslationHolder)holder).numberView.setText(String.valueOf(position + 1));
        ((TranslationHolder)holder).arabicView.setText(ayats.get(position).text);
        ((TranslationHolder)holder).translationView.setText(arabicAyats.get(position).text);
        ((TranslationHolder)holder).numberView.setTypeface(FontManager.getInstance(context).quranTypeface);
        ((TranslationHolder)holder).arabicView.setTypeface(FontManager.getInstance(context).quranTypeface);
        ((TranslationHolder)holder).translationView.setTypeface(FontManager.getInstance(context).quranTypeface);

        // The 0-based position is committed synchronously on every bind. Scrolling through 10 rows
        // therefore makes 10 writes to this file and 10 to the last-seen file.
        editor.putInt("position",position);
        editor.commit();
        // This call sets LastSeenPrefs' static editor, which saveLastSeen needs to write through,
        // so it must come first.
        LastSeenPrefs.initialize(context);
        LastSeenPrefs.saveLastSeen(position,"urdu_translation",surahName);

    }

    @Override
    public int getItemCount()
    {
        // Only ayats sets how many rows exist. arabicAyats is indexed with the same positions.
        return ayats.size();
    }

    /**
     * Holds the number view and the two text views of one translation row.
     */
    public class TranslationHolder extends RecyclerView.ViewHolder
    {

        public TextView numberView;
        public TextView arabicView;
        public TextView translationView;

        public TranslationHolder(View itemView)
        {
            super(itemView);
            numberView = itemView.findViewById(R.id.tv_ayat_number);
            arabicView = itemView.findViewById(R.id.tv_surah_translation_arabic_content);
            translationView = itemView.findViewById(R.id.tv_surah_translation);
        }
    }
}
