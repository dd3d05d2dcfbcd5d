/*
 * Shows one English Tajweed lesson at a time and pages through the lessons with back and next
 * buttons. The title array and the HTML content array share one index, taken from the "index"
 * intent extra (default 0). onCreate renders the first page, and displayPage renders each later
 * one and resets the scroll position.
 */
package com.lansavia.calmqibla.Tajweed;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lansavia.calmqibla.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public class TajweedQuranEnglishDetailActivity extends AppCompatActivity {

    public JustifiedTextView contentText;
    public TextView titleText;
    public ImageButton backButton,nextButton;
    public ScrollView scrollView;

    public AdView adView;

    /**
     * Shared by both click handlers and displayPage. It must stay within both arrays, or the array
     * reads throw ArrayIndexOutOfBoundsException.
     */
    public int index = 0;
    public int clickCount = 0;

    /**
     * Parallel arrays: titles[i] goes with contents[i], so both resources need the same length.
     */
    public String[] titles,contents;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tajweed_quran_english_detail);

        contentText = findViewById(R.id.tV_tajweed_quran_content);
        titleText = findViewById(R.id.tv_tajweed_quran_english_title);
        scrollView = findViewById(R.id.scrollView);
        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        backButton = findViewById(R.id.img_btn_back);
        nextButton = findViewById(R.id.img_btn_next);

        //Get the index from intent and set the content and title
        index = getIntent().getIntExtra("index",index);

        contents =  getResources().getStringArray(R.array.tajweed_quran_content);
        titles = getResources().getStringArray(R.array.tajweed_quran_title);


        // The content is HTML parsed into a Spanned, so markup in the resource shows as styled
        // text. The extra is not range-checked before this read.
        Spanned spanned_content = Html.fromHtml(contents[index]);

        titleText.setText(titles[index]);
        contentText.setText(spanned_content);


        //Change scroll position
        Handler handler = new Handler();
        // The 300 ms delay lets the new text lay out before the smooth scroll back to the top.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0,0);
            }
        },300);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clamped at the first page: from index 0 it stays 0 and redraws the same page.
                index = index > 0 ? index-1 : 0;
                displayPage();

            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clamped against contents.length, not titles. With 10 lessons, next from index 9
                // stays at 9.
                index = index < contents.length-1 ? index+1 : contents.length-1;
                displayPage();
                clickCount++;
            }
        });


    }

    public void displayPage(){
        Spanned spanned_content = Html.fromHtml(contents[index]);
        titleText.setText(titles[index]);
        contentText.setText(spanned_content);


        //Change scroll position
        Handler handler = new Handler();
        // Here the jump to the top is instant rather than smooth, after a 250 ms delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0,0);
            }
        },250);
    }
}
