package com.lansavia.calmqibla.Qazza;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lansavia.calmqibla.R;

import app.settings.PrayerTimePrefs;

/**
 * Custom entry of the five qazza counts; saving stores them and reopens the tracker.
 */
public class QazzaSetting extends AppCompatActivity {

    /**
     * The five fields are public so tests can fill them directly.
     */
    public EditText fajrCount, zohrCount, asrCount, maghribCount, eshaCount;
    public PrayerTimePrefs prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qazza_setting);

        prefs = new PrayerTimePrefs(this);

        fajrCount = findViewById(R.id.fajr_count);
        zohrCount = findViewById(R.id.zohr_count);
        asrCount = findViewById(R.id.asr_count);
        maghribCount = findViewById(R.id.maghrib_count);
        eshaCount = findViewById(R.id.esha_count);

        // The fields start at the stored counts, so saving unchanged fields keeps them.
        fajrCount.setText(prefs.preferences.getInt("fajar", 0) + "");
        zohrCount.setText(prefs.preferences.getInt("zohar", 0) + "");
        asrCount.setText(prefs.preferences.getInt("asar", 0) + "");
        maghribCount.setText(prefs.preferences.getInt("maghrib", 0) + "");
        eshaCount.setText(prefs.preferences.getInt("esha", 0) + "");
    }

    /**
     * Saves the five counts and goes back to QazzaForum, which reads them again.
     */
    public void SaveEntry(View v) {
        // All five counts are saved before QazzaForum is started, so the new tracker reads the
        // entered values.
        prefs.saveFajar(count(fajrCount));
        prefs.saveZohar(count(zohrCount));
        prefs.saveAsar(count(asrCount));
        prefs.saveMaghrib(count(maghribCount));
        prefs.saveEsha(count(eshaCount));
        startActivity(new Intent(this, QazzaForum.class));
        // finish removes this form, so going back from the reopened tracker does not land here
        // again.
        finish();
    }

    /**
     * An empty field counts as 0.
     */
    public static int count(EditText field) {
        String text = field.getText().toString();
        // Text that is not an int, such as "4a" or "99999999999", makes parseInt throw
        // NumberFormatException. A leading minus parses to a negative count.
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }
}
