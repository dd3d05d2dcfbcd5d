/*
 * Lists dua names from the dua_urdu_name string array in a vertical RecyclerView with dividers,
 * under a toolbar and an ad banner, and opens the detail screen for a tapped row. The adapter
 * calls back into this activity through RowClickHandler. The row position it reports is passed on
 * unchanged as the "index" extra, so it lines up with the arrays the detail screen reads from the
 * same resources.
 */
package com.lansavia.calmqibla.Dua;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dalvavex.DalvavexAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.lansavia.calmqibla.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;


public class DalvavexListActivity extends AppCompatActivity implements DalvavexAdapter.RowClickHandler {

    public RecyclerView duaRecycler;
    public DalvavexAdapter duaAdapter;
    public AdView mAdView;
    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dalvavex_list);

        toolbar = findViewById(R.id.toolbar_dalvavex);

        setSupportActionBar(toolbar);

        // Clears the title so the action bar shows no text; getSupportActionBar() returns the
        // toolbar here only because setSupportActionBar ran first.
        getSupportActionBar().setTitle(null);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);


        // Dalvavex list from array with Recycler view
        duaRecycler = findViewById(R.id.recyclerView_dalvavex_list);
        // Item changes never alter the RecyclerView's own size, so layout can skip re-measuring it
        // when rows change.
        duaRecycler.setHasFixedSize(true);
        duaRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(duaRecycler.getContext(), LinearLayoutManager.VERTICAL);
        duaRecycler.addItemDecoration(mDividerItemDecoration);

        String[] dalvavex = getResources().getStringArray(R.array.dua_urdu_name);

        duaAdapter = new DalvavexAdapter(this, dalvavex);


        duaRecycler.setAdapter(duaAdapter);

    }

    @Override
    public void onRowClick(int lastClickedItem, TextView textView) {
        Intent intent = new Intent(this, SingleDuaDetailActivity.class);
        intent.putExtra("index", lastClickedItem);
        startActivity(intent);

        // The slide override must follow startActivity to apply to this transition; the detail
        // screen plays the mirrored slide when it finishes.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }
}
