/*
 * Lists the titles from the tajweed_quran_title string array as numbered rows. Each bind fills the
 * number and title and attaches a TajweedQuranEnglishClickListener that holds the row's position,
 * which that listener sends to the English detail screen. The row count is the array length, read
 * once in the constructor.
 */
package d.c.a.tajweed.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansavia.calmqibla.R;

public class TajweedQuranEnglishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String[] titles;
    public Context context;

    public TajweedQuranEnglishAdapter(Context context) {
        this.context = context;
        // Loaded once, so the list keeps this count and order until a new adapter is built.
        titles = context.getResources().getStringArray(R.array.tajweed_quran_title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewItem = inflater.inflate(R.layout.tajweed_quran_single_row, parent, false);
        TajweedEnglishRowHolder holder = new TajweedEnglishRowHolder(viewItem);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TajweedEnglishRowHolder englishRowHolder = (TajweedEnglishRowHolder) holder;
        // Shown numbers are one-based: position 0 reads "1" and position 4 reads "5".
        englishRowHolder.numberView.setText(String.valueOf(position + 1));
        englishRowHolder.titleView.setText(titles[position]);
        englishRowHolder.root.setOnClickListener(new TajweedQuranEnglishClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    /**
     * Caches the row's root and its two text views, so a bind needs no new lookups.
     */
    public class TajweedEnglishRowHolder extends RecyclerView.ViewHolder {
        public TextView numberView, titleView;
        public View root;
        public TajweedEnglishRowHolder(View itemView) {
            super(itemView);
            root = itemView;
            numberView = itemView.findViewById(R.id.tv_row_num);
            titleView = itemView.findViewById(R.id.tv_tajweed_ul_quran_single_row);
        }
    }
}
