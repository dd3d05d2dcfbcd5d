/*
 * Lists the zakat_masail_title strings as numbered rows in the single_row_zakat_masail layout.
 * Each bind sets the one-based number and the title and attaches a ZakatMasailClickListener with
 * the row's position, which opens the detail screen. The title array is read once, so the item
 * count stays fixed.
 */
package d.c.a.zakat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansavia.calmqibla.R;

public class ZakatMasailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String[] titles;
    public Context context;

    public ZakatMasailAdapter(Context context) {
        this.context = context;
        // Reading the array once means getItemCount and each titles[position] lookup work on the
        // same snapshot.
        titles = context.getResources().getStringArray(R.array.zakat_masail_title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewItem = inflater.inflate(R.layout.single_row_zakat_masail, parent, false);
        ZakatRowHolder holder = new ZakatRowHolder(viewItem);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ZakatRowHolder zakatRowHolder = (ZakatRowHolder) holder;
        // One-based display: position 2 shows "3".
        zakatRowHolder.numberView.setText(String.valueOf(position + 1));
        zakatRowHolder.titleView.setText(titles[position]);
        // A new listener is made on every bind, so a recycled row always carries the position of
        // the title it now shows.
        zakatRowHolder.root.setOnClickListener(new ZakatMasailClickListener(this, position));
    }


    @Override
    public int getItemCount() {
        return titles.length;
    }

    public class ZakatRowHolder extends RecyclerView.ViewHolder {

        public TextView numberView, titleView;
        public View root;

        public ZakatRowHolder(View itemView) {
            super(itemView);
            root = itemView;
            numberView = itemView.findViewById(R.id.tv_row_num);
            // The title id differs from the tajweed rows because this layout is separate.
            titleView = itemView.findViewById(R.id.tv_zakat_masail_single_row);
        }
    }
}
