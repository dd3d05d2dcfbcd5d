/*
 * Shows the English Tajweed lesson list: it loads a banner ad with a default request and fills a
 * vertical RecyclerView from TajweedQuranEnglishAdapter, which receives this activity.
 */
package com.lansavia.calmqibla.Tajweed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavia.calmqibla.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import d.c.a.tajweed.list.TajweedQuranEnglishAdapter;

public class TajweedQuranEnglishActivity extends AppCompatActivity {
    public Toolbar toolbar;

    public AdView adView;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tajweed_quran_english);

        toolbar =  findViewById(R.id.toolbar_english);
        setSupportActionBar(toolbar);
        // The toolbar was made the action bar on the line above, so getSupportActionBar() is
        // non-null here. A null title leaves the toolbar without title text.
        getSupportActionBar().setTitle(null);

        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        recyclerView = findViewById(R.id.recyclverView_english);
        // Fixed size tells RecyclerView that adapter changes do not change its own size, so it
        // skips re-measuring itself.
        recyclerView.setHasFixedSize(true);

        //use linear layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);

        //Specify adapter
        TajweedQuranEnglishAdapter adapter = new TajweedQuranEnglishAdapter(this);
        recyclerView.setAdapter(adapter);

    }
}
