/*
 * Hosts a NamesFragment in container1 under a toolbar. AdRequestHolder.request.load runs with this
 * activity before the layout is set, and ButterKnife binds only after inflation, since binding
 * needs the views to exist.
 */
package com.lansavia.calmqibla.Names;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import d.c.a.ads.AdRequestHolder;
import app.names.NamesFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lansavia.calmqibla.R;

import butterknife.ButterKnife;

public class Name_MainActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         AdRequestHolder.request.load(this);

        setContentView(R.layout.activity_name__main);


        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

         FragmentManager fragmentManager = getSupportFragmentManager();
         FragmentTransaction fragmentTransaction =  fragmentManager.beginTransaction();

         NamesFragment namesFragment = new NamesFragment();

        // replace swaps out whatever fragment container1 already holds, so the new NamesFragment
        // ends up the only one there; commit schedules the change rather than applying it at once.
        fragmentTransaction.replace(R.id.container1, namesFragment);

        fragmentTransaction.commit();

    }
}
