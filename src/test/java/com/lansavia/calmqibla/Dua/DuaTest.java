/*
 * Checks the duas section: launcher button 3 opens DalvavexListActivity, a row opens
 * SingleDuaDetailActivity, and its back and next buttons move the shown dua one index at a time
 * without going past either end. assertShows ties a zero-based index to the four texts expected
 * for that dua, so each step is checked on every field.
 */
package com.lansavia.calmqibla.Dua;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansavia.calmqibla.Quran.Screens;
import com.lansavia.calmqibla.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DuaTest {

    /**
     * i is zero-based while the shown texts count from 1: index 2 shows "Dua 3".
     */
    private static void assertShows(SingleDuaDetailActivity detail, int i) {
        assertEquals("Dua " + (i + 1) + " (placeholder)", detail.urduTitleView.getText().toString());
        assertEquals("Dua Arabic text " + (i + 1) + " (placeholder)", detail.arabicTextView.getText().toString());
        assertEquals("Dua Urdu translation " + (i + 1) + " (placeholder)", detail.urduTranslationView.getText().toString());
        assertEquals("Dua English translation " + (i + 1) + " (placeholder)", detail.englishTranslationView.getText().toString());
    }

    /** Launcher -> duas list -> a row opens that dua; back steps to the one before. */
    @Test
    public void duaListOpensDuaAndSteps() {
        DalvavexListActivity list = Screens.openFromLauncher(3, DalvavexListActivity.class);

        RecyclerView rows = list.duaRecycler;
        // Three duas, all laid out as children, so child 2 is the last row.
        assertEquals(3, rows.getChildCount());
        assertEquals("3", ((TextView) rows.getChildAt(2).findViewById(R.id.tv_dalvavex_num)).getText().toString());
        assertEquals("Dua 3 (placeholder)", ((TextView) rows.getChildAt(2).findViewById(R.id.tv_dalvavex_urdu_name)).getText().toString());

        // Clicking row 2 starts the detail at index 2; back then moves to 1 within the same
        // activity.
        rows.getChildAt(2).performClick();
        SingleDuaDetailActivity detail = Screens.startNext(list, SingleDuaDetailActivity.class);
        assertShows(detail, 2);
        detail.backButton.performClick();
        assertShows(detail, 1);
    }

    @Test
    public void backAndNextStopAtBothEnds() {
        // Started straight from an intent with "index" 1, skipping the list.
        SingleDuaDetailActivity detail = Robolectric.buildActivity(SingleDuaDetailActivity.class,
                new Intent().putExtra("index", 1)).setup().get();
        detail.nextButton.performClick();
        // From 1, next goes to 2; a second next stays at 2, the last index. Three backs from 2
        // stop at 0, and next from 0 gives 1, so stopping at an end leaves later steps intact.
        detail.nextButton.performClick();
        assertShows(detail, 2);
        detail.backButton.performClick();
        detail.backButton.performClick();
        detail.backButton.performClick();
        assertShows(detail, 0);
        detail.nextButton.performClick();
        assertShows(detail, 1);
    }
}
