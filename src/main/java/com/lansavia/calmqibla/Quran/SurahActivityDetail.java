/*
 * Shows the ayat of one surah in a vertical list and restores the reader's last saved spot.
 * onCreate splits the "surah_name" intent extra into a display name and a preferences key. It
 * reads a stored "position" from a preferences file named by that key, requests a scroll, and then
 * calls loadSurah. loadSurah maps the display name to a bundled XML asset, reads ayat from it with
 * AyatXmlParser, puts a Bismillah row in front, and hands the list and the same key to
 * SurahDetailAdapter. The scroll is requested before the adapter exists, so it only takes effect
 * at the list's first layout after loading.
 */
package com.lansavia.calmqibla.Quran;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.lansavia.calmqibla.R;

import d.c.a.i.adapter.SurahDetailAdapter;
import d.c.a.i.model.Ayat;
import d.c.a.i.prefs.AyatXmlParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Activity state lives in public fields. prefsKey is set in onCreate before loadSurah runs,
 * because loadSurah passes it to the adapter.
 */
public class SurahActivityDetail extends AppCompatActivity {

    public TextView titleView;
    public RecyclerView recyclerView;
    /**
     * Holds the stored row to resume at. A value of -1 from the preferences means nothing was
     * saved for this surah.
     */
    public int lastPosition = 0;
    public SurahDetailAdapter adapter;
    /**
     * fullSurahName is the raw extra. surahName is its first comma-separated part, used as the
     * title and as the asset lookup key. prefsKey is its first two parts joined again by a comma.
     */
    public String surahName,fullSurahName,prefsKey;
    public SharedPreferences prefs;
    /**
     * Order matters here: views are found, the extra is parsed, the list is configured and the
     * last position is requested, and only then is the surah loaded, since loadSurah needs
     * prefsKey.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surah_detail);

        titleView = findViewById(R.id.tv_surah_detail_Title);
        recyclerView = findViewById(R.id.recyclerView_surah_detail);

        fullSurahName = getIntent().getStringExtra("surah_name");
        // The extra must contain at least one comma. With no comma, arr has one element and arr[1]
        // throws; a missing extra makes split throw on null. For an extra "Yusuf,12,x", surahName
        // is "Yusuf" and prefsKey is "Yusuf,12"; anything after the second part is ignored.
        String[] arr = fullSurahName.split(",");
        surahName = arr[0];
        prefsKey = arr[0] + "," + arr[1];


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Fixed size tells RecyclerView that changes to the adapter's content do not resize the
        // list view itself, so it can skip relaying out the parent.
        recyclerView.setHasFixedSize(true);
        titleView.setText(surahName);

        // Each surah gets its own preferences file named by prefsKey, so a "position" stored for
        // one surah never overwrites another surah's.
        prefs = getSharedPreferences(prefsKey,MODE_PRIVATE);

        // Row 0 is the Bismillah row that loadSurah inserts, so a saved 0 and the -1 default both
        // count as no last position: the list starts at the top and no toast appears. A saved 5
        // requests row 5. LinearLayoutManager keeps that pending position and applies it at the
        // next layout, which comes after the adapter is attached.
        lastPosition = prefs.getInt("position",-1);
        if(lastPosition >0){
            layoutManager.scrollToPosition(lastPosition);
            Toast.makeText(this, "This is your Last Read position", Toast.LENGTH_SHORT).show();
        }

        // An IOException while opening or closing the asset is only logged. The activity stays
        // open with its title and an empty list.
        try {
            loadSurah(surahName);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * The asset is chosen by an exact, case-sensitive match on the name, including spaces and
     * apostrophes, so the first part of the extra must equal one of these case labels. A null name
     * makes the switch throw NullPointerException, and a name with no matching label leaves is
     * null. If a listed asset is absent, getAssets().open throws IOException before the try block
     * below, so the exception reaches onCreate's catch.
     */
    public final void loadSurah(String name) throws IOException {
        InputStream is =null;
        switch (name){
            case "Al-Fatiha":
                is = getAssets().open("fatiha.xml");
                break;
            case "Al-Baqara":
                is = getAssets().open("Baqara.xml");
                break;
            case "Al Imran":
                is = getAssets().open("imran.xml");
                break;
            case "An-Nisa'":
                is = getAssets().open("nisa.xml");
                break;
            case "Al-Ma'ida":
                is = getAssets().open("Maida.xml");
                break;
            case "Al-An'am":
                is = getAssets().open("anam.xml");
                break;
            case "Al-A'raf":
                is = getAssets().open("araf.xml");
                break;
            case "Al-Anfal":
                is = getAssets().open("anfal.xml");
                break;
            case "At-Tawba":
                is = getAssets().open("tawba.xml");
                break;
            case "Yunus":
                is = getAssets().open("Yunus.xml");
                break;
            case "Hud":
                is = getAssets().open("hud.xml");
                break;
            case "Yusuf":
                is = getAssets().open("yusuf.xml");
                break;
            case "Ar-Ra'd":
                is = getAssets().open("Arra.xml");
                break;
            case "Ibrahim":
                is = getAssets().open("ibrahim.xml");
                break;
            case "Al-Hijr":
                is = getAssets().open("hijr.xml");
                break;
            case "An-Nahl":
                is = getAssets().open("nahl.xml");
                break;
            case "Al-Isra'":
                is = getAssets().open("isra.xml");
                break;
            case "Al-Kahf":
                is = getAssets().open("kahf.xml");
                break;
            case "Maryam":
                is = getAssets().open("maryam.xml");
                break;
            case "Ta-Ha":
                is = getAssets().open("taha.xml");
                break;
            case "Al-Anbiya'":
                is = getAssets().open("anbiya.xml");
                break;
            case "Al-Hajj":
                is = getAssets().open("hajj.xml");
                break;
            case "Al-Mu'minoon":
                is = getAssets().open("muminoon.xml");
                break;
            case "An-Nur":
                is = getAssets().open("nur.xml");
                break;
            case "Al-Furqan":
                is = getAssets().open("furqan.xml");
                break;
            case "Ash-Shu'ara":
                is = getAssets().open("ashshu.xml");
                break;
            case "An-Naml":
                is = getAssets().open("naml.xml");
                break;
            case "Al-Qasas":
                is = getAssets().open("qasas.xml");
                break;
            case "Al-Ankabut":
                is = getAssets().open("ankabut.xml");
                break;
            case "Ar-Rum":
                is = getAssets().open("arrum.xml");
                break;
            case "Luqman":
                is = getAssets().open("luqman.xml");
                break;
            case "As-Sajda":
                is = getAssets().open("sajda.xml");
                break;
            case "Al-Ahzab":
                is = getAssets().open("ahzab.xml");
                break;
            case "Saba'":
                is = getAssets().open("saba.xml");
                break;
            case "Fatir":
                is = getAssets().open("fatir.xml");
                break;
            // Example: "Ya Seen" selects yaseen.xml. Asset file names follow no single pattern of
            // case or spelling, so each label needs its own entry.
            case "Ya Seen":
                is = getAssets().open("yaseen.xml");
                break;
            case "As-Saffat":
                is = getAssets().open("saffat.xml");
                break;
            case "Sad":
                is = getAssets().open("sad.xml");
                break;
            case "Az-Zumar":
                is = getAssets().open("azzumar.xml");
                break;
            case "Ghafir":
                is = getAssets().open("ghafir.xml");
                break;
            case "Fussilat":
                is = getAssets().open("fussilat.xml");
                break;
            case "Ash-Shura":
                is = getAssets().open("ashshura.xml");
                break;
            case "Az-Zukhruf":
                is = getAssets().open("zukhruf.xml");
                break;
            case "Ad-Dukhan":
                is = getAssets().open("dukhan.xml");
                break;
            case "Al-Jathiya":
                is = getAssets().open("jathiya.xml");
                break;
            case "Al-Ahqaf":
                is = getAssets().open("ahqaf.xml");
                break;
            case "Muhammad":
                is = getAssets().open("muhammad.xml");
                break;
            case "Al-Fath":
                is = getAssets().open("fath.xml");
                break;
            case "Al-Hujurat":
                is = getAssets().open("hujurat.xml");
                break;
            case "Qaf":
                is = getAssets().open("qaf.xml");
                break;
            case "Adh-Dhariyat":
                is = getAssets().open("adhdhariyat.xml");
                break;
            case "At-Tur":
                is = getAssets().open("attur.xml");
                break;
            case "An-Najm":
                is = getAssets().open("Annajm.xml");
                break;
            case "Al-Qamar":
                is = getAssets().open("qamar.xml");
                break;
            case "Ar-Rahman":
                is = getAssets().open("rahman.xml");
                break;
            case "Al-Waqi'a":
                is = getAssets().open("waqi.xml");
                break;
            case "Al-Hadid":
                is = getAssets().open("hadid.xml");
                break;
            case "Al-Mujadila":
                is = getAssets().open("mujadila.xml");
                break;
            case "Al-Hashr":
                is = getAssets().open("hashr.xml");
                break;
            case "Al-Mumtahina":
                is = getAssets().open("mumtahina.xml");
                break;
            case "As-Saff":
                is = getAssets().open("saff.xml");
                break;
            case "Al-Jumu'a":
                is = getAssets().open("aljumu.xml");
                break;
            case "Al-Munafiqun":
                is = getAssets().open("munafiqun.xml");
                break;
            case "At-Taghabun":
                is = getAssets().open("taghabun.xml");
                break;
            case "At-Talaq":
                is = getAssets().open("talaq.xml");
                break;
            case "At-Tahrim":
                is = getAssets().open("tahrim.xml");
                break;
            case "Al-Mulk":
                is = getAssets().open("mulk.xml");
                break;
            case "Al-Qalam":
                is = getAssets().open("qalam.xml");
                break;
            case "Al-Haqqa":
                is = getAssets().open("haqqa.xml");
                break;
            case "Al-Ma'arij":
                is = getAssets().open("alma.xml");
                break;
            case "Nuh":
                is = getAssets().open("nuh.xml");
                break;
            case "Al-Jinn":
                is = getAssets().open("jinn.xml");
                break;
            case "Al-Muzzammil":
                is = getAssets().open("muzzammil.xml");
                break;
            case "Al-Muddathir":
                is = getAssets().open("muddathir.xml");
                break;
            case "Al-Qiyama":
                is = getAssets().open("qiyama.xml");
                break;
            case "Al-Insan":
                is = getAssets().open("insan.xml");
                break;
            case "Al-Mursalat":
                is = getAssets().open("mursalat.xml");
                break;
            case "An-Naba'":
                is = getAssets().open("naba.xml");
                break;
            case "An-Nazi'at":
                is = getAssets().open("nazi.xml");
                break;
            case "Abasa":
                is = getAssets().open("abasa.xml");
                break;
            case "At-Takwir":
                is = getAssets().open("takwir.xml");
                break;
            case "Al-Infitar":
                is = getAssets().open("infitar.xml");
                break;
            case "Al-Mutaffifeen":
                is = getAssets().open("mutaffifeen.xml");
                break;
            case "Al-Inshiqaq":
                is = getAssets().open("inshiqaq.xml");
                break;
            case "Al-Burooj":
                is = getAssets().open("burooj.xml");
                break;
            case "At-Tariq":
                is = getAssets().open("tariq.xml");
                break;
            case "Al-A'la":
                is = getAssets().open("alala.xml");
                break;
            case "Al-Ghashiya":
                is = getAssets().open("ghashiya.xml");
                break;
            case "Al-Fajr":
                is = getAssets().open("fajr.xml");
                break;
            case "Al-Balad":
                is = getAssets().open("balad.xml");
                break;
            case "Ash-Shams":
                is = getAssets().open("ashshams.xml");
                break;
            case "Al-Lail":
                is = getAssets().open("allai.xml");
                break;
            case "Ad-Dhuha":
                is = getAssets().open("addhuha.xml");
                break;
            case "Ash-Sharh":
                is = getAssets().open("sharh.xml");
                break;
            case "At-Teen":
                is = getAssets().open("atteen.xml");
                break;
            case "Al-Alaq":
                is = getAssets().open("alaq.xml");
                break;
            case "Al-Qadr":
                is = getAssets().open("qadr.xml");
                break;
            case "Al-Bayyina":
                is = getAssets().open("bayyina.xml");
                break;
            case "Az-Zalzala":
                is = getAssets().open("zalzala.xml");
                break;
            case "Al-'Adiyat":
                is = getAssets().open("adiyat.xml");
                break;
            case "Al-Qari'a":
                is = getAssets().open("alqari.xml");
                break;
            case "At-Takathur":
                is = getAssets().open("takathur.xml");
                break;
            case "Al-'Asr":
                is = getAssets().open("asr.xml");
                break;
            case "Al-Humaza":
                is = getAssets().open("humaza.xml");
                break;
            case "Al-Feel":
                is = getAssets().open("alfeel.xml");
                break;
            case "Quraysh":
                is = getAssets().open("quraysh.xml");
                break;
            case "Al-Ma'oon":
                is = getAssets().open("almaoon.xml");
                break;
            case "Al-Kawthar":
                is = getAssets().open("kawthar.xml");
                break;
            case "Al-Kafiroon":
                is = getAssets().open("kafiroon.xml");
                break;
            case "An-Nasr":
                is = getAssets().open("nasr.xml");
                break;
            case "Al-Masad":
                is = getAssets().open("masad.xml");
                break;
            case "Al-Ikhlas":
                is = getAssets().open("ikhlas.xml");
                break;
            case "Al-Falaq":
                is = getAssets().open("falaq.xml");
                break;
            case "An-Nas":
                is = getAssets().open("nas.xml");
                break;
        }


        try {
            // A fresh factory and parser are created on every call, and nothing is cached between
            // surahs.
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            // Namespace processing is off, so tags are reported by their raw names exactly as
            // written in the asset.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            // A null encoding lets the parser detect the encoding from the stream and its XML
            // declaration.
            parser.setInput(is, null);
            // The returned list is changed in place by the next steps, so it must accept
            // insertion.
            final ArrayList<Ayat> parsedAyats =  AyatXmlParser.getInstance().parseAyats(parser);
            // A placeholder Ayat with only its text set is inserted at index 0, so every parsed
            // entry shifts down one place: the first parsed ayah moves from index 0 to index 1,
            // and the Bismillah row is always first.
            Ayat bm =new Ayat();
            bm.text = getString(R.string.bismallah_arabic);
            parsedAyats.add(0,bm);
            // The adapter gets the same prefsKey used to read "position", which ties it to this
            // surah's preferences file.
            adapter = new SurahDetailAdapter(this,parsedAyats,prefsKey);
            // Attaching the adapter leads to the layout that applies the scroll requested in
            // onCreate.
            recyclerView.setAdapter(adapter);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        } finally {
            // The stream is closed on every path out of the try. A failure in close itself
            // propagates as IOException to the caller.
            if (is != null) is.close();
        }
    }
}
