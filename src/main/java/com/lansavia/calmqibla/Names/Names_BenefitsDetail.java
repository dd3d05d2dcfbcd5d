/*
 * Shows the benefit of one name in English and Urdu, rendered from HTML, with its Urdu name as the
 * title, and lets the user step through the list with back and next buttons. onCreate reads three
 * string arrays and shows the entry at the "index" extra. Each button keeps index within 0 to
 * benefits.length - 1 and calls showBenefit, which redraws the three views and then scrolls back
 * to the top after a short delay.
 */
package com.lansavia.calmqibla.Names;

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


public class Names_BenefitsDetail extends AppCompatActivity {

    public TextView benefitEnglishView, benefitUrduView, titleView;
    public AdView adView;
    /**
     * Read at the same index: entry i of benefitsUrdu and namesUrdu must match entry i of
     * benefits, and both must be at least as long, since next is bounded by benefits alone.
     */
    public String[] benefits, benefitsUrdu, namesUrdu;
    public ImageButton back, next;
    public int index = 0;
    public int clickCount = 0;
    public ScrollView scrollView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_names__benefits_detail);

        benefitEnglishView = findViewById(R.id.benefit_in_english);
        benefitUrduView = findViewById(R.id.benefit_in_urdu);
        titleView = findViewById(R.id.tv_zakat_masail_title);
        scrollView = findViewById(R.id.scrollView);
        back = findViewById(R.id.img_btn_back);
        next = findViewById(R.id.img_btn_next);

        index = getIntent().getIntExtra("index", 0);

        benefits = getResources().getStringArray(R.array.benefits_of_names);
        benefitsUrdu = getResources().getStringArray(R.array.benefit_ofnameinUrdu);
        namesUrdu = getResources().getStringArray(R.array.Allah_name_in_urdu);

        // Html.fromHtml turns the markup in each string into styled spans before it is shown.
        Spanned benefit = Html.fromHtml(benefits[index]);
        Spanned urdubenefit = Html.fromHtml(benefitsUrdu[index]);


        titleView.setText(namesUrdu[index]);
        benefitEnglishView.setText(benefit);
        benefitUrduView.setText(urdubenefit);


        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);


        // A no-argument Handler posts to the current thread's looper, here the main thread, so the
        // scroll runs on the UI thread 300 ms later, after the new text has been set.
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.smoothScrollTo(0, 0);

            }
        }, 300);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index > 0)
                    --index;
                else
                    index = 0;

                showBenefit();
            }
        });


        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at the last entry: with 99 names, index 98 stays 98.
                if (index < benefits.length - 1)
                    ++index;
                else
                    index = benefits.length - 1;

                showBenefit();

                // Wraps from 3 back to 0, so between clicks it only ever holds 0, 1 or 2.
                clickCount++;

                if (clickCount == 3) {
                    clickCount = 0;
                }
            }
        });


    }

    public void showBenefit() {
        Spanned benefit = Html.fromHtml(benefits[index]);
        Spanned urdubenefit = Html.fromHtml(benefitsUrdu[index]);


        titleView.setText(namesUrdu[index]);
        benefitEnglishView.setText(benefit);
        benefitUrduView.setText(urdubenefit);

        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Unlike the smooth scroll at start-up, this jumps straight to the top, 250 ms
                // after the text changes.
                scrollView.scrollTo(0, 0);

            }
        }, 250);

    }
}
