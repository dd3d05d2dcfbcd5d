/*
 * Checks the names section: launcher button 2 opens Name_MainActivity, whose list has one row per
 * entry of the Allah_name_in_urdu array. A row opens Names_BenefitsDetail, and its back and next
 * buttons move through the entries without going past either end. Titles are compared with the
 * string array itself, so the checks hold whatever the names are; the benefit texts are expected
 * numbered from 1.
 */
package com.lansavia.calmqibla.Names;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansavia.calmqibla.Quran.Screens;
import com.lansavia.calmqibla.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamesTest {

    /**
     * i is zero-based: index 1 is titled names[1] and shows the benefit texts for name 2.
     */
    private static void assertShows(Names_BenefitsDetail detail, int i) {
        String[] names = detail.getResources().getStringArray(R.array.Allah_name_in_urdu);
        assertEquals(names[i], detail.titleView.getText().toString());
        assertEquals("Benefit of name " + (i + 1) + " (placeholder)", detail.benefitEnglishView.getText().toString());
        assertEquals("Urdu benefit of name " + (i + 1) + " (placeholder)", detail.benefitUrduView.getText().toString());
    }

    /**
     * Builds the detail screen straight from an "index" extra, skipping the list.
     */
    private static Names_BenefitsDetail openDetail(int index) {
        Intent intent = new Intent().putExtra("index", index);
        return Robolectric.buildActivity(Names_BenefitsDetail.class, intent).setup().get();
    }

    /** Launcher -> names list -> a row opens its benefits, rendered from HTML; next steps on. */
    @Test
    public void namesListOpensBenefitsAndSteps() {
        Activity list = Screens.openFromLauncher(2, Name_MainActivity.class);

        RecyclerView rows = list.findViewById(R.id.recyclerview);
        String[] names = list.getResources().getStringArray(R.array.Allah_name_in_urdu);
        // Every name has a laid-out row, and the row number column counts from 1.
        assertEquals(names.length, rows.getChildCount());
        assertEquals("2", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_row_num)).getText().toString());
        assertEquals(names[1], ((TextView) rows.getChildAt(1).findViewById(R.id.tv_zakat_masail_single_row)).getText().toString());

        // Tapping the second row starts the detail at index 1.
        rows.getChildAt(1).performClick();
        Names_BenefitsDetail detail = Screens.startNext(list, Names_BenefitsDetail.class);
        assertShows(detail, 1);
        // The English benefit arrives as a Spanned with exactly one StyleSpan, one bold or italic
        // range kept from the HTML.
        Spanned english = (Spanned) detail.benefitEnglishView.getText();
        assertEquals(1, english.getSpans(0, english.length(), StyleSpan.class).length);

        // Next steps to index 2 within the same activity.
        detail.next.performClick();
        assertShows(detail, 2);
    }

    @Test
    public void backAndNextStopAtBothEnds() {
        Names_BenefitsDetail detail = openDetail(0);
        // Back at index 0 stays at 0.
        detail.back.performClick();
        assertShows(detail, 0);

        detail = openDetail(1);
        // From 1, next reaches 2 and a second next stays there, so 2 is the last index; back then
        // returns to 1.
        detail.next.performClick();
        detail.next.performClick();
        assertShows(detail, 2);
        detail.back.performClick();
        assertShows(detail, 1);
    }
}
