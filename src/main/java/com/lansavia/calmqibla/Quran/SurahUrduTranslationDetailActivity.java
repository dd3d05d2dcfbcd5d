/*
 * Shows one surah as a vertical list that pairs each verse with its Urdu translation, read from
 * bundled XML assets. onCreate reads the Arabic surah name from the intent extra "surah_name" and
 * shows it as the title. It then opens a preferences file named after that surah to jump back to a
 * saved "position", and calls loadSurah. loadSurah maps the name to a pair of asset names, hands
 * the Urdu stream to loadUrduVerses, and then builds a TranslationAdapter from the ayats and
 * translatedAyats fields. Both loaders parse through AyatXmlParser and put a bismillah line at
 * index 0 of their list, so the lists must be filled before the adapter is built from them.
 */
package com.lansavia.calmqibla.Quran;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.lansavia.calmqibla.R;

import app.util.text.TextHelpers;
import d.c.a.i.adapter.TranslationAdapter;
import d.c.a.i.model.Ayat;
import d.c.a.i.prefs.AyatXmlParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * An activity representing a single Surah for Urdu Translation.
 */
public class SurahUrduTranslationDetailActivity extends AppCompatActivity {

    /**
     * Arabic surah name from the intent; it serves as the title text, the preferences file name,
     * the switch key in loadSurah and the chapter name given to the adapter.
     */
    public String surahTitle;
    /**
     * Vertical verse list; it gets its layout manager in onCreate and its adapter only at the end
     * of loadSurah.
     */
    public RecyclerView recyclerView;
    public TextView surahTitleTextView;
    /**
     * Arabic verses as filled by loadArabicVerses, with the Arabic bismillah at index 0; handed to
     * the adapter as its first list.
     */
    public ArrayList<Ayat> ayats;
    /**
     * Urdu verses as filled by loadUrduVerses, with the Urdu bismillah at index 0; it keeps its
     * previous value when a parse fails or no switch case matches.
     */
    public ArrayList<Ayat> translatedAyats;
    /**
     * Preferences file named after the current surah, so each surah keeps its own "position" key
     * apart from the others.
     */
    public SharedPreferences surahPreferences;
    /**
     * Rebuilt on every loadSurah call, so a later call replaces the adapter the list shows.
     */
    public TranslationAdapter translationAdapter;

    /**
     * Layout key passed unchanged to every TranslationAdapter this activity builds.
     */
    private static final String LAYOUT = "urdu_translation";

    /**
     * Order matters here: views are looked up only after setContentView, the list gets its layout
     * manager before any scroll request, and the surah title is read before it names the
     * preferences file and drives loadSurah.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surah_urdu_translation_detail);

        // findViewById finds these views only in the layout set just above; calling it before
        // setContentView would yield null.
        recyclerView = this.findViewById(R.id.recyclerView_surah_urdu_trans);
        surahTitleTextView = this.findViewById(R.id.tv_surah_title_urdu_trans);

        // Vertical and not reversed, so item 0 (the bismillah header) sits at the top and later
        // verses follow downward.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL
                , false);
        // RecyclerView lays out no items without a layout manager, so this is set before the
        // scroll request and before loadSurah attaches the adapter.
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter content changes won't change its own size, which lets it
        // skip some layout passes.
        recyclerView.setHasFixedSize(true);

        // The value must equal one of loadSurah's case labels character for character for any
        // verses to load; it is reused as the title, the preferences file name and the adapter's
        // chapter name.
        surahTitle = getIntent().getStringExtra("surah_name");
        surahTitleTextView.setText(surahTitle);
        // MODE_PRIVATE keeps the file to this app; because the file name is the surah title
        // itself, two different titles never share a saved position.
        surahPreferences = this.getSharedPreferences(surahTitle, Context.MODE_PRIVATE);
        // -1 is the default returned when no position has been saved for this surah yet.
        int sharedScrollPosition = surahPreferences.getInt("position", -1);
        // Only a positive position scrolls and shows the toast: -1 (nothing saved) and 0 (already
        // the top row) both skip it. Example: a saved 12 scrolls the list so row 12 is shown and
        // the toast appears.
        if (sharedScrollPosition > 0) {
            recyclerView.scrollToPosition(sharedScrollPosition);
            // The toast appears before the verses load, whether or not loading then succeeds.
            Toast.makeText(this, "This is your Last Read Position", Toast.LENGTH_SHORT).show();
        }
        // An IOException here, such as an asset that cannot be opened, is only printed; it skips
        // the adapter setup at the end of loadSurah, so the activity stays open with its title and
        // no adapter on the list.
        try {
            loadSurah(surahTitle);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the asset pair for chapterName, parses the Urdu file into translatedAyats through
     * loadUrduVerses, then builds a fresh TranslationAdapter from ayats, translatedAyats,
     * chapterName and LAYOUT and sets it on the list. Matching uses String equality, so
     * chapterName must be non-null, since a switch on a null String throws NullPointerException.
     * An IOException from opening the Urdu asset leaves this method before the adapter step runs.
     */
    public final void loadSurah(String chapterName) throws IOException {

        AssetManager assetManager;
        InputStream urduVerseStream;
        // Each case gets the asset manager for the Surah's Arabic file and opens its Urdu translation.
        switch (chapterName) {
            // Labels are the Arabic surah names in exact spelling, including hamza forms such as أ
            // and إ and the definite article; a name written with another letter form falls
            // through to default. The trailing number is the surah's order.
            case "الفاتحة":  // 1
                assetManager = TextHelpers.loadAsset(this, "fatiha.xml");
                urduVerseStream = assetManager.open("faitha_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            // Worked trace: for "البقرة", TextHelpers.loadAsset is given "Baqara.xml" and returns
            // an AssetManager, that manager opens "Baqara_urdu.xml", and loadUrduVerses parses and
            // closes the stream. Asset paths are matched with their exact letter case, so the
            // capital B in both names must stay.
            case "البقرة":  // 2
                assetManager = TextHelpers.loadAsset(this, "Baqara.xml");
                urduVerseStream = assetManager.open("Baqara_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            // This label holds a space between its two words, so the incoming name must carry that
            // same single space to match.
            case "آل عمران":    // 3
                assetManager = TextHelpers.loadAsset(this, "imran.xml");
                urduVerseStream = assetManager.open("imran_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "النساء":  // 4
                assetManager = TextHelpers.loadAsset(this, "nisa.xml");
                urduVerseStream = assetManager.open("nisa_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "المائدة": // 5
                assetManager = TextHelpers.loadAsset(this, "Maida.xml");
                urduVerseStream = assetManager.open("Maida_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الأنعام":  // 6
                assetManager = TextHelpers.loadAsset(this, "anam.xml");
                urduVerseStream = assetManager.open("anam_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الأعراف":  // 7
                assetManager = TextHelpers.loadAsset(this, "araf.xml");
                urduVerseStream = assetManager.open("araf_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الأنفال":  // 8
                assetManager = TextHelpers.loadAsset(this, "anfal.xml");
                urduVerseStream = assetManager.open("anfal_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "التوبة":  // 9
                assetManager = TextHelpers.loadAsset(this, "tawba.xml");
                urduVerseStream = assetManager.open("tawba_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "يونس":    // 10
                assetManager = TextHelpers.loadAsset(this, "Yunus.xml");
                urduVerseStream = assetManager.open("Yunus_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "هود": // 11
                assetManager = TextHelpers.loadAsset(this, "hud.xml");
                urduVerseStream = assetManager.open("hud_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "يوسف": // 12
                assetManager = TextHelpers.loadAsset(this, "yusuf.xml");
                urduVerseStream = assetManager.open("yusuf_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الرعد": // 13
                assetManager = TextHelpers.loadAsset(this, "Arra.xml");
                urduVerseStream = assetManager.open("Arra_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "إبراهيم": // 14
                assetManager = TextHelpers.loadAsset(this, "ibrahim.xml");
                urduVerseStream = assetManager.open("ibrahim_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الحجر": // 15
                assetManager = TextHelpers.loadAsset(this, "hijr.xml");
                urduVerseStream = assetManager.open("hijr_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "النحل": // 16
                assetManager = TextHelpers.loadAsset(this, "nahl.xml");
                urduVerseStream = assetManager.open("nahl_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الإسراء": // 17
                assetManager = TextHelpers.loadAsset(this, "isra.xml");
                urduVerseStream = assetManager.open("isra_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الكهف": // 18
                assetManager = TextHelpers.loadAsset(this, "kahf.xml");
                urduVerseStream = assetManager.open("kahf_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "مريم": // 19
                assetManager = TextHelpers.loadAsset(this, "maryam.xml");
                urduVerseStream = assetManager.open("maryam_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "طه": // 20
                assetManager = TextHelpers.loadAsset(this, "taha.xml");
                urduVerseStream = assetManager.open("taha_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الأنبياء": // 21
                assetManager = TextHelpers.loadAsset(this, "anbiya.xml");
                urduVerseStream = assetManager.open("anbiya_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الحج": // 22
                assetManager = TextHelpers.loadAsset(this, "hajj.xml");
                urduVerseStream = assetManager.open("hajj_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "المؤمنون": // 23
                assetManager = TextHelpers.loadAsset(this, "muminoon.xml");
                urduVerseStream = assetManager.open("muminoon_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "النور": // 24
                assetManager = TextHelpers.loadAsset(this, "nur.xml");
                urduVerseStream = assetManager.open("nur_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الفرقان": // 25
                assetManager = TextHelpers.loadAsset(this, "furqan.xml");
                urduVerseStream = assetManager.open("furqan_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الشعراء": // 26
                assetManager = TextHelpers.loadAsset(this, "ashshu.xml");
                urduVerseStream = assetManager.open("ashshu_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "النمل": // 27
                assetManager = TextHelpers.loadAsset(this, "naml.xml");
                urduVerseStream = assetManager.open("naml_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "القصص": // 28
                assetManager = TextHelpers.loadAsset(this, "qasas.xml");
                urduVerseStream = assetManager.open("qasas_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "العنكبوت": // 29
                assetManager = TextHelpers.loadAsset(this, "ankabut.xml");
                urduVerseStream = assetManager.open("ankabut_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الروم": // 30
                assetManager = TextHelpers.loadAsset(this, "arrum.xml");
                urduVerseStream = assetManager.open("arrum_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "لقمان": // 31
                assetManager = TextHelpers.loadAsset(this, "luqman.xml");
                urduVerseStream = assetManager.open("luqman_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "السجدة": // 32
                assetManager = TextHelpers.loadAsset(this, "sajda.xml");
                urduVerseStream = assetManager.open("sajda_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الأحزاب": // 33
                assetManager = TextHelpers.loadAsset(this, "ahzab.xml");
                urduVerseStream = assetManager.open("ahzab_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "سبأ": // 34
                assetManager = TextHelpers.loadAsset(this, "saba.xml");
                urduVerseStream = assetManager.open("saba_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "فاطر": // 35
                assetManager = TextHelpers.loadAsset(this, "fatir.xml");
                urduVerseStream = assetManager.open("fatir_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "يس": // 36
                assetManager = TextHelpers.loadAsset(this, "yaseen.xml");
                urduVerseStream = assetManager.open("yaseen_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الصافات": // 37
                assetManager = TextHelpers.loadAsset(this, "saffat.xml");
                urduVerseStream = assetManager.open("saffat_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            // A one-letter label, like the one for surah 50 further down; it matches only that
            // exact one-character string.
            case "ص": // 38
                assetManager = TextHelpers.loadAsset(this, "sad.xml");
                urduVerseStream = assetManager.open("sad_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الزمر": // 39
                assetManager = TextHelpers.loadAsset(this, "azzumar.xml");
                urduVerseStream = assetManager.open("azzumar_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "غافر": // 40
                assetManager = TextHelpers.loadAsset(this, "ghafir.xml");
                urduVerseStream = assetManager.open("ghafir_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "فصلت": // 41
                assetManager = TextHelpers.loadAsset(this, "fussilat.xml");
                urduVerseStream = assetManager.open("fussilat_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الشورى": // 42
                assetManager = TextHelpers.loadAsset(this, "ashshura.xml");
                urduVerseStream = assetManager.open("ashshura_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الزخرف": // 43
                assetManager = TextHelpers.loadAsset(this, "zukhruf.xml");
                urduVerseStream = assetManager.open("zukhruf_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الدخان": // 44
                assetManager = TextHelpers.loadAsset(this, "dukhan.xml");
                urduVerseStream = assetManager.open("dukhan_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الجاثية": // 45
                assetManager = TextHelpers.loadAsset(this, "jathiya.xml");
                urduVerseStream = assetManager.open("jathiya_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الأحقاف":  // 46
                assetManager = TextHelpers.loadAsset(this, "ahqaf.xml");
                urduVerseStream = assetManager.open("ahqaf_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "محمد":  // 47
                assetManager = TextHelpers.loadAsset(this, "muhammad.xml");
                urduVerseStream = assetManager.open("muhammad_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الفتح":  // 48
                assetManager = TextHelpers.loadAsset(this, "fath.xml");
                urduVerseStream = assetManager.open("fath_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الحجرات":  // 49
                assetManager = TextHelpers.loadAsset(this, "hujurat.xml");
                urduVerseStream = assetManager.open("hujurat_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "ق":  // 50
                assetManager = TextHelpers.loadAsset(this, "qaf.xml");
                urduVerseStream = assetManager.open("qaf_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الذاريات":  // 51
                assetManager = TextHelpers.loadAsset(this, "adhdhariyat.xml");
                urduVerseStream = assetManager.open("adhdhariyat_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الطور":  // 52
                assetManager = TextHelpers.loadAsset(this, "attur.xml");
                urduVerseStream = assetManager.open("attur_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "النجم":  // 53
                assetManager = TextHelpers.loadAsset(this, "Annajm.xml");
                urduVerseStream = assetManager.open("Annajm_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "القمر":  // 54
                assetManager = TextHelpers.loadAsset(this, "qamar.xml");
                urduVerseStream = assetManager.open("qamar_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الرحمن":  // 55
                assetManager = TextHelpers.loadAsset(this, "rahman.xml");
                urduVerseStream = assetManager.open("rahman_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الواقعة":  // 56
                assetManager = TextHelpers.loadAsset(this, "waqi.xml");
                urduVerseStream = assetManager.open("waqi_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الحديد":  // 57
                assetManager = TextHelpers.loadAsset(this, "hadid.xml");
                urduVerseStream = assetManager.open("hadid_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "المجادلة":  // 58
                assetManager = TextHelpers.loadAsset(this, "mujadila.xml");
                urduVerseStream = assetManager.open("mujadila_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الحشر":  // 59
                assetManager = TextHelpers.loadAsset(this, "hashr.xml");
                urduVerseStream = assetManager.open("hashr_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الممتحنة":  // 60
                assetManager = TextHelpers.loadAsset(this, "mumtahina.xml");
                urduVerseStream = assetManager.open("mumtahina_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الصف":  // 61
                assetManager = TextHelpers.loadAsset(this, "saff.xml");
                urduVerseStream = assetManager.open("saff_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الجمعة":  // 62
                assetManager = TextHelpers.loadAsset(this, "aljumu.xml");
                urduVerseStream = assetManager.open("aljumu_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "المنافقون":  // 63
                assetManager = TextHelpers.loadAsset(this, "munafiqun.xml");
                urduVerseStream = assetManager.open("munafiqun_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "التغابن":  // 64
                assetManager = TextHelpers.loadAsset(this, "taghabun.xml");
                urduVerseStream = assetManager.open("taghabun_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الطلاق":  // 65
                assetManager = TextHelpers.loadAsset(this, "talaq.xml");
                urduVerseStream = assetManager.open("talaq_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "التحريم":  // 66
                assetManager = TextHelpers.loadAsset(this, "tahrim.xml");
                urduVerseStream = assetManager.open("tahrim_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الملك":  // 67
                assetManager = TextHelpers.loadAsset(this, "mulk.xml");
                urduVerseStream = assetManager.open("mulk_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "القلم":  // 68
                assetManager = TextHelpers.loadAsset(this, "qalam.xml");
                urduVerseStream = assetManager.open("qalam_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الحاقة":  // 69
                assetManager = TextHelpers.loadAsset(this, "haqqa.xml");
                urduVerseStream = assetManager.open("haqqa_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "المعارج":  // 70
                assetManager = TextHelpers.loadAsset(this, "alma.xml");
                urduVerseStream = assetManager.open("alma_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "نوح":  // 71
                assetManager = TextHelpers.loadAsset(this, "nuh.xml");
                urduVerseStream = assetManager.open("nuh_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الجن":  // 72
                assetManager = TextHelpers.loadAsset(this, "jinn.xml");
                urduVerseStream = assetManager.open("jinn_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "المزمل":  // 73
                assetManager = TextHelpers.loadAsset(this, "muzzammil.xml");
                urduVerseStream = assetManager.open("muzzammil_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "المدثر":  // 74
                assetManager = TextHelpers.loadAsset(this, "muddathir.xml");
                urduVerseStream = assetManager.open("muddathir_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "القيامة":  // 75
                assetManager = TextHelpers.loadAsset(this, "qiyama.xml");
                urduVerseStream = assetManager.open("qiyama_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الإنسان":  // 76
                assetManager = TextHelpers.loadAsset(this, "insan.xml");
                urduVerseStream = assetManager.open("insan_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "المرسلات":  // 77
                assetManager = TextHelpers.loadAsset(this, "mursalat.xml");
                urduVerseStream = assetManager.open("mursalat_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "النبأ":  // 78
                assetManager = TextHelpers.loadAsset(this, "naba.xml");
                urduVerseStream = assetManager.open("naba_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "النازعات":  // 79
                assetManager = TextHelpers.loadAsset(this, "nazi.xml");
                urduVerseStream = assetManager.open("nazi_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "عبس":  // 80
                assetManager = TextHelpers.loadAsset(this, "abasa.xml");
                urduVerseStream = assetManager.open("abasa_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "التكوير":  // 81
                assetManager = TextHelpers.loadAsset(this, "takwir.xml");
                urduVerseStream = assetManager.open("takwir_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الإنفطار":  // 82
                assetManager = TextHelpers.loadAsset(this, "infitar.xml");
                urduVerseStream = assetManager.open("infitar_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "المطففين":  // 83
                assetManager = TextHelpers.loadAsset(this, "mutaffifeen.xml");
                urduVerseStream = assetManager.open("mutaffifeen_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الإنشقاق":  // 84
                assetManager = TextHelpers.loadAsset(this, "inshiqaq.xml");
                urduVerseStream = assetManager.open("inshiqaq_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "البروج":  // 85
                assetManager = TextHelpers.loadAsset(this, "burooj.xml");
                urduVerseStream = assetManager.open("burooj_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الطارق":  // 86
                assetManager = TextHelpers.loadAsset(this, "tariq.xml");
                urduVerseStream = assetManager.open("tariq_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الأعلى":  // 87
                assetManager = TextHelpers.loadAsset(this, "alala.xml");
                urduVerseStream = assetManager.open("alala_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الغاشية":  // 88
                assetManager = TextHelpers.loadAsset(this, "ghashiya.xml");
                urduVerseStream = assetManager.open("ghashiya_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الفجر":  // 89
                assetManager = TextHelpers.loadAsset(this, "fajr.xml");
                urduVerseStream = assetManager.open("fajr_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "البلد":  // 90
                assetManager = TextHelpers.loadAsset(this, "balad.xml");
                urduVerseStream = assetManager.open("balad_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الشمس":  // 91
                assetManager = TextHelpers.loadAsset(this, "ashshams.xml");
                urduVerseStream = assetManager.open("ashshams_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الليل":  // 92
                assetManager = TextHelpers.loadAsset(this, "allai.xml");
                urduVerseStream = assetManager.open("allai_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الضحى":  // 93
                assetManager = TextHelpers.loadAsset(this, "addhuha.xml");
                urduVerseStream = assetManager.open("addhuha_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الشرح":  // 94
                assetManager = TextHelpers.loadAsset(this, "sharh.xml");
                urduVerseStream = assetManager.open("sharh_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "التين":  // 95
                assetManager = TextHelpers.loadAsset(this, "atteen.xml");
                urduVerseStream = assetManager.open("atteen_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "العلق":  // 96
                assetManager = TextHelpers.loadAsset(this, "alaq.xml");
                urduVerseStream = assetManager.open("alaq_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "القدر":  // 97
                assetManager = TextHelpers.loadAsset(this, "qadr.xml");
                urduVerseStream = assetManager.open("qadr_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "البينة":  // 98
                assetManager = TextHelpers.loadAsset(this, "bayyina.xml");
                urduVerseStream = assetManager.open("bayyina_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الزلزلة":  // 99
                assetManager = TextHelpers.loadAsset(this, "zalzala.xml");
                urduVerseStream = assetManager.open("zalzala_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "العاديات":  // 100
                assetManager = TextHelpers.loadAsset(this, "adiyat.xml");
                urduVerseStream = assetManager.open("adiyat_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "القارعة":  // 101
                assetManager = TextHelpers.loadAsset(this, "alqari.xml");
                urduVerseStream = assetManager.open("alqari_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "التكاثر":  // 102
                assetManager = TextHelpers.loadAsset(this, "takathur.xml");
                urduVerseStream = assetManager.open("takathur_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "العصر":  // 103
                assetManager = TextHelpers.loadAsset(this, "asr.xml");
                urduVerseStream = assetManager.open("asr_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الهمزة":  // 104
                assetManager = TextHelpers.loadAsset(this, "humaza.xml");
                urduVerseStream = assetManager.open("humaza_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الفيل":  // 105
                assetManager = TextHelpers.loadAsset(this, "alfeel.xml");
                urduVerseStream = assetManager.open("alfeel_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "قريش":  // 106
                assetManager = TextHelpers.loadAsset(this, "quraysh.xml");
                urduVerseStream = assetManager.open("quraysh_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الماعون":  // 107
                assetManager = TextHelpers.loadAsset(this, "almaoon.xml");
                urduVerseStream = assetManager.open("almaoon_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الكوثر":  // 108
                assetManager = TextHelpers.loadAsset(this, "kawthar.xml");
                urduVerseStream = assetManager.open("kawthar_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الكافرون":  // 109
                assetManager = TextHelpers.loadAsset(this, "kafiroon.xml");
                urduVerseStream = assetManager.open("kafiroon_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "النصر":  // 110
                assetManager = TextHelpers.loadAsset(this, "nasr.xml");
                urduVerseStream = assetManager.open("nasr_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "المسد":  // 111
                assetManager = TextHelpers.loadAsset(this, "masad.xml");
                urduVerseStream = assetManager.open("masad_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الإخلاص":  // 112
                assetManager = TextHelpers.loadAsset(this, "ikhlas.xml");
                urduVerseStream = assetManager.open("ikhlas_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الفلق":  // 113
                assetManager = TextHelpers.loadAsset(this, "falaq.xml");
                urduVerseStream = assetManager.open("falaq_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            case "الناس":  // 114
                assetManager = TextHelpers.loadAsset(this, "nas.xml");
                urduVerseStream = assetManager.open("nas_urdu.xml");
                loadUrduVerses(urduVerseStream);
                break;
            // No case matched: nothing is opened or parsed, so ayats and translatedAyats keep
            // whatever they held, and the adapter below is still built from them.
            default:
                break;
        }
        // Built only after the switch so it sees the list the chosen case just filled; chapterName
        // and LAYOUT are passed straight through.
        translationAdapter = new TranslationAdapter(this, ayats,
                translatedAyats, chapterName, LAYOUT);
        // setAdapter replaces any adapter that an earlier loadSurah call set on the list.
        recyclerView.setAdapter(translationAdapter);
    }

    /**
     * =============================================================================================
     * Methods that make necessary calls to the XML parser to parse the Arabic Verses of Surah's,
     * which initializes an ArrayList that holds each Verse as an object.
     * =============================================================================================
     */
    public final void loadArabicVerses(InputStream inputStream) {
        // Any XmlPullParserException or IOException from parser creation, setup or parsing is
        // caught below, so this method never throws them; when parsing fails, ayats is not
        // reassigned.
        try {
            // A new parser on each call, so no parsing state carries over from one surah to the
            // next.
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            // With namespace processing off, element names are read exactly as written in the
            // file, prefixes included.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            // A null encoding lets the parser work out the encoding from the XML declaration or
            // byte-order mark.
            parser.setInput(inputStream, null);
            // Replaces ayats with the freshly parsed list in document order; the list must accept
            // inserts because the next lines add to it.
            ayats = AyatXmlParser.getInstance().parseAyats(parser);
            // A header Ayat whose only field set here is text, holding the Arabic bismillah string
            // resource.
            Ayat ayat = new Ayat();
            ayat.text = getString(R.string.bismallah_arabic);
            // Inserting at 0 shifts every parsed verse up by one: a file with 7 verses gives a
            // list of 8, with the file's first verse at index 1 and its last at index 7.
            ayats.add(0, ayat);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure, so the stream the caller opened is closed here; a
            // failure to close is printed and not rethrown.
            try { inputStream.close(); } catch (IOException e) { e.printStackTrace(); }
        }
    }

    /**
     * Parses one Urdu surah file into translatedAyats with the same parser setup as
     * loadArabicVerses, and puts the Urdu bismillah in front of it. The inputStream is closed
     * here.
     */
    public final void loadUrduVerses(InputStream inputStream) {
        // Same steps as loadArabicVerses but writing translatedAyats; keeping the two in step puts
        // a header at index 0 of both lists, so index n names the same verse in each when both
        // files hold the same number of verses.
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(inputStream, null);
            // translatedAyats is replaced only when parseAyats returns; if it throws, the previous
            // value stays.
            translatedAyats = AyatXmlParser.getInstance().parseAyats(parser);
            Ayat translatedAyat = new Ayat();
            // Uses the Urdu bismillah string resource so this header lines up with the Arabic one
            // at index 0.
            translatedAyat.text = getString(R.string.bismallah_urdu_trans);
            // Example: an Urdu file with 286 verses becomes a list of 287, with its first verse at
            // index 1 and its last at index 286.
            translatedAyats.add(0, translatedAyat);
        } catch (XmlPullParserException e) {
            // A malformed file is printed and swallowed; loadSurah then goes on to build the
            // adapter with translatedAyats unchanged.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // loadSurah opens each Urdu stream but never closes it, so this finally block is what
            // releases it, whether parsing succeeded or not.
            try { inputStream.close(); } catch (IOException e) { e.printStackTrace(); }
        }
    }
}
