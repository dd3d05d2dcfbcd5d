package com.lansavia.calmqibla.Names;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import d.c.a.ads.AdRequestHolder;
import app.names.NamesFragment;

import b.b.c.j;
import b.n.b.a_2;
import b.n.b.c0;

import com.lansavia.calmqibla.R;

/**
 * Hosts NamesFragment in R.id.container1 below a toolbar.
 */
public class Name_MainActivity extends j {
    @Override
    public void onBackPressed() {

        h.a();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         // Loaded before setContentView, so it does not depend on this screen's views.
         AdRequestHolder.request.load(this);

        setContentView(R.layout.activity_name__main);


        c.a_2.a(this);
        Toolbar toolbar = findViewById(R.id.toolbar);

        H(toolbar);

         c0 fragmentManager = y();
         a_2 fragmentTransaction =  new a_2(fragmentManager);

         NamesFragment namesFragment = new NamesFragment();

        // Replace rather than add, so the container holds only this fragment.
        fragmentTransaction.e(R.id.container1, namesFragment);

        fragmentTransaction.c();

    }
}
