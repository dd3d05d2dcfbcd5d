/*
 * Robolectric tests for the surah reader SurahActivityDetail, reached either by searching and
 * tapping a row in the Quran list or by starting it with a "surah_name" extra that joins the
 * English and Arabic names with a comma. The reader saves its row position in a preferences file
 * named by that extra, and also copies it into LastSeenPref with "quran" as the source. The tests
 * check the rows shown, what is saved while scrolling, and that reopening returns to the saved row
 * with a toast. They also check that a first visit or a saved 0 restores nothing.
 */
package com.lansavia.calmqibla.Quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.quran.QuranIndexFragment;

/**
 * Reading a surah (SurahActivityDetail, opened from a row of the Quran list); then the restore
 * threshold it rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class SurahActivityDetailTest {

    /**
     * This is both the extra and the per-surah preferences file name, in the English-comma-Arabic
     * shape that the R.array.quran_surah_names entries are split on further down.
     */
    private static final String FATIHA = "Al-Fatiha,الفاتحة";

    @Before
    public void newAppRun() {
        // The flag is static, so it is cleared before every test instead of carrying over whatever
        // an earlier test left in it.
        APP.lastSeenDialogShown = false;
    }

    // ---- reading ----------------------------------------------------------------------------

    @Test
    public void reading_showsTheSurahSavesWhereTheReaderIsAndRestoresIt() {
        SurahActivityDetail reader = openFromList("Al-Fatiha");
        assertEquals("Al-Fatiha", reader.titleView.getText().toString());
        // Row 1 is the bismillah string resource and the asset's ayahs follow, numbered from 2,
        // which gives three rows.
        assertEquals(Arrays.asList(
                "1 | " + reader.getString(R.string.bismallah_arabic),
                "2 | Al-Fatiha, ayah 1 (placeholder)",
                "3 | Al-Fatiha, ayah 2 (placeholder)"), allRows(reader));
        // No position file exists yet for this surah, so no restore toast may show.
        assertNull("no restore on the first visit", ShadowToast.getTextOfLatestToast());

        // Each row bound on the way down was saved in turn: the last, position 2, is kept.
        assertEquals(2, prefs(FATIHA).getInt("position", -1));
        // The same last position is mirrored into the shared LastSeenPref file under other keys,
        // together with the source name and the full extra.
        SharedPreferences lastSeen = prefs("LastSeenPref");
        assertEquals(2, lastSeen.getInt("pref_position", -1));
        assertEquals("quran", lastSeen.getString("pref_name", null));
        assertEquals(FATIHA, lastSeen.getString("surahTitle", null));

        Intent reopening = tapInList("Al-Fatiha");
        // The second start runs under the same one-row-tall setup that the restore tests get from
        // their qualifier, so a restore to row 2 shows up as the first shown row.
        Screens.oneRowTallScreen();
        SurahActivityDetail again = Screens.start(SurahActivityDetail.class, reopening);
        assertEquals(2, Screens.firstShown(again.recyclerView));
        assertEquals("This is your Last Read position", ShadowToast.getTextOfLatestToast());
    }

    // ---- the restore threshold --------------------------------------------------------------

    @Test
    @Config(qualifiers = Screens.ONE_ROW_TALL)
    public void restore_aSaved0RestoresNothing() {
        // commit writes synchronously, so the value is there before the activity reads it. A saved
        // 0 counts as nothing to restore, so there is no scroll and no toast.
        prefs(FATIHA).edit().putInt("position", 0).commit();
        SurahActivityDetail reader = open(FATIHA);
        assertEquals(0, Screens.firstShown(reader.recyclerView));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void restore_eachSurahKeepsItsOwnPosition() {
        open(FATIHA);
        assertEquals(0, ShadowToast.shownToastCount());
        // Fatiha was opened and saved first, yet An-Nas shows no toast because it reads only its
        // own file. It then saves its own position 2 and takes over LastSeenPref.
        SurahActivityDetail other = open("An-Nas,الناس");
        assertEquals("An-Nas", other.titleView.getText().toString());
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(2, prefs("An-Nas,الناس").getInt("position", -1));
        assertEquals("An-Nas,الناس", prefs("LastSeenPref").getString("surahTitle", null));
    }

    @Test
    public void reader_everyEnglishNameOfTheListLoadsItsAsset() throws Exception {
        SurahActivityDetail reader = open(FATIHA);
        for (String entry : reader.getResources().getStringArray(R.array.quran_surah_names)) {
            // Only the English half is passed, because loadSurah takes that name alone, unlike the
            // activity's extra. Each asset must give three rows, with the surah's name in row 1.
            String english = entry.split(",")[0];
            reader.loadSurah(english);
            assertEquals(entry, 3, reader.adapter.getItemCount());
            assertEquals(entry, english + ", ayah 1 (placeholder)", reader.adapter.ayats.get(1).text);
        }
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Launcher "Quran", types the name into the search box, taps the row found: what it starts. */
    private static Intent tapInList(String englishName) {
        Main2Activity list = Screens.openFromLauncher(0, Main2Activity.class);
        QuranIndexFragment fragment =
                (QuranIndexFragment) list.getSupportFragmentManager().findFragmentById(R.id.container1);
        // Typing the name filters the list, so the wanted surah is row 0 wherever it sits in the
        // full list.
        fragment.searchBox.setText(englishName);
        Screens.tapRow(fragment.recyclerView, 0);
        // Returns the intent instead of the activity, so a caller can start it again under another
        // screen setup.
        return Screens.nextStarted(list, SurahActivityDetail.class);
    }

    private static SurahActivityDetail openFromList(String englishName) {
        return Screens.start(SurahActivityDetail.class, tapInList(englishName));
    }

    private static SurahActivityDetail open(String entry) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SurahActivityDetail.class)
                .putExtra("surah_name", entry);
        return Screens.start(SurahActivityDetail.class, intent);
    }

    /** Every row of the surah as the reader scrolls from the top to the end: number | text. */
    private static List<String> allRows(SurahActivityDetail reader) {
        // Scrolling one position at a time brings each row into view even when only one fits. The
        // LinkedHashSet drops rows seen on several steps and keeps them in first-seen order.
        Set<String> rows = new LinkedHashSet<>();
        for (int i = 0; i < reader.recyclerView.getAdapter().getItemCount(); i++) {
            reader.recyclerView.scrollToPosition(i);
            rows.addAll(Screens.rows(reader.recyclerView, R.id.tv_row_num_surah_detail, R.id.tv_surah_detail_content));
        }
        return new ArrayList<>(rows);
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
