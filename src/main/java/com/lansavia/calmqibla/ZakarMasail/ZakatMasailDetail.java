/*
 * Shows one Zakat masail entry at a time, with English and Urdu texts, back and next paging, and a
 * toggle between the two languages. Three parallel arrays share one index, taken from the "index"
 * intent extra. onCreate and displayPage fill the title and both texts, and TranslateText switches
 * which text view is visible.
 */
package com.lansavia.calmqibla.ZakarMasail;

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

public class ZakatMasailDetail extends AppCompatActivity {

    public TextView englishContent;
    public TextView urduContent;
    public TextView titleText;
    public ImageButton backButton,nextButton;
    public ScrollView scrollView;
    public TextView translateToggleText;

    public AdView adView;

    public int index = 0;
    /**
     * true means the next TranslateText call will show the Urdu text and hide the English. Which
     * view shows before the first toggle depends on the layout.
     */
    public boolean showingUrdu = true;
    /**
     * Counts next clicks in a cycle: 1, 2, then back to 0 on the third.
     */
    public int adCounter = 0;

    public String[] titles,contentsEnglish,contentsUrdu;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zakat_masail_detail);

        englishContent = findViewById(R.id.zakat_Content_inEng);
        urduContent = findViewById(R.id.zakat_Content_inUrdu);
        translateToggleText = findViewById(R.id.translateText);

        titleText = findViewById(R.id.tv_zakat_masail_title);
        scrollView = findViewById(R.id.scrollView);

        backButton = findViewById(R.id.img_btn_back);
        nextButton = findViewById(R.id.img_btn_next);

        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);




        //Get the index from intent and set the content and title
        index = getIntent().getIntExtra("index",index);

        contentsEnglish=  getResources().getStringArray(R.array.zakat_masail_content);
        contentsUrdu=  getResources().getStringArray(R.array.zakat_masail_content_inUrdu);

        titles = getResources().getStringArray(R.array.zakat_masail_title);


        // Both languages are parsed and set on every page change, so toggling only changes
        // visibility and never needs a reload.
        Spanned spanned_content_english = Html.fromHtml(contentsEnglish[index]);
        Spanned spanned_content_urdu = Html.fromHtml(contentsUrdu[index]);

        titleText.setText(titles[index]);
        englishContent.setText(spanned_content_english);
        urduContent.setText(spanned_content_urdu);

        //Change scroll position
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0,0);
            }
        },300);



        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clamped at the first entry.
                index = index > 0 ? index-1 : 0;
                displayPage();

            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The upper bound comes from the English array only, so the Urdu array and the
                // titles must be at least as long.
                index = index < contentsEnglish.length-1 ? index+1 : contentsEnglish.length-1;
                displayPage();

                adCounter++;
                // Resetting at 3 keeps the counter in the range 0 to 2.
                if(adCounter==3) adCounter = 0;




            }
        });


    }


    public void displayPage(){
        Spanned spanned_content_english = Html.fromHtml(contentsEnglish[index]);
        Spanned spanned_content_urdu= Html.fromHtml(contentsUrdu[index]);
        titleText.setText(titles[index]);
        englishContent.setText(spanned_content_english);
        urduContent.setText(spanned_content_urdu);



        //Change scroll position
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0,0);
            }
        },250);
    }


    /**
     * Swaps visibility between the two text views and relabels the prompt to offer the other
     * language, then flips the flag so the next call does the opposite.
     */
    public void TranslateText(View view){

        if (showingUrdu){
            englishContent.setVisibility(View.GONE);
            urduContent.setVisibility(View.VISIBLE);
            translateToggleText.setText("Translate in English?");
            showingUrdu = false;
        }else{
            englishContent.setVisibility(View.VISIBLE);
            urduContent.setVisibility(View.GONE);
            translateToggleText.setText("Translate in Urdu?");
            showingUrdu = true;
        }
    }
}
