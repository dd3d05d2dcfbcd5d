/*
 * Handles the Maghrib switch on the scheduler screen. The new state is stored under
 * "maghribswitch" via the activity's preferences editor. Turning it off cancels both Maghrib
 * alarms, the one that mutes and the one that unmutes, while turning it on only saves the flag.
 */
package d.c.a.schedule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lansavia.calmqibla.Schedulizer.MaghribMuteReceiver;
import com.lansavia.calmqibla.Schedulizer.MaghribUnMuteReceiver;
import com.lansavia.calmqibla.Schedulizer.SchedulizerActivity;
import com.suke.widget.SwitchButton;

public class MaghribSwitchListener implements SwitchButton.OnCheckedChangeListener
{
    public final SchedulizerActivity activity;

    public MaghribSwitchListener(SchedulizerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton  view, boolean isChecked)
    {
        // The flag is saved and committed before the branch, so both on and off are recorded.
        activity.preferences.editor.putBoolean("maghribswitch", isChecked);
        activity.preferences.editor.commit();

        if (!isChecked)
        {
            AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(activity, MaghribMuteReceiver.class);
            // Cancelling works by intent matching, so each PendingIntent is rebuilt with the
            // receiver class and request code 1 that the scheduled alarm uses.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 1,
                    intent, 0);
            Intent intent2 = new Intent(activity, MaghribUnMuteReceiver.class);
            PendingIntent pendingIntent2 = PendingIntent.getBroadcast(activity, 1,
                    intent2, 0);
            am.cancel(pendingIntent);
            am.cancel(pendingIntent2);


        }
    }
}
