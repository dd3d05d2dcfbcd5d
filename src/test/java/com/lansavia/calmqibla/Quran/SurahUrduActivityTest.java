/*
 * Robolectric tests for the Urdu translation path, where SurahUrduActivity lists 114 surahs with a
 * search box and a tapped row starts SurahUrduTranslationDetailActivity with the Arabic name alone
 * as its "surah_name" extra. The reader fills each row with a number, the Arabic ayah and its Urdu
 * translation, taken from two assets. It saves its position in a preferences file named by the
 * extra and in LastSeenPref, with "urdu_translation" as the source. The tests cover the list's
 * rows and filter, the reader's rows, saving and restoring, and that a saved 0 restores nothing.
 */
package com.lansavia.calmqibla.Quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.lansavia.calmqibla.APP;
import com.lansavia.calmqibla.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The Urdu translation (launcher "Urdu translation" -> SurahUrduActivity -> a row ->
 * SurahUrduTranslationDetailActivity); then the rules its list and reader rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SurahUrduActivityTest {

    /**
     * The extra and the preferences file name are the Arabic name only, so this reader and
     * SurahActivityDetail keep separate positions for the same surah.
     */
    private static final String FATIHA = "الفاتحة";

    @Before
    public void newAppRun() {
        // The static flag is cleared so each test starts like a new run of the app.
        APP.lastSeenDialogShown = false;
    }

    // ---- list and reader --------------------------------------------------------------------

    @Test
    public void urdu_listSearchReadAndComeBack() {
        SurahUrduActivity list = Screens.openFromLauncher(1, SurahUrduActivity.class);
        // The full list has 114 rows, each shown as number, English name and Arabic name, split
        // from one entry.
        assertEquals(114, list.recyclerView.getAdapter().getItemCount());
        assertEquals("1 | Al-Fatiha | الفاتحة", Screens.nameRows(list.recyclerView).get(0));
        List<String> end = Screens.lastNameRows(list.recyclerView);
        assertEquals("114 | An-Nas | الناس", end.get(end.size() - 1));

        // The keyboard is shown first, so its being hidden afterwards can only come from the
        // search action.
        InputMethodManager imm = (InputMethodManager) list.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(list.searchEditText, 0);
        // Upper-case input still finds Al-Fatiha, so matching ignores case.
        list.searchEditText.setText("FATIHA");
        list.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse("the search action hides the keyboard", shadowOf(imm).isSoftInputVisible());
        assertEquals(Collections.singletonList("1 | Al-Fatiha | الفاتحة"), Screens.nameRows(list.recyclerView));

        Screens.tapRow(list.recyclerView, 0);
        // peek leaves the intent queued for startNext, and its extra is only the Arabic half of
        // the list entry.
        assertEquals(FATIHA, shadowOf(list).peekNextStartedActivity().getStringExtra("surah_name"));
        SurahUrduTranslationDetailActivity reader =
                Screens.startNext(list, SurahUrduTranslationDetailActivity.class);
        assertEquals(FATIHA, reader.surahTitleTextView.getText().toString());
        // Each row is number, Arabic text and Urdu text. Row 1 pairs the Arabic bismillah with its
        // Urdu translation string, and the asset ayahs follow from row 2.
        assertEquals(Arrays.asList(
                "1 | " + reader.getString(R.string.bismallah_arabic) + " | " + reader.getString(R.string.bismallah_urdu_trans),
                "2 | Al-Fatiha, ayah 1 (placeholder) | Al-Fatiha, ayah 1, Urdu translation (placeholder)",
                "3 | Al-Fatiha, ayah 2 (placeholder) | Al-Fatiha, ayah 2, Urdu translation (placeholder)"),
                allRows(reader));
        assertNull("no restore on the first visit", ShadowToast.getTextOfLatestToast());

        assertEquals(2, prefs(FATIHA).getInt("position", -1));
        SharedPreferences lastSeen = prefs("LastSeenPref");
        assertEquals(2, lastSeen.getInt("pref_position", -1));
        assertEquals("urdu_translation", lastSeen.getString("pref_name", null));
        assertEquals(FATIHA, lastSeen.getString("surahTitle", null));

        // Started directly with the same Arabic extra the list sent, under the one-row-tall setup,
        // so a restore to row 2 shows as the first shown row.
        Screens.oneRowTallScreen();
        SurahUrduTranslationDetailActivity again = open(FATIHA);
        assertEquals(2, Screens.firstShown(again.recyclerView));
        // This reader's toast spells Position with a capital P, unlike the toast in
        // SurahActivityDetail.
        assertEquals("This is your Last Read Position", ShadowToast.getTextOfLatestToast());
    }

    // ---- the search filter ------------------------------------------------------------------

    @Test
    public void filter_matchNoMatchAndEmptyBox() {
        SurahUrduActivity list = Screens.openFromLauncher(1, SurahUrduActivity.class);

        // NAS matches An-Nasr and An-Nas in list order, so matching is by substring rather than by
        // whole name.
        list.searchEditText.setText("NAS");
        assertEquals(Arrays.asList("An-Nasr,النصر", "An-Nas,الناس"), list.adapter.names);
        assertEquals(View.GONE, list.emptyView.getVisibility());
        // An Arabic query also matches and the adapter holds whole entries, so both halves of each
        // entry are searched.
        list.searchEditText.setText("الكهف");
        assertEquals(Collections.singletonList("Al-Kahf,الكهف"), list.adapter.names);

        // With no match the adapter is empty and the empty view shows, while surahNames still
        // keeps all 114 as the source to filter from.
        list.searchEditText.setText("xyz");
        assertEquals(View.VISIBLE, list.emptyView.getVisibility());
        assertEquals(0, list.adapter.getItemCount());
        assertEquals(114, list.surahNames.size());

        // Clearing the box hides the empty view, shows the list again and puts every entry of
        // surahNames back in the adapter.
        list.searchEditText.setText("");
        assertEquals(View.GONE, list.emptyView.getVisibility());
        assertEquals(View.VISIBLE, list.recyclerView.getVisibility());
        assertEquals(list.surahNames, list.adapter.names);
    }

    // ---- the reader -------------------------------------------------------------------------

    @Test
    public void reader_everyArabicNameOfTheListLoadsItsTwoAssetsPairedRowByRow() throws Exception {
        SurahUrduTranslationDetailActivity reader = open(FATIHA);
        String[] entries = reader.getResources().getStringArray(R.array.quran_surah_names);
        for (String entry : entries) {
            String english = entry.split(",")[0];
            // The Arabic half is passed, the same form as the extra. Both lists of
            // translationAdapter must hold three rows whose index 2 names that surah's second
            // ayah.
            reader.loadSurah(entry.split(",")[1]);
            assertEquals(entry, 3, reader.translationAdapter.getItemCount());
            assertEquals(entry, english + ", ayah 2 (placeholder)", reader.translationAdapter.ayats.get(2).text);
            assertEquals(entry, english + ", ayah 2, Urdu translation (placeholder)",
                    reader.translationAdapter.arabicAyats.get(2).text);
        }
    }

    @Test
    @Config(qualifiers = Screens.ONE_ROW_TALL)
    public void restore_aSaved0RestoresNothing() {
        // A saved 0 is treated as nothing to restore, so the reader stays at the top and no toast
        // shows.
        prefs(FATIHA).edit().putInt("position", 0).commit();
        SurahUrduTranslationDetailActivity reader = open(FATIHA);
        assertEquals(0, Screens.firstShown(reader.recyclerView));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    // ---- helpers ----------------------------------------------------------------------------

    private static SurahUrduTranslationDetailActivity open(String arabicName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurahUrduTranslationDetailActivity.class)
                .putExtra("surah_name", arabicName);
        return Screens.start(SurahUrduTranslationDetailActivity.class, intent);
    }

    /** Every row as the reader scrolls from the top to the end: number | Arabic | Urdu. */
    private static List<String> allRows(SurahUrduTranslationDetailActivity reader) {
        // Scrolls one row at a time so each row gets bound. The LinkedHashSet merges repeats and
        // keeps first-seen order.
        Set<String> rows = new LinkedHashSet<>();
        for (int i = 0; i < reader.recyclerView.getAdapter().getItemCount(); i++) {
            reader.recyclerView.scrollToPosition(i);
            rows.addAll(Screens.rows(reader.recyclerView, R.id.tv_ayat_number,
                    R.id.tv_surah_translation_arabic_content, R.id.tv_surah_translation));
        }
        return new ArrayList<>(rows);
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
