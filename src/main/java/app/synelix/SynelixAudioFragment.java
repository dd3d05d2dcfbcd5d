package app.synelix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.fonts.QuranFonts;
import com.lansavia.calmqibla.R;
import com.lansavia.calmqibla.sixKalmas.Single_synelix_activity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Plays the audio for one synelix and shows its text, switching synelix when the shared broadcast
 * arrives.
 */
public class SynelixAudioFragment extends Fragment {
    public TextView wordsEnglishView;
    public TextView englishTranslationView;
    public TextView arabicTextView;
    public AdView adView;
    public ImageView playButton;
    public MediaPlayer mediaPlayer ;


    public String[] urduTranslations;
    public String[] englishTranslations;
    public String[] arabicTexts;
    public int synelixIndex;
    /**
     * Indexed by synelixIndex, so order must match the string arrays; six entries cover indexes 0 to
     * 5.
     */
    public int[] audioResIds = new int [] {
            R.raw.synelix_1
            ,R.raw.synelix_2
            ,R.raw.synelix_3
            ,R.raw.synelix_4
            ,R.raw.synelix_5
            ,R.raw.synelix_6
    };


    /**
     * Registered in onStart and unregistered in onPause, so it only reacts while the fragment is in that
     * state.
     */
    public BroadcastReceiver playbackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without "index" yields -1, which would throw on the array lookups below.
            synelixIndex = intent.getIntExtra("index", -1);
            wordsEnglishView.setText(urduTranslations[synelixIndex]);
            englishTranslationView.setText(englishTranslations[synelixIndex]);
            arabicTextView.setText(arabicTexts[synelixIndex]);
            // A playing player is stopped first; playing, paused or finished, it is released.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            playButton.setImageResource(R.drawable.palay);

            // The new player starts idle, so the button is reset to the play image first.
            mediaPlayer = MediaPlayer.create(SynelixAudioFragment.this.requireActivity().getApplicationContext(), audioResIds[synelixIndex]);
            mediaPlayer.setOnCompletionListener(new SynelixAudioCompletionListener(SynelixAudioFragment.this));
        }
    };
    public SynelixAudioFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container ,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_audio_synelix, container, false);

        // Reads the static index set elsewhere; it must already be in range when the view is
        // built.
        this.synelixIndex =Single_synelix_activity.synelixIndex;
        this.urduTranslations = requireActivity().getResources().getStringArray(R.array.synelix_urdu_translation);
        this.englishTranslations = requireActivity().getResources().getStringArray(R.array.synelix_english_translation);
        this.arabicTexts = requireActivity().getResources().getStringArray(R.array.synelix_arabic_text);

        wordsEnglishView=view.findViewById(R.id.tv_synelix_arabic_words_english);
        englishTranslationView = view.findViewById(R.id.english_translation);
        arabicTextView = view.findViewById(R.id.tv_synelix_arabic_text);


        playButton=view.findViewById(R.id.imageView_play);

        adView=view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);


        wordsEnglishView.setText(urduTranslations[synelixIndex]);
        englishTranslationView.setText(englishTranslations[synelixIndex]);
        // The Quran typeface goes only on the Arabic text view.
        arabicTextView.setTypeface(QuranFonts.getInstance(getContext()).quranTypeface);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mediaPlayer is created in onResume, so a tap before that would throw on null.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    playButton.setImageResource(R.drawable.palay);
                }else{
                    playButton.setImageResource(R.drawable.ipaause);
                    mediaPlayer.start();
                }
            }
        });
        arabicTextView.setText(arabicTexts[synelixIndex]);
        return view;
    }



    @Override
    public void onPause() {
        super.onPause();
        try {
            // Wrapped in try because unregistering a receiver that is not registered throws.
            if (playbackReceiver != null) {
                getContext().unregisterReceiver(playbackReceiver);
            }
        } catch (Exception e) {}
        // A playing player is stopped; every player is released and the field nulled, and onResume
        // builds a fresh player before the next play.
        if(mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            playButton.setImageResource(R.drawable.palay);

        }
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new player is built each time, with a listener that only resets the button image.
        mediaPlayer = MediaPlayer.create(getContext(), audioResIds[synelixIndex]);
        playButton.setImageResource(R.drawable.palay);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playButton.setImageResource(R.drawable.palay);

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same action string as SynelixTranslationFragment, so one broadcast updates both fragments.
        getContext().registerReceiver(playbackReceiver, new IntentFilter("com.example.synelix.broadcast"));
    }


}
