/*
 * Lists surah names for the translation section, splitting each "english,arabic" entry into two
 * text views under a 1-based row number. Each bound row gets a new UrduTranslationClickListener.
 * When tapped, it reads the Arabic name that row shows and opens the translation screen through
 * this adapter's context. updateNames replaces the data with a copy of a new list and redraws all
 * rows.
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

public class UrduSurahNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<String> names;
    public UrduSurahNameAdapter(Context context, ArrayList<String> names)
    {
        this.context = context;
        this.names = names;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.single_row_surah_names, parent, false);
        return new UrduSurahNameHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        ((UrduSurahNameHolder)holder).numberView.setText(String.valueOf(position + 1));
        // An entry "A,B" shows A as the English name and B as the Arabic name. Without a comma,
        // name[1] is out of bounds.
        String[] name = names.get(position).split(",");
        ((UrduSurahNameHolder)holder).arabicNameView.setText(name[1]);
        ((UrduSurahNameHolder)holder).englishNameView.setText(name[0]);

        ((UrduSurahNameHolder)holder).itemView.setOnClickListener(new UrduTranslationClickListener(this,(UrduSurahNameHolder)holder));

    }

    @Override
    public int getItemCount()
    {
        return names.size();
    }


    public void updateNames(ArrayList<String> names)
    {
        // A new list is built so the adapter does not share the caller's list.
        // notifyDataSetChanged rebinds every row, which also gives each row a new click listener.
        this.names = new ArrayList<>();
        this.names.addAll(names);
        notifyDataSetChanged();
    }

    public class UrduSurahNameHolder extends RecyclerView.ViewHolder
    {
        public TextView numberView;
        public TextView arabicNameView;
        public TextView englishNameView;
        /**
         * Kept so the adapter can attach the click listener to the whole row view.
         */
        public View itemView ;
        public UrduSurahNameHolder(View itemView)
        {
            super(itemView);
            this.itemView = itemView;
            numberView = itemView.findViewById(R.id.tv_row_num);
            arabicNameView = itemView.findViewById(R.id.tv_single_surah_arabic_name);
            englishNameView = itemView.findViewById(R.id.tv_single_surah_english_name);

        }
    }
}
