/*
 * Shows the ayats of one surah in a RecyclerView, one row per ayat with a 1-based number, both
 * texts drawn in the shared Quran typeface from FontManager. Each bind also records reading
 * progress. The bound position goes into a preferences file named after the surah and, through
 * LastSeenPrefs, into the global last-seen record tagged "quran". RecyclerView binds rows as they
 * scroll into view, so the stored position is whichever row was bound most recently.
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

public class SurahDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public ArrayList<Ayat> ayats;
    public Context context;
    public String surahName;
    public SharedPreferences prefs;


    public SharedPreferences.Editor editor;

    public SurahDetailAdapter(Context context,ArrayList<Ayat> ayats, String surahName)
    {
        this.ayats = ayats;
        this.context = context;
        this.surahName = surahName;
        // The preferences file is named by the surah itself, so each surah keeps its own
        // "position" key. The editor is created once here and reused on every bind.
        prefs = context.getSharedPreferences(surahName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_row_surah_content_detail, parent, false);
        return new SurahDetailHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        ((SurahDetailHolder)holder).rowNumberView.setTypeface(FontManager.getInstance(context).quranTypeface);
        ((SurahDetailHolder)holder).contentView.setTypeface(FontManager.getInstance(context).quranTypeface);
        ((SurahDetailHolder)holder).rowNumberView.setText(String.valueOf(position + 1));
        ((SurahDetailHolder)holder).contentView.setText(ayats.get(position).text);

        // The position is 0-based while the shown number is position + 1. It is committed
        // synchronously on each bind, so the first row stores 0 and shows "1".
        editor.putInt("position",position);
        editor.commit();
        // initialize must run first because saveLastSeen writes through the static editor that
        // initialize sets up.
        LastSeenPrefs.initialize(context);
        LastSeenPrefs.saveLastSeen(position,"quran",surahName);

    }

    @Override
    public int getItemCount()
    {
        return ayats.size();
    }

    /**
     * Caches the number and content views of one inflated row so that binding does not look them
     * up again.
     */
    public class SurahDetailHolder extends RecyclerView.ViewHolder
    {
        public TextView rowNumberView;
        public TextView contentView;

        public SurahDetailHolder(View itemView) {
            super(itemView);

            rowNumberView = itemView.findViewById(R.id.tv_row_num_surah_detail);
            contentView = itemView.findViewById(R.id.tv_surah_detail_content);

        }
    }
}
