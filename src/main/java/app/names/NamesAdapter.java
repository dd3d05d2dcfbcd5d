/*
 * Lists the Allah_name_in_urdu string array as numbered RecyclerView rows and opens a detail
 * screen on tap. The constructor loads the array once from the Context's resources. Each bind
 * fills in the row number and name and attaches a NamesClickListener holding this adapter and the
 * position. That listener uses the adapter's public context to start the activity.
 */
package app.names;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavia.calmqibla.R;

public class NamesAdapter extends RecyclerView.Adapter {

    public String[] names;
    public Context context;

    public NamesAdapter(Context context ){
        this.context = context;
        // The length of this array sets getItemCount, so the list always has one row per resource
        // entry.
        names = context.getResources().getStringArray(R.array.Allah_name_in_urdu);
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View row = inflater.inflate(R.layout.single_row_names, parent, false);
        return new NamesViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final NamesViewHolder viewHolder = (NamesViewHolder) holder;
        // Position 0 shows as "1", position 9 as "10".
        viewHolder.numberText.setText(String.valueOf(position + 1));
        viewHolder.nameText.setText(names[position]);
        // The listener keeps the position it was bound with, and rebinding a recycled row replaces
        // it.
        viewHolder.rowView.setOnClickListener(new NamesClickListener(NamesAdapter.this, position));
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public class NamesViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText, numberText;
        public View rowView;

        public NamesViewHolder(View itemView) {
            super(itemView);
            rowView = itemView;
            numberText = itemView.findViewById(R.id.tv_row_num);
            nameText = itemView.findViewById(R.id.tv_zakat_masail_single_row);
        }
    }
}
