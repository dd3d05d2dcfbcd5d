/*
 * Robolectric tests for SchedulizerActivity, where each of six prayers has a from field, a to
 * field and a switch. Picking a time through the real TimePickerDialog shows it in the field and
 * saves it under a key such as "asarfrom". It also schedules an exact RTC_WAKEUP alarm aimed at
 * that prayer's mute or unmute receiver, moved to tomorrow if the time has already passed. Switch
 * states survive a reopen, and turning one off cancels that prayer's two alarms. Without
 * notification policy access, a dialog offers the settings screen or finishes the activity.
 */
package com.lansavia.calmqibla.Schedulizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.TextView;

import com.lansavia.calmqibla.Quran.Screens;
import com.lansavia.calmqibla.R;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class SchedulizerTest {

    /**
     * One minute in milliseconds. Alarm times are compared after dividing by it, which drops the
     * seconds that a picker cannot set.
     */
    private static final long MINUTE = 60_000L;
    /**
     * The machine's default zone, kept so tearDown can restore it, since TimeZone.setDefault
     * changes it for the whole JVM and would leak into later tests.
     */
    private TimeZone zone;
    private Context app;

    @Before
    public void setUp() {
        // UTC has no daylight saving, so a day is always 24 hours whatever the machine's zone.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /**
     * Sets what the activity sees when it checks for notification policy access. False makes it
     * show its permission dialog at setup, and true lets it open without one.
     */
    private void grantPolicyAccess(boolean granted) {
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationPolicyAccessGranted(granted);
    }

    private AlarmManager alarms() {
        return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    /** Taps the field, sets the picked time on the real picker and presses its OK button. */
    private static void pick(TextView field, long at) {
        // Only the hour and minute of the time reach the picker, read in the default zone that
        // setUp set to UTC.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(at);
        field.performClick();
        // The first idle lets the click's dialog show before it is fetched. The second idle lets
        // work posted by the OK handler finish before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Short class names of the receivers of every scheduled alarm, sorted so the lists compare
     * equal whatever order the alarms were set in.
     */
    private List<String> scheduledReceivers() {
        List<String> names = new ArrayList<>();
        for (ScheduledAlarm a : shadowOf(alarms()).getScheduledAlarms()) {
            names.add(shadowOf(a.operation).getSavedIntent().getComponent().getShortClassName());
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void pickedTimeIsShownKeptAndScheduled() {
        grantPolicyAccess(true);
        SchedulizerActivity s = Screens.openFromLauncher(10, SchedulizerActivity.class);
        // Policy access is granted, so no dialog shows. The fajar and jummah switches start on,
        // and an unset field reads 12:00 am.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(s.fajarSwitch.isChecked() && s.jummahSwitch.isChecked());
        assertEquals("12:00 am", s.asarFromView.getText().toString());

        // Two minutes ahead stays in the future after the seconds are dropped. For example, now
        // 10:15:40 gives 10:17:40, which is picked as 10:17 and is still today.
        long at = System.currentTimeMillis() + 2 * MINUTE;
        pick(s.asarFromView, at);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(at);
        // The field and the stored value both use the default locale's short time format.
        String shown = DateFormat.getTimeInstance(DateFormat.SHORT).format(c.getTime());
        assertEquals(shown, s.asarFromView.getText().toString());
        assertEquals(shown, s.preferences.preferences.getString("asarfrom", null));

        ScheduledAlarm alarm = shadowOf(alarms()).peekNextScheduledAlarm();
        // An exact alarm: RTC_WAKEUP with a zero-length window, firing in the picked minute.
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(0, alarm.getWindowLengthMs());
        assertEquals(at / MINUTE, alarm.triggerAtTime / MINUTE);
        assertEquals(AsarMuteReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Firing the alarm delivers its intent to AsarMuteReceiver, which silences the ringer.
        // Sending AsarUnMuteReceiver directly then brings the ringer back to normal.
        shadowOf(alarms()).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        app.sendBroadcast(new Intent(app, AsarUnMuteReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
    }

    @Test
    public void pastTimeMovesToTomorrow() {
        grantPolicyAccess(true);
        SchedulizerActivity s = Robolectric.buildActivity(SchedulizerActivity.class).setup().get();
        // A time one minute ago has already passed today, so the alarm must be set exactly 1440
        // minutes later, which holds because UTC has no clock changes.
        long at = System.currentTimeMillis() - MINUTE;
        pick(s.ishaToView, at);
        ScheduledAlarm alarm = shadowOf(alarms()).peekNextScheduledAlarm();
        assertEquals((at + 24 * 60 * MINUTE) / MINUTE, alarm.triggerAtTime / MINUTE);
        assertEquals(IshaUnMuteReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void pickerOpenAcrossRecreationSetsItsField() {
        grantPolicyAccess(true);
        ActivityController<SchedulizerActivity> controller = Robolectric.buildActivity(SchedulizerActivity.class).setup();
        // The picker is opened and the activity is recreated while it shows. OK on the dialog that
        // comes back must still fill the new activity's maghrib to field, save it and schedule
        // only its unmute alarm.
        controller.get().maghribToView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SchedulizerActivity s = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(s.maghribToView.getText().toString(), s.preferences.preferences.getString("maghribto", null));
        assertEquals(Collections.singletonList(".Schedulizer.MaghribUnMuteReceiver"), scheduledReceivers());
    }

    @Test
    public void switchStateSurvivesReopen() {
        grantPolicyAccess(true);
        SchedulizerActivity s = Robolectric.buildActivity(SchedulizerActivity.class).setup().get();
        // Fajar is turned off, maghrib is toggled twice and ends on, and zohar is left alone. A
        // fresh activity must read these back as off, on and on.
        s.fajarSwitch.toggle();
        s.maghribSwitch.toggle();
        s.maghribSwitch.toggle();
        SchedulizerActivity reopened = Robolectric.buildActivity(SchedulizerActivity.class).setup().get();
        assertFalse(reopened.fajarSwitch.isChecked());
        assertTrue(reopened.maghribSwitch.isChecked());
        assertTrue(reopened.zoharSwitch.isChecked());
    }

    @Test
    public void switchOffCancelsExactlyItsTwoAlarms() {
        grantPolicyAccess(true);
        SchedulizerActivity s = Robolectric.buildActivity(SchedulizerActivity.class).setup().get();
        TextView[] fields = {s.fajarFromView, s.fajarToView, s.dhurFromView, s.dhurToView, s.asarFromView,
                s.asarToView, s.maghribFromView, s.maghribToView, s.ishaFromView, s.ishaToView,
                s.jummahFromView, s.jummahToView};
        // Twelve picks at one future time give one alarm per field, twelve in all.
        long at = System.currentTimeMillis() + 5 * MINUTE;
        for (TextView field : fields) {
            pick(field, at);
        }
        SwitchButton[] switches = {s.fajarSwitch, s.zoharSwitch, s.asarSwitch, s.maghribSwitch, s.ishaSwitch,
                s.jummahSwitch};
        List<String> left = new ArrayList<>(scheduledReceivers());
        assertEquals(12, left.size());
        // Each row holds the mute and unmute receivers of the switch at the same index.
        String[][] pairs = {{".Schedulizer.MuteAlertReceiver", ".Schedulizer.UnmuteAlertReceiver"},
                {".Schedulizer.ZoharMuteReceiver", ".Schedulizer.ZoharUnMuteReceiver"},
                {".Schedulizer.AsarMuteReceiver", ".Schedulizer.AsarUnMuteReceiver"},
                {".Schedulizer.MaghribMuteReceiver", ".Schedulizer.MaghribUnMuteReceiver"},
                {".Schedulizer.IshaMuteReceiver", ".Schedulizer.IshaUnMuteReceiver"},
                {".Schedulizer.JummaMuteReceiver", ".Schedulizer.JummahUnMuteReceiver"}};
        for (int i = 0; i < switches.length; i++) {
            switches[i].toggle();
            // remove returns false when the name is absent, so each switch must have owned both
            // its alarms. The exact match after each toggle shows that no other prayer's alarm was
            // cancelled.
            assertTrue(left.remove(pairs[i][0]) && left.remove(pairs[i][1]));
            assertEquals(left, scheduledReceivers());
        }
    }

    @Test
    public void permissionDialogButtons() {
        grantPolicyAccess(false);
        SchedulizerActivity s = Robolectric.buildActivity(SchedulizerActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Allow opens the system notification policy settings, closes the dialog and keeps the
        // activity alive.
        dialog.findViewById(R.id.allow).performClick();
        assertEquals("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS",
                shadowOf(s).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
        assertFalse(s.isFinishing());

        // A second activity shows its own dialog. Cancel shows a toast, closes the dialog and
        // finishes the activity.
        SchedulizerActivity other = Robolectric.buildActivity(SchedulizerActivity.class).setup().get();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.cancel_action).performClick();
        assertEquals("Sorry This Feature Can't be use \nwithout permission", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isShowing());
        assertTrue(other.isFinishing());
    }
}
