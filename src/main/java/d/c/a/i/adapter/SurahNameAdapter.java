/*
 * Lists surah names in a RecyclerView. Each entry is a string "english,arabic" that is split into
 * two text views under a 1-based row number. Every bound row gets a new SurahClickListener holding
 * this adapter and the holder, so a tap reads the names that row currently shows and opens the
 * detail screen through this adapter's context. updateNames swaps in a copy of a new list and
 * redraws every row.
 */
package d.c.a.i.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansavia.calmqibla.R;

import java.util.ArrayList;

public class SurahNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    public ArrayList<String> names;
    public Context context;
    public SurahNameAdapter(Context context,ArrayList<String> names)
    {
        this.context = context;
        this.names = names;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.single_row_surah_names, parent, false);
        return new SurahNameHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        ((SurahNameHolder)holder).numberView.setText(String.valueOf(position + 1));
        // Each entry needs a comma. "A,B" puts A in the English view and B in the Arabic view, and
        // an entry with no comma leaves name[1] out of bounds.
        String[] name = names.get(position).split(",");
        ((SurahNameHolder)holder).arabicNameView.setText(name[1]);
        ((SurahNameHolder)holder).englishNameView.setText(name[0]);

        ((SurahNameHolder)holder).itemView.setOnClickListener(new SurahClickListener(this,(SurahNameHolder)holder));

    }

    @Override
    public int getItemCount()
    {
        return names.size();
    }


    public void updateNames(ArrayList<String> names)
    {
        // Copying into a fresh list means later changes to the caller's list do not reach the
        // adapter. notifyDataSetChanged then rebinds all rows.
        this.names = new ArrayList<>();
        this.names.addAll(names);
        notifyDataSetChanged();
    }

    /**
     * Caches the row number, Arabic name and English name views of one row. The click listener
     * reads its text back from these views.
     */
    public class SurahNameHolder extends RecyclerView.ViewHolder
    {
        public TextView numberView;
        public TextView arabicNameView;
        public TextView englishNameView;
        /**
         * Keeps the row view so the adapter can attach the click listener to the whole row.
         */
        public View itemView ;

        public SurahNameHolder(View itemView)
        {
            super(itemView);
            this.itemView = itemView;
            numberView = itemView.findViewById(R.id.tv_row_num);
            arabicNameView = itemView.findViewById(R.id.tv_single_surah_arabic_name);
            englishNameView = itemView.findViewById(R.id.tv_single_surah_english_name);

        }
    }
}
