/*
 * Shows the Urdu Tajweed lesson list. It loads a banner ad with a default request and fills a
 * vertical RecyclerView from TajweedQuranUrduAdapter, which receives this activity, the same way
 * the English list does.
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

import d.c.a.tajweed.list.TajweedQuranUrduAdapter;

public class TajweedQuranUrduActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public AdView adView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tajweed_quran_urdu);

        toolbar =  findViewById(R.id.toolbar_urdu);
        setSupportActionBar(toolbar);
        // Safe to dereference because the toolbar was just set as the action bar. The null title
        // hides the title text.
        getSupportActionBar().setTitle(null);

        adView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        recyclerView = findViewById(R.id.recyclverView_urdu);
        // The adapter's contents are not expected to change the RecyclerView's own size, so
        // re-measuring is skipped.
        recyclerView.setHasFixedSize(true);

        //use linear layout manager
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);

        //Specify adapter
        TajweedQuranUrduAdapter adapter = new TajweedQuranUrduAdapter(this);
        recyclerView.setAdapter(adapter);
    }
}
