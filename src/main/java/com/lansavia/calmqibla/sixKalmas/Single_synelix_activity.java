/*
 * Displays one synelix's name, real name and translation, read from three string-array resources
 * at a shared static index, and lets the back and next buttons step that index within bounds. Each
 * step calls showSynelix, which refreshes the texts and broadcasts the new index.
 * TabLayoutListiner swaps the container between the two fragment instances created in onCreate and
 * restyles the tabs, so those instances are reused rather than recreated.
 */
package com.lansavia.calmqibla.sixKalmas;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansavia.calmqibla.R;

import app.synelix.SynelixAudioFragment;
import app.synelix.SynelixTranslationFragment;

/**
 * Shows one synelix, chosen by the "index" extra, with two tabs that switch between an audio
 * fragment and a translation fragment.
 */
public class Single_synelix_activity extends AppCompatActivity {
    public TextView title,tabOneLabel,translation,tabTwoLabel;
    public SynelixAudioFragment nameFragment;
    public SynelixTranslationFragment translationFragment;
    public LinearLayout tabOneLayout,tabTwoLayout;
    /**
     * Static, so the value outlives this activity instance and is shared with any other instance
     * and with any code that reads the field directly.
     */
    public static int synelixIndex;
    public String[] synelixNames,synelixTranslations,synelixRealNames;
    public FragmentTransaction transaction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_synelix_activity);
        // The default -1 arrives when the extra is absent, and the array lookups below then fail,
        // so launchers must pass an index from 0 to the array length minus one.
        synelixIndex = getIntent().getIntExtra("index",-1);

        synelixNames = getResources().getStringArray(R.array.synelix_name);
        synelixRealNames = getResources().getStringArray(R.array.synelix_real_name);
        synelixTranslations = getResources().getStringArray(R.array.synelix_translation);
        title = findViewById(R.id.tv_synelix_title);
        ImageButton back = findViewById(R.id.img_btn_back);
        ImageButton next = findViewById(R.id.img_btn_next);

        tabOneLabel = findViewById(R.id.tv_synelix_nm);
        translation = findViewById(R.id.tv_synelix_translation);
        tabTwoLabel = findViewById(R.id.tv_translation);

        tabOneLayout = findViewById(R.id.layout_tab1);
        tabTwoLayout = findViewById(R.id.layout_tab2);

        LinearLayout fragment_container = findViewById(R.id.fragment_containter);


        nameFragment = new SynelixAudioFragment();
        translationFragment = new SynelixTranslationFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_containter, nameFragment);
        // Starts on the audio fragment, which matches tab one being styled as selected just below.
        transaction.commit();

        tabOneLayout.setBackgroundColor(Color.parseColor("#17007D"));
        tabOneLabel.setTypeface(null, Typeface.BOLD);

        title.setText(synelixNames[synelixIndex]);
        tabOneLabel.setText(synelixRealNames[synelixIndex]);
        translation.setText(synelixTranslations[synelixIndex]);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements while the index is above zero and otherwise sets it to zero, which
                // also lifts a negative index to 0; at index 0 a back press stays at 0 but still
                // rebroadcasts.
                if (synelixIndex > 0)
                    --synelixIndex;
                else
                    synelixIndex = 0;
                showSynelix();
            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the last index: with 4 names, index 3 stays 3 on next, yet showSynelix
                // still runs and rebroadcasts.
                if (synelixIndex < synelixNames.length - 1)
                    ++synelixIndex;
                else
                    synelixIndex = synelixNames.length - 1;
                showSynelix();
            }
        });
    }

    /**
     * Shows the current synelix here and sends its index to both fragments.
     */
    public void showSynelix() {
        title.setText(synelixNames[synelixIndex]);
        tabOneLabel.setText(synelixRealNames[synelixIndex]);
        translation.setText(synelixTranslations[synelixIndex]);
        // Implicit broadcast that carries only the index, under the same "index" key the activity
        // reads; onCreate does not send it for the starting index.
        Intent intent = new Intent("com.example.synelix.broadcast");
        intent.putExtra("index", synelixIndex);
        sendBroadcast(intent);
    }
    /**
     * Takes a View so it fits the click-handler signature. The chosen tab gets background #17007D
     * and a bold label, and the other gets #1f00a9 and a normal label; any other view id matches
     * neither case and commits an empty transaction.
     */
    public void TabLayoutListiner(View view)
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment tabfragment;
        switch (view.getId()) {
            case R.id.layout_tab1:
                tabOneLayout.setBackgroundColor(Color.parseColor("#17007D"));
                tabOneLabel.setTypeface(null, Typeface.BOLD);
                tabTwoLayout.setBackgroundColor(Color.parseColor("#1f00a9"));
                tabTwoLabel.setTypeface(null, Typeface.NORMAL);

                tabfragment = nameFragment;
                transaction.replace(R.id.fragment_containter, tabfragment);

                break;

            case R.id.layout_tab2:
                tabTwoLayout.setBackgroundColor(Color.parseColor("#17007D"));
                tabTwoLabel.setTypeface(null, Typeface.BOLD);
                tabOneLayout.setBackgroundColor(Color.parseColor("#1f00a9"));
                tabOneLabel.setTypeface(null, Typeface.NORMAL);
                tabfragment = translationFragment;
                transaction.replace(R.id.fragment_containter, tabfragment);
                break;

        }
        transaction.commit();
    }
    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the slide animations replace the default exit transition.
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
