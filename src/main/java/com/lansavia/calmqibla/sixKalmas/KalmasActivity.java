/*
 * Lists the synelix entries: onCreate sets up a toolbar with an empty title as the action bar,
 * loads a banner ad, and fills a vertical RecyclerView through a SynelixAdapter built from three
 * string-array resources.
 */
package com.lansavia.calmqibla.sixKalmas;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavia.calmqibla.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.synelix.SynelixAdapter;

public class KalmasActivity extends AppCompatActivity {

    public RecyclerView synelixList;
    public Toolbar toolbar;
    public AdView adView;

    /**
     * Only defers to the default back handling, just as onDestroy below only calls super.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalmas);
        toolbar = findViewById(R.id.synelixToolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        adView= findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        synelixList = findViewById(R.id.recyclerView);
        synelixList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Tells RecyclerView that changes to the adapter's content do not change its own size, so
        // it can skip a full relayout when items change.
        synelixList.setHasFixedSize(true);

        String[] titles = getResources().getStringArray(R.array.synelix_title);
        String[] urduTranslations = getResources().getStringArray(R.array.synelix_urdu_translation);
        String[] englishTranslations = getResources().getStringArray(R.array.synelix_english_translation);

        SynelixAdapter adapter = new SynelixAdapter(this, titles, urduTranslations, englishTranslations);
        synelixList.setAdapter(adapter);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen and makes the list visible again, even if something
        // hid it while the activity was paused.
        synelixList.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
