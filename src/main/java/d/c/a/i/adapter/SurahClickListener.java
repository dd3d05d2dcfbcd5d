/*
 * Opens the surah detail screen when a row of the surah name list is tapped, reading the names
 * that row shows and starting the activity from the adapter's context.
 */
package d.c.a.i.adapter;

import android.content.Intent;
import android.view.View;

import com.lansavia.calmqibla.Quran.SurahActivityDetail;

public class SurahClickListener implements View.OnClickListener
{
    public final SurahNameAdapter adapter;
    public final SurahNameAdapter.SurahNameHolder holder;

    public SurahClickListener(SurahNameAdapter adapter, SurahNameAdapter.SurahNameHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(adapter.context, SurahActivityDetail.class);
        // Rejoins the two names into the "english,arabic" form that SurahNameAdapter split, so row
        // texts A and B become the extra "A,B".
        intent.putExtra("surah_name", holder.englishNameView.getText().toString() + ","
                + holder.arabicNameView.getText().toString());
        adapter.context.startActivity(intent);
    }
}
