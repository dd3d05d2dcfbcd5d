/*
 * Handles the Jummah switch on the scheduler screen. The new state is saved under "jummahswitch"
 * through the activity's preferences editor. Switching it off cancels the mute and unmute alarms
 * for Jummah, while switching it on just stores the flag.
 */
package d.c.a.schedule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lansavia.calmqibla.Schedulizer.JummaMuteReceiver;
import com.lansavia.calmqibla.Schedulizer.JummahUnMuteReceiver;
import com.lansavia.calmqibla.Schedulizer.SchedulizerActivity;
import com.suke.widget.SwitchButton;

public class JummahSwitchListener implements SwitchButton.OnCheckedChangeListener
{
    public final SchedulizerActivity activity;

    public JummahSwitchListener(SchedulizerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked)
    {
            // The commit is synchronous, so the preference holds the new value before the alarms
            // are cancelled.
            activity.preferences.editor.putBoolean("jummahswitch", isChecked);
            activity.preferences.editor.commit();
            if (!isChecked)
            {
                AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
                Intent intent = new Intent(activity, JummaMuteReceiver.class);
                // The receiver names here are JummaMuteReceiver and JummahUnMuteReceiver. Each
                // PendingIntent must use the same class and request code 1 as the scheduled one
                // for cancel to match it.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 1,
                        intent, 0);
                Intent intent2 = new Intent(activity, JummahUnMuteReceiver.class);
                PendingIntent pendingIntent2 = PendingIntent.getBroadcast(activity, 1,
                        intent2, 0);
                am.cancel(pendingIntent);
                am.cancel(pendingIntent2);

            }
    }
}
