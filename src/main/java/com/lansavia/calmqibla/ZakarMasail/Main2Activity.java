/*
 * Hosts the Zakat section. It makes its call on AdRequestHolder.request before inflating the
 * layout, sets the toolbar as the action bar, and puts a ZakatIndexFragment into container1.
 */
package com.lansavia.calmqibla.ZakarMasail;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.lansavia.calmqibla.R;

import butterknife.ButterKnife;

import d.c.a.ads.AdRequestHolder;
import d.c.a.zakat.ZakatIndexFragment;

public class Main2Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdRequestHolder.request.b(this);
        setContentView(R.layout.activity_main2);

        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FragmentManager fm =getSupportFragmentManager();
        FragmentTransaction tr = fm.beginTransaction();
        // replace, not add, so when the activity is recreated the fragment in container1 is
        // swapped for a new one rather than stacked.
        tr.replace(R.id.container1,new ZakatIndexFragment());
        tr.commit();
    }

    @Override
    public void onBackPressed() {
         // The super call is what finishes this activity on back.
         super.onBackPressed();

    }
}
