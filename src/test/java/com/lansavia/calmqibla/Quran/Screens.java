package com.lansavia.calmqibla.Quran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansavia.calmqibla.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** What the tests do as a user: press launcher buttons, start what was asked for, read rows. */
public final class Screens {

    private Screens() {
    }

    /** Presses the launcher's button for QuranIndex.SECTIONS[index] and starts the screen it asks for. */
    public static <T extends Activity> T openFromLauncher(int index, Class<T> expected) {
        QuranIndex launcher = Robolectric.buildActivity(QuranIndex.class).setup().get();
        LinearLayout sections = launcher.findViewById(R.id.layout_sections);
        // Button index i opens QuranIndex.SECTIONS[i], since buttons are added in that order.
        sections.getChildAt(index).performClick();
        return startNext(launcher, expected);
    }

    /** The intent {@code from} last asked to start, checked to name {@code expected}. */
    public static Intent nextStarted(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity hands each started intent out once, so a second call returns the
        // one after it, or null.
        Intent started = shadowOf(from).getNextStartedActivity();
        // A null intent means nothing was started.
        if (started == null || !expected.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " to be started, got " + started);
        }
        return started;
    }

    /** Starts, as the system would, the activity that {@code from} last asked for. */
    public static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        return start(expected, nextStarted(from, expected));
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idles so that fragment commits made in onCreate have run before the caller looks.
        idle();
        return activity;
    }

    /** Runs what the main looper holds: fragment commits, layout passes. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows the list shows now, top to bottom, each as the texts of the given views joined by " | ". */
    public static List<String> rows(RecyclerView list, int... textIds) {
        // Idles first so the list has laid out its current adapter contents.
        idle();
        List<String> rows = new ArrayList<>();
        // Only rows laid out now are read, not the whole adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : textIds) {
                if (row.length() > 0) {
                    row.append(" | ");
                }
                row.append(((TextView) list.getChildAt(i).findViewById(id)).getText());
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** Rows of a surah list: number | English | Arabic. */
    public static List<String> nameRows(RecyclerView list) {
        return rows(list, R.id.tv_row_num, R.id.tv_single_surah_english_name, R.id.tv_single_surah_arabic_name);
    }

    /** The row the list shows at its top edge, scrolled there or not. */
    public static int firstShown(RecyclerView list) {
        idle();
        return list.getChildAdapterPosition(list.getChildAt(0));
    }

    /** Scrolls the list to its last row and returns the rows then shown. */
    public static List<String> lastNameRows(RecyclerView list) {
        // Scrolls first, then nameRows idles, so the bottom rows are laid out before they are
        // read.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return nameRows(list);
    }

    /**
     * Makes the screens started from now on one reader row tall (a row is 65 px or more, the list
     * then 43 px), so a list scrolled to a row shows that row at its top.
     */
    public static void oneRowTallScreen() {
        // Qualifiers apply to activities built after this call, not to ones already running.
        RuntimeEnvironment.setQualifiers(ONE_ROW_TALL);
    }

    public static final String ONE_ROW_TALL = "w320dp-h100dp";

    /** Taps the row shown at {@code index}, once the list has drawn what it holds now. */
    public static void tapRow(RecyclerView list, int index) {
        idle();
        // index counts rows on screen, not adapter positions.
        list.getChildAt(index).performClick();
    }
}
