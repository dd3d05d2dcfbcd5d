/*
 * Checks the qazza screens. QazzaForum, launcher button 8, keeps five prayer counts whose missed
 * and perform buttons change both the screen and PrayerTimePrefs at once; QazzaSetting sets them
 * by hand. Esteemd_every_namaz, launcher button 9, turns a stored date into a count of days that
 * QazzaIndex shows and adjusts. QazzaReceiver posts a reminder that leads back to the tracker.
 * Since the counts live in the preferences, writing them before a screen is built sets what it
 * shows, and reopening a screen shows the same counts.
 */
package com.lansavia.calmqibla.Qazza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lansavia.calmqibla.Quran.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import app.settings.PrayerTimePrefs;

@RunWith(RobolectricTestRunner.class)
public class QazzaTest {

    /**
     * The label text before the total on the tracker.
     */
    private static final String TOTAL = "Total Qazza Namaz : ";

    /**
     * The five counts and the total in one string, so a single assert covers the whole tracker.
     */
    private static String counts(QazzaForum f) {
        return f.fajrEdit.getText() + " " + f.zohrEdit.getText() + " " + f.asrEdit.getText() + " "
                + f.maghribEdit.getText() + " " + f.eshaEdit.getText() + " | " + f.totalQazzaView.getText();
    }

    @Test
    public void trackerCountsAndCustomEntry() {
        QazzaForum forum = Screens.openFromLauncher(8, QazzaForum.class);
        assertEquals("0 0 0 0 0 | " + TOTAL + "0", counts(forum));

        // Two missed and one perform take fajr from 0 to 2 to 1; the total follows, and 1 is
        // stored under "fajar" straight away.
        forum.fajrMissed.performClick();
        forum.fajrMissed.performClick();
        forum.fajrPerform.performClick();
        assertEquals("1 0 0 0 0 | " + TOTAL + "1", counts(forum));
        assertEquals(1, new PrayerTimePrefs(forum).preferences.getInt("fajar", -1));

        // Settings finishes the tracker, and QazzaSetting opens with the stored 1 in its fajr
        // field.
        forum.settings.performClick();
        assertTrue(forum.isFinishing());
        QazzaSetting setting = Screens.startNext(forum, QazzaSetting.class);
        assertEquals("1", setting.fajrCount.getText().toString());
        setting.fajrCount.setText("4");
        setting.zohrCount.setText("3");
        // An empty field is saved as 0.
        setting.asrCount.setText("");
        setting.maghribCount.setText("2");
        setting.eshaCount.setText("1");
        ViewGroup root = setting.findViewById(android.R.id.content);
        ViewGroup form = (ViewGroup) root.getChildAt(0);
        // The save button is taken to be the form's last child, so it depends on the layout's
        // order.
        form.getChildAt(form.getChildCount() - 1).performClick();

        assertTrue(setting.isFinishing());
        QazzaForum again = Screens.startNext(setting, QazzaForum.class);
        // The saved counts add up to 4+3+0+2+1 = 10.
        assertEquals("4 3 0 2 1 | " + TOTAL + "10", counts(again));
    }

    @Test
    public void performRefusedAtZeroAndTotalKeptInStep() {
        // Counts are stored before the activity is built, so onCreate shows 0 2 0 0 1, total 3.
        PrayerTimePrefs prefs = new PrayerTimePrefs(RuntimeEnvironment.getApplication());
        prefs.saveZohar(2);
        prefs.saveEsha(1);
        QazzaForum forum = Robolectric.buildActivity(QazzaForum.class).setup().get();
        assertEquals("0 2 0 0 1 | " + TOTAL + "3", counts(forum));

        // Perform at 0 is refused with a toast; the shown and stored counts stay 0.
        forum.fajrPerform.performClick();
        assertEquals("you have no Fajar qazza namaz to be perform in", ShadowToast.getTextOfLatestToast());
        assertEquals("0 2 0 0 1 | " + TOTAL + "3", counts(forum));
        assertEquals(0, prefs.preferences.getInt("fajar", 0));

        // Trace: zohr 2→1, asr 0→1, esha 1→0 and the second perform refused, maghrib 0→1, giving
        // 1+1+1 = 3.
        forum.zohrPerform.performClick();
        forum.asrMissed.performClick();
        forum.eshaPerform.performClick();
        forum.eshaPerform.performClick();
        assertEquals("you have no Esha qazza namaz to be perform in", ShadowToast.getTextOfLatestToast());
        forum.maghribMissed.performClick();
        assertEquals("0 1 1 1 0 | " + TOTAL + "3", counts(forum));

        // A freshly built tracker shows the same, so every change was stored.
        QazzaForum reopened = Robolectric.buildActivity(QazzaForum.class).setup().get();
        assertEquals(counts(forum), counts(reopened));
    }

    @Test
    public void estimateShowsPercentAndCountsDays() {
        Calendar now = Calendar.getInstance();
        PrayerTimePrefs prefs = new PrayerTimePrefs(RuntimeEnvironment.getApplication());
        // Stores the date day 5, month 2, one year back, through the editor directly.
        prefs.editor.putInt("day", 5).putInt("month", 2).putInt("year", now.get(Calendar.YEAR) - 1).commit();
        Esteemd_every_namaz estimate = Screens.openFromLauncher(9, Esteemd_every_namaz.class);
        // Worked out before the click; the click's result is checked again against the clock
        // afterwards.
        int expected = estimate(now, 5, 2, now.get(Calendar.YEAR) - 1);

        SeekBar[] bars = {estimate.fajrSeek, estimate.zohrSeek, estimate.asrSeek, estimate.maghribSeek, estimate.eshaSeek};
        TextView[] labels = {estimate.fajrProgress, estimate.zohrProgress, estimate.asrProgress,
                estimate.maghribProgress, estimate.eshaProgress};
        // Every bar starts labelled "1%"; bars are set to 20, 30, 40, 50 and 60.
        for (int i = 0; i < bars.length; i++) {
            assertEquals("1%", labels[i].getText().toString());
            bars[i].setProgress(10 * i + 20);
        }
        for (int i = 0; i < bars.length; i++) {
            assertEquals((10 * i + 20) + "%", labels[i].getText().toString());
        }
        // A bar set to 0 is labelled "1%", as at the start.
        estimate.asrSeek.setProgress(0);
        assertEquals("1%", estimate.asrProgress.getText().toString());

        ViewGroup form = (ViewGroup) ((ViewGroup) estimate.findViewById(android.R.id.content)).getChildAt(0);
        form.getChildAt(form.getChildCount() - 1).performClick();
        Intent next = Screens.nextStarted(estimate, QazzaIndex.class);
        int days = next.getIntExtra("QazzaNemazdays", -1);
        // Either value passes, because the date may change between the two clock reads.
        assertTrue(days == expected || days == estimate(Calendar.getInstance(), 5, 2, now.get(Calendar.YEAR) - 1));

        QazzaIndex index = Screens.start(QazzaIndex.class, next);
        ViewGroup row = (ViewGroup) ((ViewGroup) index.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(String.valueOf(days), index.totalView.getText().toString());
        // Child 2 of the row adds one day and child 0 takes one off: days+1-1-1 = days-1.
        row.getChildAt(2).performClick();
        assertEquals(String.valueOf(days + 1), index.totalView.getText().toString());
        row.getChildAt(0).performClick();
        row.getChildAt(0).performClick();
        assertEquals(String.valueOf(days - 1), index.totalView.getText().toString());
    }

    /** The time since the stored date in days, with 30-day months and 360-day years. */
    private static int estimate(Calendar now, int day, int month, int year) {
        // Calendar.MONTH counts from 0 and is compared with the stored month as is. Example: now
        // 20 with MONTH 4 in year Y, stored 5/2/Y-1: 360 + 2*30 + 15 = 435.
        return (now.get(Calendar.YEAR) - year) * 360 + (now.get(Calendar.MONTH) - month) * 30
                + now.get(Calendar.DAY_OF_MONTH) - day;
    }

    @Test
    public void reminderNotificationOpensTracker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An explicit broadcast to the receiver; idling the main looper lets onReceive run.
        app.sendBroadcast(new Intent(app, QazzaReceiver.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The receiver creates channel "channelID" and posts notification id 1 with one action.
        assertNotNull(nm.getNotificationChannel("channelID"));
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("channelID", n.getChannelId());
        assertEquals("Islamic Calculation", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tap to save your qazza prayers of today!", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Tap to save", n.actions[0].title.toString());

        // Sending the action's PendingIntent starts QazzaForum.
        n.actions[0].actionIntent.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(QazzaForum.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
