/*
 * Handles the Fajr switch on the scheduler screen. The new state is stored under "fajarswitch" via
 * the activity's preferences editor. Switching it off cancels the mute and unmute alarms for that
 * prayer, while switching it on only records the flag.
 */
package d.c.a.schedule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lansavia.calmqibla.Schedulizer.MuteAlertReceiver;
import com.lansavia.calmqibla.Schedulizer.SchedulizerActivity;
import com.lansavia.calmqibla.Schedulizer.UnmuteAlertReceiver;
import com.suke.widget.SwitchButton;

public class FajrSwitchListener implements SwitchButton.OnCheckedChangeListener
{
    public final SchedulizerActivity activity;

    public FajrSwitchListener(SchedulizerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked)
    {
        // The key is spelled "fajarswitch", and whatever code reads the flag back must use the
        // same spelling.
        activity.preferences.editor.putBoolean("fajarswitch", isChecked);
        activity.preferences.editor.commit();
        if (!isChecked)
        {
            AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(activity, MuteAlertReceiver.class);
            // The two PendingIntents are rebuilt with request code 1 and the same receiver classes
            // so that AlarmManager.cancel matches the alarms scheduled earlier.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 1,
                    intent, 0);
            Intent intent2 = new Intent(activity, UnmuteAlertReceiver.class);
            PendingIntent pendingIntent2 = PendingIntent.getBroadcast(activity, 1,
                    intent2, 0);
            am.cancel(pendingIntent);
            am.cancel(pendingIntent2);

        }
    }
}
