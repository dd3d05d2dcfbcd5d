/*
 * Builds the start screen at run time. onCreate first starts an asynchronous native-ad load whose
 * callback goes to a NativeAdListener given this activity. It then adds one Button to
 * layout_sections for each SECTIONS entry, labelled with the section_names string at the same
 * index. Each button starts the activity class captured for it. Buttons are found by child index
 * elsewhere, so the order of SECTIONS is the order of the buttons and of their labels.
 */
package com.lansavia.calmqibla.Quran;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.lansavia.calmqibla.Dua.DalvavexListActivity;
import com.lansavia.calmqibla.Names.Name_MainActivity;
import com.lansavia.calmqibla.Qazza.Esteemd_every_namaz;
import com.lansavia.calmqibla.Qazza.QazzaForum;
import com.lansavia.calmqibla.R;
import com.lansavia.calmqibla.Schedulizer.SchedulizerActivity;
import com.lansavia.calmqibla.Tajweed.TajweedIndex;
import com.lansavia.calmqibla.ZakatCalculator.ZakatMain;
import com.lansavia.calmqibla.sixKalmas.KalmasActivity;

import app.quran.NativeAdListener;

/**
 * The start screen: one button per section, above a native ad that shows only once one arrives.
 */
public class QuranIndex extends AppCompatActivity {

    /**
     * Both views are looked up before the ad request is sent, so they are already set when the
     * listener built with this activity is created.
     */
    public View rootLayout;
    public TemplateView adTemplate;

    /**
     * The screen each button opens, in the order of the section_names array.
     */
    public static final Class<?>[] SECTIONS = {
            Main2Activity.class,
            SurahUrduActivity.class,
            Name_MainActivity.class,
            DalvavexListActivity.class,
            KalmasActivity.class,
            TajweedIndex.class,
            com.lansavia.calmqibla.ZakarMasail.Main2Activity.class,
            ZakatMain.class,
            QazzaForum.class,
            Esteemd_every_namaz.class,
            SchedulizerActivity.class,
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quran_index);

        rootLayout = findViewById(R.id.rootLayout);
        adTemplate = findViewById(R.id.adTemplate);
        // loadAd returns at once; the buttons below are built without waiting for an ad.
        new AdLoader.Builder(this, getString(R.string.admob_nativeadvance_id))
                .forNativeAd(new NativeAdListener(this)).build()
                .loadAd(new AdRequest.Builder().build());

        LinearLayout sections = findViewById(R.id.layout_sections);
        // names needs at least SECTIONS.length entries, or names[i] throws
        // ArrayIndexOutOfBoundsException; any extra names are ignored.
        String[] names = getResources().getStringArray(R.array.section_names);
        for (int i = 0; i < SECTIONS.length; i++) {
            // A fresh final local on each pass, so each anonymous listener captures its own class
            // and not a shared loop variable.
            final Class<?> section = SECTIONS[i];
            Button button = new Button(this);
            button.setText(names[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(QuranIndex.this, section));
                }
            });
            // Appended in loop order, so child i of layout_sections opens SECTIONS[i];
            // Screens.openFromLauncher relies on this index.
            sections.addView(button);
        }
    }
}
