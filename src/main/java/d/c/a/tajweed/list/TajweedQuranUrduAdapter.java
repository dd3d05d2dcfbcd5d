/*
 * Lists the titles from the page_title string array as numbered rows, reusing the
 * tajweed_quran_single_row layout. Each bind fills the number and title and attaches a
 * TajweedQuranUrduClickListener with that row's position, which opens the Urdu detail screen. The
 * row count is the array length, read once in the constructor.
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

public class TajweedQuranUrduAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String[] titles;
    public Context context;

    public TajweedQuranUrduAdapter(Context context) {
        this.context = context;
        // Reads page_title once; the length of this array sets getItemCount.
        titles = context.getResources().getStringArray(R.array.page_title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewItem = inflater.inflate(R.layout.tajweed_quran_single_row, parent, false);
        TajweedUrduRowHolder holder = new TajweedUrduRowHolder(viewItem);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TajweedUrduRowHolder urduRowHolder = (TajweedUrduRowHolder) holder;
        // Position 0 shows "1"; the number is display only and is never sent on.
        urduRowHolder.numberView.setText(String.valueOf(position + 1));
        urduRowHolder.titleView.setText(titles[position]);
        urduRowHolder.root.setOnClickListener(new TajweedQuranUrduClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    /**
     * Uses the same view ids as the English row holder because both inflate the same row layout.
     */
    public class TajweedUrduRowHolder extends RecyclerView.ViewHolder {
        public TextView numberView, titleView;
        public View root;
        public TajweedUrduRowHolder(View itemView) {
            super(itemView);
            root = itemView;
            numberView = itemView.findViewById(R.id.tv_row_num);
            titleView = itemView.findViewById(R.id.tv_tajweed_ul_quran_single_row);
        }
    }
}
