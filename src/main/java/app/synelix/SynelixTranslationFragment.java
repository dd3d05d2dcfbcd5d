package app.synelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.n.b.m;

import app.fonts.QuranFonts;
import com.lansavia.calmqibla.R;
import com.lansavia.calmqibla.sixKalmas.Single_synelix_activity;

/**
 * Shows the English and Urdu translation of the current synelix and follows the shared broadcast.
 */
public class SynelixTranslationFragment extends m {

    public TextView englishTextView;
    public TextView urduTextView;
    public String[] englishTranslations;
    public int synelixIndex;

    public String[] urduTranslations;

    public SynelixTranslationFragment() {
        // Required empty public constructor
    }


    @Override
    public View Z(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_synelix_translation_fragment, container, false);
        englishTextView=view.findViewById(R.id.tv_synelix_english_translation);
        urduTextView=view.findViewById(R.id.tv_synelix_urdu_translation);
        // Same static index as the audio fragment, so both start on the same synelix.
        this.synelixIndex =Single_synelix_activity.synelixIndex;
        this.englishTranslations=q().getResources().getStringArray(R.array.synelix_english_translation);
        this.urduTranslations=q().getResources().getStringArray(R.array.synelix_urdu_translation);
        // Both views use the Quran typeface, the English one included.
        urduTextView.setTypeface(QuranFonts.getInstance(u()).quranTypeface);
        englishTextView.setTypeface(QuranFonts.getInstance(u()).quranTypeface);
        englishTextView.setText(englishTranslations[synelixIndex]);
        urduTextView.setText(urduTranslations[synelixIndex]);
        return view;
    }
    @Override
    public void i0() {
        F = true;
        // Registered on the application context in p0, so it must be unregistered on the same one;
        // unregistering twice throws, with nothing catching it.
        q().getApplicationContext().unregisterReceiver(translationReceiver);
    }

    @Override
    public void p0() {
        F = true;
        q().getApplicationContext().registerReceiver(translationReceiver, new IntentFilter("com.example.synelix.broadcast"));
    }

    public BroadcastReceiver translationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "index" extra gives -1 and the lookups below would throw.
            synelixIndex = intent.getIntExtra("index", -1);
            englishTextView.setText(englishTranslations[synelixIndex]);
            urduTextView.setText(urduTranslations[synelixIndex]);
        }
    };
}
