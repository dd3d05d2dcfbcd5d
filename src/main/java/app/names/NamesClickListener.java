/*
 * Opens Names_BenefitsDetail for a tapped row and starts it from the adapter's context. The
 * zero-based row position goes along as the int extra "index".
 */
package app.names;

import android.content.Intent;
import android.view.View;

import com.lansavia.calmqibla.Names.Names_BenefitsDetail;

public class NamesClickListener implements View.OnClickListener {

        public final NamesAdapter adapter;
        public final int position;

        public NamesClickListener(NamesAdapter adapter, int item) {
            this.adapter = adapter;
            this.position = item;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(adapter.context, Names_BenefitsDetail.class);
            // The row labelled "1" on screen sends index 0.
            intent.putExtra("index", position);
            adapter.context.startActivity(intent);
        }
    }
