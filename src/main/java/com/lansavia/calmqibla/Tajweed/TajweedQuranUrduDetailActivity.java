/*
 * Shows Urdu Tajweed pages in a ViewPager that starts at the "index" intent extra. A title
 * TextView follows the scroll position. The pager is mirrored and given a page transformer that
 * flips and squeezes pages as they move.
 */
package com.lansavia.calmqibla.Tajweed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lansavia.calmqibla.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import d.c.a.tajweed.list.TajweedImagePagerAdapter;

public class TajweedQuranUrduDetailActivity extends AppCompatActivity {

    public TextView titleText;
    public TajweedImagePagerAdapter pagerAdapter;
    public ViewPager viewPager;

    public AdView adView;
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tajweed_quran_urdu_detail);

        int index = getIntent().getIntExtra("index",0);

        String[] pageTitles = getResources().getStringArray(R.array.page_title);
        titleText = findViewById(R.id.tv_tajweed_quran_urdu_title);
        viewPager = findViewById(R.id.viewpager);
        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // pageTitles is indexed by pager position, so it needs an entry for every page the adapter
        // offers.
        titleText.setText(pageTitles[index]);


        // Mirroring the pager on the Y axis reverses the swipe direction on screen. Each page's
        // own 180 degree turn in transformPage makes its content readable again.
        viewPager.setRotationY(180);
        pagerAdapter = new TajweedImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(index);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updated during scrolling, not on selection. Mid-swipe, position is the leftmost
                // visible page, so the title can change before the swipe settles.
                titleText.setText(pageTitles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });



        viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {

                if (position < -1){
                    page.setAlpha(0);
                } else if(position <= 1){
                    page.setAlpha(1);
                    // Each page stays in its own slot, so the centred page shows in the pager.
                    page.setTranslationX(0);
                    // Full width at rest and at the edges, narrowest halfway: position 0 gives
                    // 1.0, ±0.5 gives 0.75, ±1 gives 1.0.
                    page.setScaleX(0.500f * Math.abs(position) + 0.500f);

                    if (position < 0){
                        // Left side: -0.5 gives 90 degrees (edge-on), -1 gives 0. The right side
                        // turns faster: 0.5 gives 320.
                        page.setRotationY(180+(position * 180));
                    }else {
                        page.setRotationY(180 + (position*280));

                    }


                }else{
                    page.setAlpha(0);
                }
            }
        });



    }
}
