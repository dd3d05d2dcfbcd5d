/*
 * Handles the Isha switch on the scheduler screen. The new state is written under "ishaswitch"
 * through the activity's preferences editor. Turning it off cancels both alarms that mute and
 * unmute the phone for Isha, while turning it on only stores the flag.
 */
package d.c.a.schedule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lansavia.calmqibla.Schedulizer.IshaMuteReceiver;
import com.lansavia.calmqibla.Schedulizer.IshaUnMuteReceiver;
import com.lansavia.calmqibla.Schedulizer.SchedulizerActivity;
import com.suke.widget.SwitchButton;

public class IshaSwitchListener implements SwitchButton.OnCheckedChangeListener
{
    public final SchedulizerActivity activity;

    public IshaSwitchListener(SchedulizerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked)
    {
        // The flag is committed first, so it reflects the switch before any alarm is touched.
        activity.preferences.editor.putBoolean("ishaswitch", isChecked);
        activity.preferences.editor.commit();
        if (!isChecked)
        {

            AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(activity, IshaMuteReceiver.class);
            // The alarms are matched by receiver class and request code 1. AlarmManager.cancel
            // removes only alarms whose PendingIntent matches these rebuilt ones.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 1,
                    intent, 0);
            Intent intent2 = new Intent(activity, IshaUnMuteReceiver.class);
            PendingIntent pendingIntent2 = PendingIntent.getBroadcast(activity, 1,
                    intent2, 0);
            am.cancel(pendingIntent);
            am.cancel(pendingIntent2);


        }

    }
}
