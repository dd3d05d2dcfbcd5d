/*
 * Lets the user choose a start and end time for six periods, saves each choice and sets exact
 * alarms that silence the ringer at the start and restore it at the end. onCreate restores six
 * switches and twelve time labels from PrayerTimePrefs and routes label clicks to onClick. From
 * Android M on, it also shows a non-cancelable dialog when notification policy access is not
 * granted. onClick records the clicked label in selectedView and opens a TimePickerFragment;
 * onTimeSet then formats the picked time, writes it to the label and its preference key, and
 * schedules the matching receiver. selectedView is the only state passed from the click to the
 * callback, and it survives recreation through onSaveInstanceState.
 */
package com.lansavia.calmqibla.Schedulizer;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.PrayerTimePrefs;
import app.settings.TimePickerFragment;

import com.lansavia.calmqibla.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.suke.widget.SwitchButton;

import d.c.a.schedule.AsarSwitchListener;
import d.c.a.schedule.FajrSwitchListener;
import d.c.a.schedule.IshaSwitchListener;
import d.c.a.schedule.JummahSwitchListener;
import d.c.a.schedule.MaghribSwitchListener;
import d.c.a.schedule.NotificationPolicyClickListener;
import d.c.a.schedule.PermissionDeniedClickListener;
import d.c.a.schedule.ZoharSwitchListener;


import app.util.text.TextHelpers;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Serves as the click listener for all twelve time labels and as the OnTimeSetListener for the
 * picked time, so the choice made in onClick and the result handled in onTimeSet meet in this one
 * object.
 */
public class SchedulizerActivity extends AppCompatActivity implements View.OnClickListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Each period has a "to" and a "from" label: onClick matches them by view id and onTimeSet by
     * object identity, so each field must hold the very view found in the current layout.
     */
    public TextView jummahToView;
    public TextView jummahFromView;
    public TextView ishaToView;
    public TextView ishaFromView;
    public TextView asarToView;
    public TextView asarFromView;
    public TextView maghribToView;
    public TextView maghribFromView;
    public TextView dhurToView;
    public TextView dhurFromView;
    public TextView fajarToView;
    public TextView fajarFromView;
    /**
     * Fetched in onCreate to check notification policy access before deciding whether to show the
     * permission dialog.
     */
    public NotificationManager notificationManager;
    /**
     * Switch states are loaded in onCreate from the preference keys named after each period plus
     * "switch", each defaulting to checked when nothing is stored.
     */
    public SwitchButton jummahSwitch;
    public SwitchButton ishaSwitch;
    public SwitchButton maghribSwitch;
    public SwitchButton asarSwitch;
    public SwitchButton zoharSwitch;
    public SwitchButton fajarSwitch;
    /**
     * Loaded with a default AdRequest after the labels have been filled in onCreate.
     */
    public AdView adView;
    /**
     * Remembers which time field opened the picker, so onTimeSet knows which preference key and
     * receiver to use; it stays null until a field is clicked, and is kept when the screen is
     * recreated while the picker is open.
     */
    public TextView selectedView;
    /**
     * Read through its preferences field and written through its editor field; it must be created
     * before any switch or label reads from it.
     */
    public PrayerTimePrefs preferences;

    @Override
    public void onBackPressed() {
        // Only closes this screen; nothing needs saving here because onTimeSet commits each time
        // as soon as it is picked.
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or the lookups cannot find
        // the switches and labels.
        setContentView(R.layout.activity_schedulizer);

        preferences = new PrayerTimePrefs(this);

        fajarSwitch = findViewById(R.id.switch_button1);
        zoharSwitch = findViewById(R.id.switch_button2);
        asarSwitch = findViewById(R.id.switch_button3);
        maghribSwitch = findViewById(R.id.switch_button4);
        ishaSwitch = findViewById(R.id.switch_button5);
        jummahSwitch = findViewById(R.id.switch_button6);

        // A missing "fajarswitch" value reads as true, so on first use the switch shows as on.
        fajarSwitch.setChecked(preferences.preferences.getBoolean("fajarswitch", true));
        // The two toggles run after the saved state is applied and cancel out, so the switch shows
        // the stored value.
        fajarSwitch.toggle();     //switch state
        fajarSwitch.toggle(false);
        fajarSwitch.setShadowEffect(true);
        fajarSwitch.setEnabled(true);
        fajarSwitch.setEnableEffect(false);   //disable the switch animation
        // setChecked and the toggles above run before any listener is attached, so restoring the
        // state cannot trigger the listener.
        fajarSwitch.setOnCheckedChangeListener(new FajrSwitchListener(this));

        // Same steps as for the first switch, here with the "zoharswitch" key; the remaining four
        // blocks repeat them with their own keys and listeners.
        zoharSwitch.setChecked(preferences.preferences.getBoolean("zoharswitch", true));
        zoharSwitch.toggle();     //switch state
        zoharSwitch.toggle(false);
        zoharSwitch.setShadowEffect(true);
        zoharSwitch.setEnabled(true);
        zoharSwitch.setEnableEffect(false);   //disable the switch animation
        zoharSwitch.setOnCheckedChangeListener(new ZoharSwitchListener(this));

        asarSwitch.setChecked(preferences.preferences.getBoolean("asarswitch", true));
        asarSwitch.toggle();     //switch state
        asarSwitch.toggle(false);
        asarSwitch.setShadowEffect(true);
        asarSwitch.setEnabled(true);
        asarSwitch.setEnableEffect(false);   //disable the switch animation
        asarSwitch.setOnCheckedChangeListener(new AsarSwitchListener(this));

        maghribSwitch.setChecked(preferences.preferences.getBoolean("maghribswitch", true));
        maghribSwitch.toggle();     //switch state
        maghribSwitch.toggle(false);
        maghribSwitch.setShadowEffect(true);
        maghribSwitch.setEnabled(true);
        maghribSwitch.setEnableEffect(false);   //disable the switch animation
        maghribSwitch.setOnCheckedChangeListener(new MaghribSwitchListener(this));

        ishaSwitch.setChecked(preferences.preferences.getBoolean("ishaswitch", true));
        ishaSwitch.toggle();     //switch state
        ishaSwitch.toggle(false);
        ishaSwitch.setShadowEffect(true);
        ishaSwitch.setEnabled(true);
        ishaSwitch.setEnableEffect(false);   //disable the switch animation
        ishaSwitch.setOnCheckedChangeListener(new IshaSwitchListener(this));

        jummahSwitch.setChecked(preferences.preferences.getBoolean("jummahswitch", true));
        jummahSwitch.toggle();     //switch state
        jummahSwitch.toggle(false);
        jummahSwitch.setShadowEffect(true);
        jummahSwitch.setEnabled(true);
        jummahSwitch.setEnableEffect(false);   //disable the switch animation
        jummahSwitch.setOnCheckedChangeListener(new JummahSwitchListener(this));

        // Every label sends its clicks to this activity's onClick, which tells them apart by view
        // id.
        fajarFromView = findViewById(R.id.fajarFrom);
        dhurFromView = findViewById(R.id.dhurFrom);
        asarFromView = findViewById(R.id.asarFrom);
        maghribFromView = findViewById(R.id.maghribFrom);
        ishaFromView = findViewById(R.id.ishaFrom);
        jummahFromView = findViewById(R.id.jummahFrom);
        fajarFromView.setOnClickListener(this);
        dhurFromView.setOnClickListener(this);
        asarFromView.setOnClickListener(this);
        maghribFromView.setOnClickListener(this);
        ishaFromView.setOnClickListener(this);
        jummahFromView.setOnClickListener(this);

        fajarToView = findViewById(R.id.fajarTo);
        dhurToView = findViewById(R.id.dhurTo);
        asarToView = findViewById(R.id.asarTo);
        maghribToView = findViewById(R.id.maghribTo);
        ishaToView = findViewById(R.id.ishaTo);
        jummahToView = findViewById(R.id.jummahTo);
        fajarToView.setOnClickListener(this);
        dhurToView.setOnClickListener(this);
        asarToView.setOnClickListener(this);
        maghribToView.setOnClickListener(this);
        ishaToView.setOnClickListener(this);
        jummahToView.setOnClickListener(this);
        // After recreation the saved id is looked up again, because the old view objects are gone
        // and onTimeSet compares by identity; a missing key gives View.NO_ID, for which
        // findViewById returns null and selectedView stays unset.
        if (savedInstanceState != null)
            selectedView = findViewById(savedInstanceState.getInt("selectedView", View.NO_ID));

        // Labels show the text last committed by onTimeSet, which is in the device's short time
        // format, or "12:00 am" when nothing is stored; the dhur labels read the "zohar" keys.
        fajarFromView.setText(preferences.preferences.getString("fajarfrom", "12:00 am"));
        fajarToView.setText(preferences.preferences.getString("fajarto", "12:00 am"));
        dhurFromView.setText(preferences.preferences.getString("zoharfrom", "12:00 am"));
        dhurToView.setText(preferences.preferences.getString("zoharto", "12:00 am"));
        asarFromView.setText(preferences.preferences.getString("asarfrom", "12:00 am"));
        asarToView.setText(preferences.preferences.getString("asarto", "12:00 am"));
        maghribFromView.setText(preferences.preferences.getString("maghribfrom", "12:00 am"));
        maghribToView.setText(preferences.preferences.getString("maghribto", "12:00 am"));
        ishaFromView.setText(preferences.preferences.getString("ishafrom", "12:00 am"));
        ishaToView.setText(preferences.preferences.getString("ishato", "12:00 am"));
        jummahFromView.setText(preferences.preferences.getString("jummahfrom", "12:00 am"));
        jummahToView.setText(preferences.preferences.getString("jummahto", "12:00 am"));
// Lookup the AdView in the layout XML file.
        adView = findViewById(R.id.adView);
// Request a generic ad for it.
        AdRequest adRequest = new AdRequest.Builder().build();
// Start loading the ad in the background.
        adView.loadAd(adRequest);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // First checked if the current android version is greater than or not
        // equal to marshmallow and then checked if the permission is granted or not
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !notificationManager.isNotificationPolicyAccessGranted()) {

            // If the permission is not granted then a dialog asks for it

            final Dialog dialog = new Dialog(this, R.style.CustomDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses and outside taps cannot dismiss the dialog, so it closes only through
            // the two button listeners, each of which receives the dialog.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.permission_dialogue);
            Button cancel = dialog.findViewById(R.id.cancel_action);
            Button allow = dialog.findViewById(R.id.allow);
            cancel.setOnClickListener(new PermissionDeniedClickListener(this, dialog));
            allow.setOnClickListener(new NotificationPolicyClickListener(this, dialog));

            // The dialog appears only when access is missing, so below M, or with access already
            // granted, the screen opens without it.
            dialog.show();
        }
    }// onCreate ends here


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the view id is saved because views cannot go into a Bundle; nothing is written
        // before the first label click, and onCreate then reads View.NO_ID.
        if (selectedView != null) outState.putInt("selectedView", selectedView.getId());
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // The calendar starts at the current date and time and has only hour, minute and second
        // replaced, so it points at the chosen time today.
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hourOfDay);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        // Short style follows the device locale, so 14:30 may become "2:30 PM" on one device and
        // "14:30" on another; that same text is both displayed and stored.
        DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
        String timeFormat = format.format(c.getTime());
        // selectedView must have been set by onClick, or restored in onCreate, before the picker
        // reports a time, because it is used here without a null check.
        selectedView.setText(timeFormat);
            // Each branch pairs a label with its preference key and receiver: "from" labels get a
            // receiver that silences the ringer and "to" labels one that restores normal mode. The
            // switch states are not read here.
            if(selectedView == fajarFromView) {
                preferences.editor.putString("fajarfrom", timeFormat);
                // Committing the text lets onCreate show it the next time the screen opens.
                preferences.editor.commit();
                AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
                // The PendingIntent targets MuteAlertReceiver; every branch passes the same
                // trailing arguments and differs only in the receiver class.
                PendingIntent pi = TextHelpers.createBroadcastIntent(this,MuteAlertReceiver.class,this,1,0);
                // A time already past today moves to tomorrow: at 15:00, choosing 14:30 schedules
                // 14:30 tomorrow while 16:00 stays today; choosing the current minute usually
                // counts as past too, because seconds were set to zero.
                if(c.before(Calendar.getInstance())) c.add(Calendar.DATE,1);
                // setExact fires once at this wall-clock time and wakes the device if it is
                // asleep; a later pick for the same label runs this scheduling again.
                am.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
            }else if(selectedView == fajarToView) {
                preferences.editor.putString("fajarto", timeFormat);
                preferences.editor.commit();
                AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
                // The end of the first period uses UnmuteAlertReceiver, which sets
                // RINGER_MODE_NORMAL like the other "to" receivers.
                PendingIntent pi = TextHelpers.createBroadcastIntent(this,UnmuteAlertReceiver.class,this,1,0);
                if(c.before(Calendar.getInstance())) c.add(Calendar.DATE,1);
                am.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
            }else if(selectedView == dhurFromView) {
                preferences.editor.putString("zoharfrom", timeFormat);
                preferences.editor.commit();
                AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
                // Dhur labels write the "zohar" keys and schedule the Zohar receivers.
                PendingIntent pi = TextHelpers.createBroadcastIntent(this,ZoharMuteReceiver.class,this,1,0);
                if(c.before(Calendar.getInstance())) c.add(Calendar.DATE,1);
                am.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
            }else if(selectedView == dhurToView) {
                preferences.editor.putString("zoharto", timeFormat);
                preferences.editor.commit();
                AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
                PendingIntent pi = TextHelpers.createBroadcastIntent(this,ZoharUnMuteReceiver.class,this,1,0);
                if(c.before(Calendar.getInstance())) c.add(Calendar.DATE,1);
                am.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
            }else if(selectedView == asarFromView) {
                preferences.editor.putString("asarfrom", timeFormat);
                preferences.editor.commit();
                AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
                PendingIntent pi = TextHelpers.createBroadcastIntent(this,AsarMuteReceiver.class,this,1,0);
                if(c.before(Calendar.getInstance())) c.add(Calendar.DATE,1);
                am.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
            }else if(selectedView == asarToView) {
                preferences.editor.putString("asarto", timeFormat);
                preferences.editor.commit();
                AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
                PendingIntent pi = TextHelpers.createBroadcastIntent(this,AsarUnMuteReceiver.class,this,1,0);
                if(c.before(Calendar.getInstance())) c.add(Calendar.DATE,1);
                am.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
            }else if(selectedView == maghribFromView) {
                preferences.editor.putString("maghribfrom", timeFormat);
                preferences.editor.commit();
                AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
                PendingIntent pi = TextHelpers.createBroadcastIntent(this,MaghribMuteReceiver.class,this,1,0);
                if(c.before(Calendar.getInstance())) c.add(Calendar.DATE,1);
                am.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
            }else if(selectedView == maghribToView) {
                preferences.editor.putString("maghribto", timeFormat);
                preferences.editor.commit();
                AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
                PendingIntent pi = TextHelpers.createBroadcastIntent(this,MaghribUnMuteReceiver.class,this,1,0);
                if(c.before(Calendar.getInstance())) c.add(Calendar.DATE,1);
                am.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
            }else if(selectedView == ishaFromView) {
                preferences.editor.putString("ishafrom", timeFormat);
                preferences.editor.commit();
                AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
                PendingIntent pi = TextHelpers.createBroadcastIntent(this,IshaMuteReceiver.class,this,1,0);
                if(c.before(Calendar.getInstance())) c.add(Calendar.DATE,1);
                am.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
            }else if(selectedView == ishaToView) {
                preferences.editor.putString("ishato", timeFormat);
                preferences.editor.commit();
                AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
                PendingIntent pi = TextHelpers.createBroadcastIntent(this,IshaUnMuteReceiver.class,this,1,0);
                if(c.before(Calendar.getInstance())) c.add(Calendar.DATE,1);
                am.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
            }else if(selectedView == jummahFromView) {
                preferences.editor.putString("jummahfrom", timeFormat);
                preferences.editor.commit();
                AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
                PendingIntent pi = TextHelpers.createBroadcastIntent(this,JummaMuteReceiver.class,this,1,0);
                if(c.before(Calendar.getInstance())) c.add(Calendar.DATE,1);
                am.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
            }else if(selectedView == jummahToView) {
                preferences.editor.putString("jummahto", timeFormat);
                preferences.editor.commit();
                AlarmManager am = (AlarmManager)getSystemService(ALARM_SERVICE);
                PendingIntent pi = TextHelpers.createBroadcastIntent(this,JummahUnMuteReceiver.class,this,1,0);
                if(c.before(Calendar.getInstance())) c.add(Calendar.DATE,1);
                // Last branch; a selectedView that matched none of the labels would still get its
                // text set above, but no key or alarm.
                am.setExact(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), pi);
                }

    }

    @Override
    public void onClick(View v) {
        // A new picker fragment is created on every click; selectedView is set before it is shown,
        // so onTimeSet knows which label the result belongs to.
        TimePickerFragment timePickerFragment = new TimePickerFragment();
        switch (v.getId()) {
            case R.id.fajarFrom:
                selectedView = fajarFromView;
                timePickerFragment.show(getSupportFragmentManager(),"fajarFrom");
                break;
            case R.id.fajarTo:
                selectedView = fajarToView;
                timePickerFragment.show(getSupportFragmentManager(),"fajarTo");
                break;
            case R.id.dhurFrom:
                selectedView = dhurFromView;
                // All "from" labels reuse the "fajarFrom" tag and all "to" labels reuse "fajarTo";
                // the tag plays no part in onTimeSet, where selectedView picks the branch.
                timePickerFragment.show(getSupportFragmentManager(),"fajarFrom");
                break;
            case R.id.dhurTo:
                selectedView = dhurToView;
                timePickerFragment.show(getSupportFragmentManager(),"fajarTo");
                break;
            case R.id.asarFrom:
                selectedView = asarFromView;
                timePickerFragment.show(getSupportFragmentManager(),"fajarFrom");
                break;
            case R.id.asarTo:
                selectedView = asarToView;
                timePickerFragment.show(getSupportFragmentManager(),"fajarTo");
                break;
            case R.id.maghribFrom:
                selectedView = maghribFromView;
                timePickerFragment.show(getSupportFragmentManager(),"fajarFrom");
                break;
            case R.id.maghribTo:
                selectedView = maghribToView;
                timePickerFragment.show(getSupportFragmentManager(),"fajarTo");
                break;
            case R.id.ishaFrom:
                selectedView = ishaFromView;
                timePickerFragment.show(getSupportFragmentManager(),"fajarFrom");
                break;
            case R.id.ishaTo:
                selectedView = ishaToView;
                timePickerFragment.show(getSupportFragmentManager(),"fajarTo");
                break;
            case R.id.jummahFrom:
                selectedView = jummahFromView;
                timePickerFragment.show(getSupportFragmentManager(),"fajarFrom");
                break;
            case R.id.jummahTo:
                selectedView = jummahToView;
                timePickerFragment.show(getSupportFragmentManager(),"fajarTo");
                break;
        }
    }
}
