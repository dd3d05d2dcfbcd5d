/*
 * Shows one text per RecyclerView row: onCreateViewHolder inflates a row and wraps it in a
 * SynelixViewHolder, and onBindViewHolder fills its text and attaches a SynelixItemClickListener
 * carrying the row's position.
 */
package app.synelix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansavia.calmqibla.R;

/**
 * Lists synelix texts; each row opens the matching single synelix screen.
 */
public class SynelixAdapter extends RecyclerView.Adapter {
    public Context context;
    public String[]  synelixTexts;
    /**
     * Only the context and synelix texts are kept; both translation arrays are ignored.
     */
    public SynelixAdapter(Context context,
                        String[] synelixTexts, String[] urduTranslations,
                        String[] englishTranslations) {
        this.context=context;
        this.synelixTexts =synelixTexts;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only returns SynelixViewHolder instances.
        SynelixViewHolder holder = (SynelixViewHolder) viewHolder;
        holder.synelixTextView.setText(synelixTexts[position]);
        // A fresh listener on each bind means a recycled row opens the position it now shows, not
        // the one it showed before.
        holder.rowView.setOnClickListener(new SynelixItemClickListener(this, position));

    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while the RecyclerView does the attaching itself.
        View rowView = inflater.inflate(R.layout.single_synelix_row,parent,false);
        SynelixViewHolder vHolder= new  SynelixViewHolder(rowView);
        return vHolder;
    }
    @Override
    public int getItemCount() {
        // The row count follows synelixTexts alone.
        return synelixTexts.length;
    }
    public class SynelixViewHolder extends RecyclerView.ViewHolder {
        public TextView synelixTextView;
        public View rowView;
        /**
         * Keeps the whole row for click handling and looks up its text view once, so binding needs
         * no further lookups.
         */
        public SynelixViewHolder(View itemView) {
            super(itemView);
            this.rowView=itemView;
            synelixTextView=itemView.findViewById(R.id.tv_synelix_single_row);
        }
    }
}
