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

import androidx.fragment.app.Fragment;

import app.fonts.QuranFonts;
import com.lansavia.calmqibla.R;
import com.lansavia.calmqibla.sixKalmas.Single_synelix_activity;

/**
 * Shows the English and Urdu translation of the current synelix and follows the shared broadcast.
 */
public class SynelixTranslationFragment extends Fragment {

    public TextView englishTextView;
    public TextView urduTextView;
    public String[] englishTranslations;
    public int synelixIndex;

    public String[] urduTranslations;

    public SynelixTranslationFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_synelix_translation_fragment, container, false);
        englishTextView=view.findViewById(R.id.tv_synelix_english_translation);
        urduTextView=view.findViewById(R.id.tv_synelix_urdu_translation);
        // Same static index as the audio fragment, so both start on the same synelix.
        this.synelixIndex =Single_synelix_activity.synelixIndex;
        this.englishTranslations=requireActivity().getResources().getStringArray(R.array.synelix_english_translation);
        this.urduTranslations=requireActivity().getResources().getStringArray(R.array.synelix_urdu_translation);
        // Both views use the Quran typeface, the English one included.
        urduTextView.setTypeface(QuranFonts.getInstance(getContext()).quranTypeface);
        englishTextView.setTypeface(QuranFonts.getInstance(getContext()).quranTypeface);
        englishTextView.setText(englishTranslations[synelixIndex]);
        urduTextView.setText(urduTranslations[synelixIndex]);
        return view;
    }
    @Override
    public void onPause() {
        super.onPause();
        // Registered on the application context in onStart, so it must be unregistered on the same one;
        // unregistering twice throws, with nothing catching it.
        requireActivity().getApplicationContext().unregisterReceiver(translationReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        requireActivity().getApplicationContext().registerReceiver(translationReceiver, new IntentFilter("com.example.synelix.broadcast"));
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
