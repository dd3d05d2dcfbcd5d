/*
 * Forwards a tap on a DalvavexAdapter row to the adapter's RowClickHandler. It passes the position
 * and the row's urduName view, both captured when the row was bound.
 */
package app.dalvavex;

import android.view.View;

public class DalvavexClickListener implements View.OnClickListener {
        public final DalvavexAdapter adapter;
        public final int position;

        public final DalvavexAdapter.DalvavexViewHolder holder;

        public DalvavexClickListener(DalvavexAdapter adapter, int item, DalvavexAdapter.DalvavexViewHolder holder) {
            this.adapter = adapter;
            this.position = item;
            this.holder = holder;

        }

        @Override
        public void onClick(View v) {
            adapter.handler.onRowClick(position, holder.urduName);
        }
    }
