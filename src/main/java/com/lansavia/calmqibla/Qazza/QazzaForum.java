/*
 * Tracks missed prayers for Fajr, Zohr, Asr, Maghrib and Esha. onCreate loads the five saved
 * counts from PrayerTimePrefs into text views and shows their sum. Each prayer has a missed view
 * that adds one and a perform view that removes one, both handled in the single onClick switch.
 * Every change is saved through the matching prefs save method, written back to its text view and
 * reflected in the running total, so the stored counts, the shown counts and the total move
 * together. CustomEntry leaves for QazzaSetting instead.
 */
package com.lansavia.calmqibla.Qazza;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lansavia.calmqibla.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.settings.PrayerTimePrefs;
import app.util.text.TextHelpers;


public class QazzaForum extends AppCompatActivity implements View.OnClickListener {

    /**
     * For each prayer, the perform view lowers that prayer's count and the missed view raises it;
     * both route to onClick.
     */
    public TextView eshaPerform, eshaMissed, asrPerform, asrMissed, zohrPerform, zohrMissed, fajrPerform, fajrMissed, maghribPerform, maghribMissed;
    public TextView totalQazzaView;

    /**
     * These views hold the live count for each prayer: onClick parses their current text as the
     * starting value, so they must always show a plain integer or Integer.parseInt throws.
     */
    public TextView fajrEdit, zohrEdit, asrEdit, eshaEdit, maghribEdit;

    /**
     * totalQazza starts as the sum of the five saved counts and moves by one with each accepted
     * click; updatedTotal receives its new value for display.
     */
    public int updatedTotal, totalQazza;

    public PrayerTimePrefs prefs;

    public ImageView settings;

    public AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qazza_forum);

        prefs = new PrayerTimePrefs(this);

        settings = findViewById(R.id.settings);

        // Turns half a circle every 5 seconds around the view's centre, repeated forever at
        // constant speed because of the linear interpolator.
        RotateAnimation rAnim = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rAnim.setDuration(5000);
        rAnim.setRepeatCount(Animation.INFINITE);
        rAnim.setInterpolator(new LinearInterpolator());

        settings.startAnimation(rAnim);


        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);


        totalQazzaView = findViewById(R.id.totalQazzaNamaz);

        fajrPerform = findViewById(R.id.fjrperform);
        zohrPerform = findViewById(R.id.zhrperform);
        asrPerform = findViewById(R.id.asrperform);
        maghribPerform = findViewById(R.id.maghribperform);
        eshaPerform = findViewById(R.id.eshaperform);


        fajrMissed = findViewById(R.id.fjrmissed);
        zohrMissed = findViewById(R.id.zhrmissed);
        asrMissed = findViewById(R.id.asrmissed);
        maghribMissed = findViewById(R.id.maghribmissed);
        eshaMissed = findViewById(R.id.eshamissed);


        fajrEdit = findViewById(R.id.fjredit);
        zohrEdit = findViewById(R.id.zhredit);
        asrEdit = findViewById(R.id.asredit);
        maghribEdit = findViewById(R.id.maghribedit);
        eshaEdit = findViewById(R.id.eshaedit);


        fajrPerform.setOnClickListener(this);
        zohrPerform.setOnClickListener(this);
        asrPerform.setOnClickListener(this);
        maghribPerform.setOnClickListener(this);
        eshaPerform.setOnClickListener(this);

        fajrMissed.setOnClickListener(this);
        zohrMissed.setOnClickListener(this);
        asrMissed.setOnClickListener(this);
        maghribMissed.setOnClickListener(this);
        eshaMissed.setOnClickListener(this);

        fajrEdit.setOnClickListener(this);
        zohrEdit.setOnClickListener(this);
        asrEdit.setOnClickListener(this);
        maghribEdit.setOnClickListener(this);
        eshaEdit.setOnClickListener(this);



            // A prayer with nothing saved counts as 0.
            int fajar = prefs.preferences.getInt("fajar", 0);
            int zohar = prefs.preferences.getInt("zohar", 0);
            int asar = prefs.preferences.getInt("asar", 0);
            int maghrib = prefs.preferences.getInt("maghrib", 0);
            int esha = prefs.preferences.getInt("esha", 0);

            fajrEdit.setText(fajar + "");
            zohrEdit.setText(zohar + "");
            asrEdit.setText(asar + "");
            maghribEdit.setText(maghrib + "");
            eshaEdit.setText(esha + "");

            // For example, saved counts of 2, 1, 0, 0 and 0 give a total of 3.
            totalQazza = fajar + zohar + asar + maghrib + esha;

        totalQazzaView.setText(TextHelpers.newBuilder("Total Qazza Namaz : ").append(totalQazza).toString());


    }


    public void CustomEntry(View v) {
        startActivity(new Intent(this, QazzaSetting.class));
        // Finishing here means Back from QazzaSetting does not return to this screen.
        finish();
    }



    @Override
    public void onClick(View c) {
        // Only the missed and perform views have cases; a click on one of the five count views is
        // registered above but matches no case and does nothing.
        switch (c.getId()) {

            case R.id.fjrmissed:

                // Reads the Fajr count, raises it, saves it and then raises the total: with Fajr
                // at 2 and a total of 3, one tap gives 3 and 4.
                int f = Integer.parseInt(fajrEdit.getText().toString());
                    f ++;
                    prefs.saveFajar(f);
                    fajrEdit.setText(f + "");
                    updatedTotal = ++totalQazza;
                    totalQazzaView.setText(TextHelpers.newBuilder("Total Qazza Namaz : ").append(updatedTotal).toString());
                break;

            case R.id.fjrperform:

                int fa = Integer.parseInt(fajrEdit.getText().toString());
                // A count of 0 is refused with a toast, so perform never drives a prayer's count,
                // or the total, below zero here.
                if (fa == 0)
                    Toast.makeText(this, "you have no Fajar qazza namaz to be perform in", Toast.LENGTH_SHORT).show();
                else {

                    fa--;
                    prefs.saveFajar(fa);
                    fajrEdit.setText(fa + "");
                    // The pre-decrement changes totalQazza first, so updatedTotal and totalQazza
                    // stay equal.
                    updatedTotal = --totalQazza;
                    totalQazzaView.setText(TextHelpers.newBuilder("Total Qazza Namaz : ").append(updatedTotal).toString());
                }
                break;

            case R.id.zhrmissed:

                // The same steps as the Fajr case, applied to the Zohr count and saveZohar.
                int zo = Integer.parseInt(zohrEdit.getText().toString());
                    zo ++;
                    prefs.saveZohar(zo);
                    zohrEdit.setText(zo + "");
                    updatedTotal = ++totalQazza;
                    totalQazzaView.setText(TextHelpers.newBuilder("Total Qazza Namaz : ").append(updatedTotal).toString());
                break;

            case R.id.zhrperform:

                int zoh = Integer.parseInt(zohrEdit.getText().toString());
                if (zoh == 0)
                    Toast.makeText(this, "you have no Zohr qazza namaz to be perform in", Toast.LENGTH_SHORT).show();
                else {

                    zoh--;
                    prefs.saveZohar(zoh);
                    zohrEdit.setText(zoh + "");
                    updatedTotal = --totalQazza;
                    totalQazzaView.setText(TextHelpers.newBuilder("Total Qazza Namaz : ").append(updatedTotal).toString());
                }
                break;

            case R.id.asrmissed:

                int a = Integer.parseInt(asrEdit.getText().toString());
                    a ++;
                    prefs.saveAsar(a);
                    asrEdit.setText(a + "");
                    updatedTotal = ++totalQazza;
                    totalQazzaView.setText(TextHelpers.newBuilder("Total Qazza Namaz : ").append(updatedTotal).toString());

                break;

            case R.id.asrperform:
                int as = Integer.parseInt(asrEdit.getText().toString());
                if (as == 0)
                    Toast.makeText(this, "you have no Asr qazza namaz to be perform in", Toast.LENGTH_SHORT).show();
                else {

                    as--;
                    prefs.saveAsar(as);
                    asrEdit.setText(as + "");
                    updatedTotal = --totalQazza;
                    totalQazzaView.setText(TextHelpers.newBuilder("Total Qazza Namaz : ").append(updatedTotal).toString());
                }
                break;

            case R.id.maghribmissed:

                // The same steps as the Fajr case, applied to the Maghrib count and saveMaghrib.
                int ma = Integer.parseInt(maghribEdit.getText().toString());
                    ma ++;
                    prefs.saveMaghrib(ma);
                    maghribEdit.setText(ma + "");
                    updatedTotal = ++totalQazza;
                    totalQazzaView.setText(TextHelpers.newBuilder("Total Qazza Namaz : ").append(updatedTotal).toString());

                break;

            case R.id.maghribperform:
                int magh = Integer.parseInt(maghribEdit.getText().toString());
                if (magh == 0)
                    Toast.makeText(this, "you have no Maghrib qazza namaz to be perform in", Toast.LENGTH_SHORT).show();
                else {

                    magh--;
                    prefs.saveMaghrib(magh);
                    maghribEdit.setText(magh + "");
                    updatedTotal = --totalQazza;
                    totalQazzaView.setText(TextHelpers.newBuilder("Total Qazza Namaz : ").append(updatedTotal).toString());
                }
                break;

            case R.id.eshamissed:

                int e = Integer.parseInt(eshaEdit.getText().toString());
                    e ++;
                    prefs.saveEsha(e);
                    eshaEdit.setText(e + "");
                    updatedTotal = ++totalQazza;
                    totalQazzaView.setText(TextHelpers.newBuilder("Total Qazza Namaz : ").append(updatedTotal).toString());

                break;


            case R.id.eshaperform:

                // Like the other perform cases, a shown count of 0 stops here with a toast and
                // leaves the saved value and the total untouched.
                int es = Integer.parseInt(eshaEdit.getText().toString());
                if (es == 0)
                    Toast.makeText(this, "you have no Esha qazza namaz to be perform in", Toast.LENGTH_SHORT).show();
                else {

                    es--;
                    prefs.saveEsha(es);
                    eshaEdit.setText(es + "");
                    updatedTotal = --totalQazza;
                    totalQazzaView.setText(TextHelpers.newBuilder("Total Qazza Namaz : ").append(updatedTotal).toString());
                }
                break;


        }
    }



}
