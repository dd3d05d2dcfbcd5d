/*
 * Checks that the launcher builds one button per QuranIndex.SECTIONS entry and that each opens its
 * own class. Each started intent is also used to build that activity, so a section that fails to
 * create fails here.
 */
package com.lansavia.calmqibla.Quran;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lansavia.calmqibla.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuranIndexTest {

    /** The README's start command: runs the launcher and prints what its screen shows. */
    @Test
    public void start() {
        // Prints the title and the button labels, giving a text view of the start screen.
        QuranIndex launcher = Robolectric.buildActivity(QuranIndex.class).setup().get();
        LinearLayout sections = launcher.findViewById(R.id.layout_sections);
        System.out.println("Calm Qibla");
        for (int i = 0; i < sections.getChildCount(); i++) {
            System.out.println("[" + ((Button) sections.getChildAt(i)).getText() + "]");
        }
        // The button count must equal SECTIONS.length.
        assertEquals(QuranIndex.SECTIONS.length, sections.getChildCount());
    }

    @Test
    public void eachButtonOpensItsSection() {
        QuranIndex launcher = Robolectric.buildActivity(QuranIndex.class).setup().get();
        LinearLayout sections = launcher.findViewById(R.id.layout_sections);
        for (int i = 0; i < QuranIndex.SECTIONS.length; i++) {
            // getNextStartedActivity consumes the intent it returns, so each pass reads only the
            // one started by that click.
            sections.getChildAt(i).performClick();
            Intent started = shadowOf(launcher).getNextStartedActivity();
            assertEquals(QuranIndex.SECTIONS[i].getName(), started.getComponent().getClassName());
            // setup takes the section through create, start and resume with the launcher's intent.
            Robolectric.buildActivity(QuranIndex.SECTIONS[i].asSubclass(Activity.class), started).setup();
        }
    }
}
