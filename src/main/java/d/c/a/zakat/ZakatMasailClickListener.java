package d.c.a.zakat;

import android.content.Intent;
import android.view.View;

import com.lansavia.calmqibla.ZakarMasail.ZakatMasailDetail;

/**
 * Opens ZakatMasailDetail for one row, using the adapter's context and the zero-based position
 * stored when the row was bound.
 */
public class ZakatMasailClickListener implements View.OnClickListener {
    public final ZakatMasailAdapter adapter;
    public final int position;


    public ZakatMasailClickListener(ZakatMasailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ZakatMasailDetail.class);
        // The detail screen gets the raw position; row 0 sends index 0.
        intent.putExtra("index", position);
        adapter.context.startActivity(intent);
    }
}
