package app.synelix;

import android.content.Intent;
import android.view.View;

import com.lansavia.calmqibla.sixKalmas.Single_synelix_activity;

/**
 * Opens the single synelix screen for the tapped row.
 */
public class SynelixItemClickListener implements View.OnClickListener{
    public final SynelixAdapter adapter;
    public final int position;

    public SynelixItemClickListener(SynelixAdapter synelixAdapter, int position) {
        this.adapter= synelixAdapter;
        this.position= position;
    }
    @Override
    public void onClick(View v) {
        Intent singleSynelixActVintent = new Intent(adapter.context, Single_synelix_activity.class);
        // The row position becomes the "index" extra, so list order must match the order of the
        // synelix arrays.
        singleSynelixActVintent.putExtra("index",position);
        adapter.context.startActivity(singleSynelixActVintent);
    }
}
