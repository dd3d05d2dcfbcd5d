/*
 * Handles the Zohar switch on the scheduler screen. The new state is saved under "zoharswitch"
 * through the activity's preferences editor. Switching it off cancels both the mute and unmute
 * alarms for Zohar, while switching it on only stores the flag.
 */
package d.c.a.schedule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lansavia.calmqibla.Schedulizer.SchedulizerActivity;
import com.lansavia.calmqibla.Schedulizer.ZoharMuteReceiver;
import com.lansavia.calmqibla.Schedulizer.ZoharUnMuteReceiver;
import com.suke.widget.SwitchButton;

public class ZoharSwitchListener implements SwitchButton.OnCheckedChangeListener
{
    public final SchedulizerActivity activity;

    public ZoharSwitchListener(SchedulizerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked)
    {
        // The flag is committed before the alarms are cancelled, so the preference matches the
        // switch in both directions.
        activity.preferences.editor.putBoolean("zoharswitch", isChecked);
        activity.preferences.editor.commit();
        if (!isChecked)
        {
            AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(activity, ZoharMuteReceiver.class);
            // The rebuilt PendingIntents use the same receiver classes and request code 1 as the
            // scheduled alarms, which is what lets AlarmManager.cancel find them.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 1,
                    intent, 0);
            Intent intent2 = new Intent(activity, ZoharUnMuteReceiver.class);
            PendingIntent pendingIntent2 = PendingIntent.getBroadcast(activity, 1,
                    intent2, 0);
            am.cancel(pendingIntent);
            am.cancel(pendingIntent2);

        }

    }
}
