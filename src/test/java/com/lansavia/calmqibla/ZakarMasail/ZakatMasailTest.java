/*
 * Robolectric tests for the zakat masail screens. Launcher slot 6 opens Main2Activity with
 * ZakatIndexFragment in container1, and a tapped row starts ZakatMasailDetail. The detail shows a
 * title with English or Urdu HTML content, switched by a toggle text and stepped through with back
 * and next.
 */
package com.lansavia.calmqibla.ZakarMasail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lansavia.calmqibla.Quran.Screens;
import com.lansavia.calmqibla.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import d.c.a.zakat.ZakatIndexFragment;

@RunWith(RobolectricTestRunner.class)
public class ZakatMasailTest {

    /**
     * Starts the detail directly on an index through the "index" extra.
     */
    private ZakatMasailDetail detail(int index) {
        Intent intent = new Intent().putExtra("index", index);
        return Robolectric.buildActivity(ZakatMasailDetail.class, intent).setup().get();
    }

    /**
     * Both content views are checked every time, since each holds its rendered HTML whether or not
     * it is visible.
     */
    private void assertShown(ZakatMasailDetail detail, int index) {
        assertEquals(detail.titles[index], detail.titleText.getText().toString());
        assertEquals(Html.fromHtml(detail.contentsEnglish[index]).toString(), detail.englishContent.getText().toString());
        assertEquals(Html.fromHtml(detail.contentsUrdu[index]).toString(), detail.urduContent.getText().toString());
    }

    @Test
    public void masalaOpensFromItsRow() {
        Main2Activity main = Screens.openFromLauncher(6, Main2Activity.class);
        ZakatIndexFragment fragment = (ZakatIndexFragment) main.getSupportFragmentManager().findFragmentById(R.id.container1);
        String[] titles = main.getResources().getStringArray(R.array.zakat_masail_title);
        assertEquals(titles.length, fragment.recyclerView.getAdapter().getItemCount());
        // Position 2 shows the number 3, and tapping it must open the detail on index 2.
        View row = fragment.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_row_num)).getText().toString());
        assertEquals(titles[2], ((TextView) row.findViewById(R.id.tv_zakat_masail_single_row)).getText().toString());

        row.performClick();
        ZakatMasailDetail detail = Screens.startNext(main, ZakatMasailDetail.class);
        assertShown(detail, 2);
        // English shows first and Urdu is hidden.
        assertEquals(View.VISIBLE, detail.englishContent.getVisibility());
        assertEquals(View.GONE, detail.urduContent.getVisibility());
    }

    @Test
    public void toggleSwitchesToUrduAndBack() {
        ZakatMasailDetail detail = detail(0);
        // Each tap swaps which content is visible and relabels the toggle with the other language.
        detail.translateToggleText.performClick();
        assertEquals(View.GONE, detail.englishContent.getVisibility());
        assertEquals(View.VISIBLE, detail.urduContent.getVisibility());
        assertEquals("Translate in English?", detail.translateToggleText.getText().toString());

        detail.translateToggleText.performClick();
        assertEquals(View.VISIBLE, detail.englishContent.getVisibility());
        assertEquals(View.GONE, detail.urduContent.getVisibility());
        assertEquals("Translate in Urdu?", detail.translateToggleText.getText().toString());
    }

    @Test
    public void backAndNextStopAtBothEnds() {
        ZakatMasailDetail detail = detail(0);
        int last = detail.titles.length - 1;
        // Back on the first item and next on the last leave that item shown. Elsewhere each steps
        // by one.
        detail.backButton.performClick();
        assertShown(detail, 0);
        detail.nextButton.performClick();
        assertShown(detail, 1);

        detail = detail(last);
        detail.nextButton.performClick();
        assertShown(detail, last);
        detail.backButton.performClick();
        assertShown(detail, last - 1);
    }
}
