/*
 * Estimates a count of days since a date stored in preferences, lets the user set per-prayer
 * values with five seek bars, and moves on to QazzaIndex with that count. The stored day, month
 * and year come from PrayerTimePrefs, a launch flag decides whether to jump straight to
 * QazzaIndex, and Next passes totalQazza as the "QazzaNemazdays" extra.
 */
package com.lansavia.calmqibla.Qazza;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lansavia.calmqibla.R;

import app.settings.FifthSeekListener;
import app.settings.FirstSeekListener;
import app.settings.FourthSeekListener;
import app.settings.PrayerTimePrefs;
import app.settings.SecondSeekListener;
import app.settings.ThirdSeekListener;

import java.util.Calendar;

public class Esteemd_every_namaz extends AppCompatActivity {

    public PrayerTimePrefs prefs;

    public int day, month, year, totalQazza;

    public SeekBar fajrSeek, zohrSeek, asrSeek, maghribSeek, eshaSeek;

    public TextView fajrProgress, zohrProgress, asrProgress, maghribProgress, eshaProgress;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.every_namaz_estimate);

        prefs = new PrayerTimePrefs(this);

        day = prefs.preferences.getInt("day", 0);
        month = prefs.preferences.getInt("month", 0);
        year = prefs.preferences.getInt("year", 0);
        String qa = prefs.preferences.getString("qazza", "");

        boolean isFirstTime = prefs.preferences.getBoolean("IsFirstTimeLaunch", true);

        // When the flag is already false, QazzaIndex is started and this screen finishes. onCreate
        // still runs to its end, since finish does not return early.
        if (!isFirstTime) {
            prefs.editor.putBoolean("IsFirstTimeLaunch", false);
            prefs.editor.commit();

            Intent in = new Intent(this, QazzaIndex.class);
            in.putExtra("QazzaNemazdays", totalQazza);
            startActivity(in);
            finish();
        }


        Calendar cal = Calendar.getInstance();

        int currentyear = cal.get(Calendar.YEAR);
        int currentmonth = cal.get(Calendar.MONTH);
        int currentday = cal.get(Calendar.DAY_OF_MONTH);

        // Each year is counted as 12 months of 30 days, so 360 days.
        int dd = (currentyear - year) * 30 * 12;
        // The stored month is subtracted from the current one; Calendar.MONTH counts from 0, so
        // March is 2.
        int mm = dd + (currentmonth - month) * 30;
        // Days likewise: stored day 5 on the 10th gives 5.
        int totalDays = currentday - day;


        // Adds the three parts: one year, two months and three days after the stored date gives
        // 360 + 60 + 3 = 423. A current day of the month below the stored one makes the day part
        // negative and lowers the total.
        totalQazza = mm + totalDays;


        fajrProgress = findViewById(R.id.fajrprogress);
        zohrProgress = findViewById(R.id.zohrprogress);
        asrProgress = findViewById(R.id.asrprogress);
        maghribProgress = findViewById(R.id.maghribprogress);
        eshaProgress = findViewById(R.id.eshaprogress);

        fajrSeek = findViewById(R.id.fajrseek);
        zohrSeek = findViewById(R.id.zhrrseek);
        asrSeek = findViewById(R.id.asrseek);
        maghribSeek = findViewById(R.id.maghribseek);
        eshaSeek = findViewById(R.id.eshaseek);


        // Each prayer's bar gets its own listener object, handed this activity.
        fajrSeek.setOnSeekBarChangeListener(new FirstSeekListener(Esteemd_every_namaz.this));


        zohrSeek.setOnSeekBarChangeListener(new SecondSeekListener(Esteemd_every_namaz.this));


        asrSeek.setOnSeekBarChangeListener(new ThirdSeekListener(Esteemd_every_namaz.this));


        maghribSeek.setOnSeekBarChangeListener(new FourthSeekListener(Esteemd_every_namaz.this));



        eshaSeek.setOnSeekBarChangeListener(new FifthSeekListener(Esteemd_every_namaz.this));


    }


    /**
     * Takes a View so it can be wired as a click handler; it passes on the count computed in
     * onCreate.
     */
    public void Next(View v) {
        Intent n = new Intent(this, QazzaIndex.class);
        n.putExtra("QazzaNemazdays", totalQazza);
        startActivity(n);
    }


}
