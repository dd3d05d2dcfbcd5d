/*
 * Shows one dua at a time, with its Urdu title, Arabic text and Urdu and English translations,
 * taken from four string arrays read at the same position. It starts at the "index" extra and
 * steps back or forward with two buttons. onCreate fills the arrays and views, the button
 * listeners keep index within 0 to arabicTexts.length - 1, and showDua redraws all four views from
 * that index. Leaving plays a slide animation from the finish override.
 */
package com.lansavia.calmqibla.Dua;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lansavia.calmqibla.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;


public class SingleDuaDetailActivity extends AppCompatActivity {

    public TextView urduTitleView;
    public TextView arabicTextView;
    public TextView urduTranslationView;
    public TextView englishTranslationView;
    public ImageButton nextButton;
    public ImageButton backButton;
    /**
     * Read at the same index as arabicTexts, urduTranslations and englishTranslations, so position
     * i in each belongs to the same dua. Every array must hold at least arabicTexts.length entries
     * or showDua reads past its end.
     */
    public String[] urduNames;
    public String[] arabicTexts;
    public String[] urduTranslations;
    public String[] englishTranslations;
    public int index = 0;
    /**
     * Counts next presses and wraps back to 0 on the third.
     */
    public int clickCount = 0;

    public AdView adView;

    /**
     * Refreshes title, Arabic text, Urdu and English translation for the current index.
     */
    public static void showDua(SingleDuaDetailActivity activity) {
        activity.urduTitleView.setText(activity.urduNames[activity.index]);
        activity.arabicTextView.setText(activity.arabicTexts[activity.index]);
        activity.urduTranslationView.setText(activity.urduTranslations[activity.index]);
        activity.englishTranslationView.setText(activity.englishTranslations[activity.index]);

    }

    @Override
    public void onBackPressed() {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            finishAfterTransition();
        else super.onBackPressed();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_dua_detail);

        urduTitleView = findViewById(R.id.tv_dua_title_urdu);
        TextView englishTitleView = findViewById(R.id.tv_dua_title_english);
        arabicTextView = findViewById(R.id.tv_dua_text);
        englishTranslationView = findViewById(R.id.tv_dua_translation_english);
        urduTranslationView = findViewById(R.id.tv_dua_translation_urdu);

        backButton = findViewById(R.id.img_btn_back);
        nextButton = findViewById(R.id.img_btn_next);


        // The caller must pass a position inside the arrays; an out-of-range value fails on the
        // first array read below.
        index = getIntent().getIntExtra("index", 0);


        urduNames = getResources().getStringArray(R.array.dua_urdu_name);
        arabicTexts = getResources().getStringArray(R.array.dua_arabic_text);
        urduTranslations = getResources().getStringArray(R.array.dua_urdu_translation);
        englishTranslations = getResources().getStringArray(R.array.dua_english_translation);

        urduTitleView.setText(urduNames[index]);
        arabicTextView.setText(arabicTexts[index]);
        urduTranslationView.setText(urduTranslations[index]);
        englishTranslationView.setText(englishTranslations[index]);



        adView =  findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);




        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the first dua: pressing back at index 0 keeps 0 and simply redraws it.
                if (index > 0)
                    --index;
                else
                    index = 0;
                showDua(SingleDuaDetailActivity.this);
            }
        });


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the last dua: with 10 entries, index 9 stays 9 on further presses,
                // while 8 moves to 9.
                if (index < arabicTexts.length - 1)
                    ++index;
                else
                    index = arabicTexts.length - 1;

                clickCount++;

                if (clickCount == 3) {
                    clickCount = 0;
                }

                showDua(SingleDuaDetailActivity.this);
            }
        });

    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the closing transition slides in from the left and out to
        // the right, the reverse of the list screen's opening slide.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
