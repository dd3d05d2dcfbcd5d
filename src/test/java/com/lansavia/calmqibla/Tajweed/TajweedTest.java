/*
 * Robolectric tests for the Tajweed screens opened from launcher slot 5. TajweedIndex leads to an
 * English lesson list or an Urdu page list, and a tapped row starts the matching detail on that
 * row's index. Titles and contents come from string arrays, with the English contents stored as
 * HTML. The English detail steps with back and next and stops at both ends. The Urdu detail is a
 * 40-page ViewPager, turned 180 degrees around Y, whose title follows the current page.
 */
package com.lansavia.calmqibla.Tajweed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lansavia.calmqibla.Quran.Screens;
import com.lansavia.calmqibla.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TajweedTest {

    private TajweedIndex openFromLauncher() {
        TajweedIndex index = Screens.openFromLauncher(5, TajweedIndex.class);
        // the ad stand-in delivers nothing: the ad container stays hidden
        assertEquals(View.GONE, index.relativeLayout.getVisibility());
        return index;
    }

    /**
     * Returns the bound row at an adapter position after checking that its number label is
     * one-based, so position 1 must show "2".
     */
    private View row(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(String.valueOf(position + 1), ((TextView) row.findViewById(R.id.tv_row_num)).getText().toString());
        return row;
    }

    /**
     * Starts the English detail directly on a lesson index through the "index" extra, without
     * going through the list.
     */
    private TajweedQuranEnglishDetailActivity englishDetail(int index) {
        Intent intent = new Intent().putExtra("index", index);
        return Robolectric.buildActivity(TajweedQuranEnglishDetailActivity.class, intent).setup().get();
    }

    /**
     * The page at the pager's scroll position counts as shown. Adding its translation, its left
     * edge must lie within the pager and its alpha must be 1, so a page transform that shifts or
     * fades the current page fails the check.
     */
    private void assertShownPageInsidePager(ViewPager pager) {
        Screens.idle();
        assertTrue(pager.getWidth() > 0);
        View shown = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);
        }
        float left = shown.getLeft() + shown.getTranslationX() - pager.getScrollX();
        assertTrue("shown page at " + left, left >= 0 && left < pager.getWidth());
        assertEquals(1f, shown.getAlpha(), 0f);
    }

    @Test
    public void englishLessonOpensFromItsRow() {
        TajweedIndex index = openFromLauncher();
        index.englishButton.performClick();
        TajweedQuranEnglishActivity list = Screens.startNext(index, TajweedQuranEnglishActivity.class);
        String[] titles = list.getResources().getStringArray(R.array.tajweed_quran_title);
        String[] contents = list.getResources().getStringArray(R.array.tajweed_quran_content);
        assertEquals(titles.length, list.recyclerView.getAdapter().getItemCount());
        // Row 1 rather than row 0 is used, so an index lost on the way to the detail would show up
        // as the wrong title.
        View row = row(list.recyclerView, 1);
        assertEquals(titles[1], ((TextView) row.findViewById(R.id.tv_tajweed_ul_quran_single_row)).getText().toString());

        row.performClick();
        TajweedQuranEnglishDetailActivity detail = Screens.startNext(list, TajweedQuranEnglishDetailActivity.class);
        assertEquals(titles[1], detail.titleText.getText().toString());
        // The stored content is HTML, so the detail is compared with its rendered plain text
        // rather than the raw markup.
        assertEquals(Html.fromHtml(contents[1]).toString(), detail.contentText.getText().toString());
    }

    @Test
    public void englishBackAndNextStopAtBothEnds() {
        TajweedQuranEnglishDetailActivity detail = englishDetail(0);
        int last = detail.titles.length - 1;
        // Back on the first lesson and next on the last change nothing. Elsewhere each moves one
        // step and updates both title and content.
        detail.backButton.performClick();
        assertEquals(detail.titles[0], detail.titleText.getText().toString());
        detail.nextButton.performClick();
        assertEquals(detail.titles[1], detail.titleText.getText().toString());
        assertEquals(Html.fromHtml(detail.contents[1]).toString(), detail.contentText.getText().toString());

        detail = englishDetail(last);
        detail.nextButton.performClick();
        assertEquals(detail.titles[last], detail.titleText.getText().toString());
        detail.backButton.performClick();
        assertEquals(detail.titles[last - 1], detail.titleText.getText().toString());
    }

    @Test
    public void urduPageOpensFromItsRowAndTitleFollowsThePager() {
        TajweedIndex index = openFromLauncher();
        index.urduButton.performClick();
        TajweedQuranUrduActivity list = Screens.startNext(index, TajweedQuranUrduActivity.class);
        String[] titles = list.getResources().getStringArray(R.array.page_title);
        assertEquals(titles.length, list.recyclerView.getAdapter().getItemCount());
        View row = row(list.recyclerView, 3);
        assertEquals(titles[3], ((TextView) row.findViewById(R.id.tv_tajweed_ul_quran_single_row)).getText().toString());

        row.performClick();
        TajweedQuranUrduDetailActivity detail = Screens.startNext(list, TajweedQuranUrduDetailActivity.class);
        // The pager holds 40 pages, is turned 180 degrees around Y, and opens on the tapped index
        // 3 with that title.
        assertEquals(40, detail.viewPager.getAdapter().getCount());
        assertEquals(180f, detail.viewPager.getRotationY(), 0f);
        assertEquals(3, detail.viewPager.getCurrentItem());
        assertEquals(titles[3], detail.titleText.getText().toString());
        assertShownPageInsidePager(detail.viewPager);

        // Jumping pages without animation must still update the title, up to the last page, 39,
        // and page 4 must be visible.
        detail.viewPager.setCurrentItem(4, false);
        assertEquals(titles[4], detail.titleText.getText().toString());
        assertShownPageInsidePager(detail.viewPager);
        detail.viewPager.setCurrentItem(39, false);
        assertEquals(titles[39], detail.titleText.getText().toString());
    }
}
