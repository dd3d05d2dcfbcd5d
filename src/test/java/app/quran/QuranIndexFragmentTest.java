/*
 * Tests the surah list reached through launcher button 0 and its resume dialog, using Screens to
 * press buttons and start whatever activity was asked for. The dialog depends on two kinds of
 * state: the static APP.lastSeenDialogShown, and the LastSeenPref shared preferences, written here
 * either by saveLastSeen or by reading a surah. Tests that model a second app run clear the flag
 * by hand between two openings. Dialogs are read through ShadowDialog.getLatestDialog, so a
 * missing or unchanged dialog is checked by identity.
 */
package app.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lansavia.calmqibla.APP;
import com.lansavia.calmqibla.Quran.Main2Activity;
import com.lansavia.calmqibla.Quran.Screens;
import com.lansavia.calmqibla.Quran.SurahActivityDetail;
import com.lansavia.calmqibla.Quran.SurahUrduTranslationDetailActivity;
import com.lansavia.calmqibla.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Quran surah list (launcher "Quran" -> Main2Activity -> QuranIndexFragment) and the resume
 * dialog the fragment offers; then the rules they rest on: the search filter, the dialog's
 * once-per-run and position-above-0 conditions and where "yes" leads.
 */
@RunWith(RobolectricTestRunner.class)
public class QuranIndexFragmentTest {

    /**
     * Each test starts as a fresh app run, in which the dialog may still be offered once.
     */
    @Before
    public void newAppRun() {
        // Static: Robolectric does not reset it between tests.
        APP.lastSeenDialogShown = false;
    }

    // ---- the list and the resume offer ------------------------------------------------------

    @Test
    public void quranList_listsSearchesAndOpensASurah() {
        // SECTIONS[0] is Main2Activity; openFromLauncher throws an AssertionError if the button
        // starts any other screen.
        Main2Activity screen = Screens.openFromLauncher(0, Main2Activity.class);
        QuranIndexFragment list = fragment(screen);
        // Nothing is stored in LastSeenPref yet, so no dialog is created at all.
        assertNull("no resume dialog with nothing read yet", ShadowDialog.getLatestDialog());

        // The adapter holds all 114 entries, but nameRows reads only rows laid out on screen,
        // hence the scroll before the last one is read.
        assertEquals(114, list.recyclerView.getAdapter().getItemCount());
        assertEquals("1 | Al-Fatiha | الفاتحة", Screens.nameRows(list.recyclerView).get(0));
        List<String> end = Screens.lastNameRows(list.recyclerView);
        assertEquals("114 | An-Nas | الناس", end.get(end.size() - 1));

        // "NAS" finds An-Nasr and An-Nas, so matching ignores case. The number column counts
        // positions in the filtered list (1, 2), not the 114 An-Nas shows unfiltered.
        list.searchBox.setText("NAS");
        assertEquals(Arrays.asList("1 | An-Nasr | النصر", "2 | An-Nas | الناس"),
                Screens.nameRows(list.recyclerView));
        // recordText stays hidden while at least one entry matches.
        assertEquals(View.GONE, list.recordText.getVisibility());

        list.searchBox.setText("fatiha");
        // tapRow clicks the child drawn at 0, the first filtered row, and surah_name carries the
        // whole "English,Arabic" entry.
        Screens.tapRow(list.recyclerView, 0);
        Intent opened = Screens.nextStarted(screen, SurahActivityDetail.class);
        assertEquals("Al-Fatiha,الفاتحة", opened.getStringExtra("surah_name"));
    }

    @Test
    public void resume_readThenNextRunOffersToGoBack() {
        // Read a surah: open it from the list, its rows are shown.
        Main2Activity first = Screens.openFromLauncher(0, Main2Activity.class);
        fragment(first).searchBox.setText("Al-Ikhlas");
        Screens.tapRow(fragment(first).recyclerView, 0);
        // The test never calls saveLastSeen, so these reading steps are what store the position
        // the next run offers.
        Screens.startNext(first, SurahActivityDetail.class);
        // The list opened before anything was stored, so this run offers nothing.
        assertNull(ShadowDialog.getLatestDialog());

        // The next app run: opening the Quran offers the surah last read.
        APP.lastSeenDialogShown = false;
        Main2Activity again = Screens.openFromLauncher(0, Main2Activity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button_yes).performClick();
        // Yes both closes the dialog and starts the reader.
        assertFalse(dialog.isShowing());

        SurahActivityDetail resumed = Screens.startNext(again, SurahActivityDetail.class);
        // The title keeps only the English part of the stored entry, and a toast marks the opened
        // spot as the saved one.
        assertEquals("Al-Ikhlas", resumed.titleView.getText().toString());
        assertEquals("This is your Last Read position", ShadowToast.getTextOfLatestToast());
    }

    // ---- the search filter ------------------------------------------------------------------

    @Test
    public void filter_matchNoMatchAndEmptyBox() {
        QuranIndexFragment list = fragment(Screens.openFromLauncher(0, Main2Activity.class));

        // "aL-f" in mixed case finds every entry containing "al-f"; the result keeps the full
        // list's order.
        list.searchBox.setText("aL-f");
        assertEquals(Arrays.asList("Al-Fatiha,الفاتحة", "Al-Furqan,الفرقان", "Al-Fath,الفتح",
                "Al-Fajr,الفجر", "Al-Feel,الفيل", "Al-Falaq,الفلق"), list.adapter.names);
        assertEquals(View.GONE, list.recordText.getVisibility());
        // The whole "English,Arabic" entry is searched: the Arabic name finds its surah.
        list.searchBox.setText("الناس");
        assertEquals(Collections.singletonList("An-Nas,الناس"), list.adapter.names);

        // With no match, recordText appears and the adapter is empty, while surahNames still holds
        // 114, so the full list survives for the next search.
        list.searchBox.setText("xyz");
        assertEquals(View.VISIBLE, list.recordText.getVisibility());
        assertEquals(0, list.adapter.getItemCount());
        assertEquals(114, list.surahNames.size());

        // An empty box brings back the whole list, equal to surahNames, and hides recordText.
        list.searchBox.setText("");
        assertEquals(View.GONE, list.recordText.getVisibility());
        assertEquals(View.VISIBLE, list.recyclerView.getVisibility());
        assertEquals(list.surahNames, list.adapter.names);
    }

    @Test
    public void filter_onlyTheSearchActionHidesTheKeyboard() {
        Main2Activity screen = Screens.openFromLauncher(0, Main2Activity.class);
        EditText box = fragment(screen).searchBox;
        InputMethodManager imm = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first so that a hide has something to change.
        imm.showSoftInput(box, 0);

        // IME_ACTION_DONE leaves the keyboard up; only IME_ACTION_SEARCH hides it.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    // ---- the resume dialog ------------------------------------------------------------------

    @Test
    public void dialog_shownOncePerRun() {
        // A stored position of 3 is above 0, so opening the list offers the dialog.
        saveLastSeen(3, "quran", "Al-Kahf,الكهف");

        Main2Activity first = Screens.openFromLauncher(0, Main2Activity.class);
        Dialog offered = ShadowDialog.getLatestDialog();
        assertTrue(offered.isShowing());
        // The flag is set once the dialog shows; that is what blocks a second offer in this run.
        assertTrue(APP.lastSeenDialogShown);
        offered.findViewById(R.id.button_no).performClick();
        assertFalse("no closes the dialog", offered.isShowing());
        // No only dismisses; no activity is started.
        assertNull("no opens no surah", shadowOf(first).getNextStartedActivity());

        Screens.openFromLauncher(0, Main2Activity.class);
        // The latest dialog is still the same object, so reopening the list in this run created no
        // new dialog.
        assertSame("not offered again in the same run", offered, ShadowDialog.getLatestDialog());

        APP.lastSeenDialogShown = false;
        Screens.openFromLauncher(0, Main2Activity.class);
        // After the flag is cleared a new dialog object appears and is showing.
        assertNotSame("offered again in the next run", offered, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dialog_onlyForASavedPositionAbove0() {
        // Nothing stored: no dialog, and the flag stays unset.
        Screens.openFromLauncher(0, Main2Activity.class);
        assertNull("nothing saved", ShadowDialog.getLatestDialog());

        APP.lastSeenDialogShown = false;
        // A stored 0 gives no dialog while 1 does, so the rule is a position strictly above 0.
        saveLastSeen(0, "quran", "Al-Fatiha,الفاتحة");
        Screens.openFromLauncher(0, Main2Activity.class);
        assertNull("a saved 0", ShadowDialog.getLatestDialog());

        APP.lastSeenDialogShown = false;
        saveLastSeen(1, "quran", "Al-Fatiha,الفاتحة");
        Screens.openFromLauncher(0, Main2Activity.class);
        assertTrue("a saved 1", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dialog_yesOpensAnUrduSurahOnTheTranslationScreen() {
        // The value under pref_name picks the reader: "urdu_translation" leads yes to
        // SurahUrduTranslationDetailActivity, and surahTitle is passed on unchanged as surah_name.
        saveLastSeen(2, "urdu_translation", "الكهف");
        Main2Activity screen = Screens.openFromLauncher(0, Main2Activity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_yes).performClick();
        Intent urdu = Screens.nextStarted(screen, SurahUrduTranslationDetailActivity.class);
        assertEquals("الكهف", urdu.getStringExtra("surah_name"));
        // Starting the reader with that intent shows it takes an Arabic-only title as its heading.
        SurahUrduTranslationDetailActivity reader = Screens.start(SurahUrduTranslationDetailActivity.class, urdu);
        assertEquals("الكهف", reader.surahTitleTextView.getText().toString());
    }

    private static QuranIndexFragment fragment(Main2Activity screen) {
        // Main2Activity commits the list into container1 in onCreate; the cast fails if anything
        // else sits there.
        return (QuranIndexFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container1);
    }

    /**
     * Writes the three keys the dialog reads; commit writes synchronously, so they are stored
     * before the next screen opens.
     */
    private static void saveLastSeen(int position, String screen, String surah) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("LastSeenPref", Context.MODE_PRIVATE).edit()
                .putInt("pref_position", position)
                .putString("pref_name", screen)
                .putString("surahTitle", surah)
                .commit();
    }
}
