/*
 * Shows a string array as a numbered RecyclerView list and reports row taps back to the Context
 * that created it. The constructor casts that Context to RowClickHandler, so the Context must
 * implement it. Each bound row gets a DalvavexClickListener carrying the adapter, the row position
 * and the view holder. On a tap, that listener calls the adapter's handler.
 */
package app.dalvavex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavia.calmqibla.R;

public class DalvavexAdapter extends RecyclerView.Adapter {

    public String[] names;
    public Context context;
    public RowClickHandler handler;

    public DalvavexAdapter(Context context, String[] names){
        this.names = names;
        this.context = context;
        // If the Context does not implement RowClickHandler, this cast throws ClassCastException
        // while the adapter is being constructed.
        handler = (RowClickHandler) context;
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View row = inflater.inflate(R.layout.dalvavex_list_single_row, parent, false);
        return new DalvavexViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final DalvavexViewHolder viewHolder = (DalvavexViewHolder) holder;
        // Numbers are shown 1-based, so position 0 displays "1" and position 4 displays "5".
        viewHolder.numberText.setText(String.valueOf(position + 1));
        viewHolder.urduName.setText(names[position]);
        // A new listener replaces the old one on every bind, so a recycled row reports the
        // position it now shows.
        viewHolder.rowView.setOnClickListener(new DalvavexClickListener(DalvavexAdapter.this, position, viewHolder));
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public class DalvavexViewHolder extends RecyclerView.ViewHolder {
        public TextView urduName;
        public TextView numberText;
        public View rowView;

        public DalvavexViewHolder(View itemView) {
            super(itemView);
            this.rowView = itemView;
            this.urduName = itemView.findViewById(R.id.tv_dalvavex_urdu_name);
            this.numberText = itemView.findViewById(R.id.tv_dalvavex_num);
        }
    }

    /**
     * Receives the zero-based position and the row's name TextView, so the host can read or change
     * that view.
     */
    public interface RowClickHandler{
        void onRowClick(int position, TextView urduNameTV);
    }
}
