/*
 * Opens the Urdu translation screen for a tapped row, passing the Arabic name read from the
 * holder's view and starting the activity from the adapter's context.
 */
package d.c.a.i.adapter;

import android.content.Intent;
import android.view.View;

import com.lansavia.calmqibla.Quran.SurahUrduTranslationDetailActivity;

public class UrduTranslationClickListener implements View.OnClickListener
{

    public final UrduSurahNameAdapter adapter;
    public final UrduSurahNameAdapter.UrduSurahNameHolder holder;

    public UrduTranslationClickListener(UrduSurahNameAdapter urduSurahNameAdapter, UrduSurahNameAdapter.UrduSurahNameHolder holder)
    {
        this.adapter = urduSurahNameAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, SurahUrduTranslationDetailActivity.class);
        // The extra carries only the Arabic name. The surah detail listener sends the comma-joined
        // pair instead.
        intent.putExtra("surah_name", holder.arabicNameView.getText().toString());
        adapter.context.startActivity(intent);
    }
}
