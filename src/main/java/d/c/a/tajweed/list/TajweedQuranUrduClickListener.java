/*
 * Opens TajweedQuranUrduDetailActivity for its row, passing the zero-based position stored at bind
 * time under the "index" key.
 */
package d.c.a.tajweed.list;

import android.content.Intent;
import android.view.View;

import com.lansavia.calmqibla.Tajweed.TajweedQuranUrduDetailActivity;

public class TajweedQuranUrduClickListener implements View.OnClickListener {
    public final TajweedQuranUrduAdapter adapter;
    public final int position;


    public TajweedQuranUrduClickListener(TajweedQuranUrduAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context launches the activity, so the adapter must still hold a Context
        // that can start activities.
        Intent intent = new Intent(adapter.context, TajweedQuranUrduDetailActivity.class);
        intent.putExtra("index", position);
        adapter.context.startActivity(intent);
    }
}
