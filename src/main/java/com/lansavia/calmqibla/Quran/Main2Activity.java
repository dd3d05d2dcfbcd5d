/*
 * Shows the surah list by committing a new QuranIndexFragment into R.id.container1 once the
 * toolbar has been made the action bar.
 */
package com.lansavia.calmqibla.Quran;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lansavia.calmqibla.R;

import app.quran.QuranIndexFragment;

/**
 * Hosts the surah list, QuranIndexFragment, in R.id.container1 below a toolbar.
 */
public class Main2Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Replace, not add: when onCreate runs again after recreation, the new fragment takes the
        // container's place instead of stacking over the restored one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container1, new QuranIndexFragment())
                .commit();
    }
}
