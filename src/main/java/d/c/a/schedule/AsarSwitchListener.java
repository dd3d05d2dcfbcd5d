/*
 * Handles the Asar switch on the scheduler screen. The new state is saved under "asarswitch"
 * through the activity's preferences editor. Turning the switch off cancels both of that prayer's
 * alarms, while turning it on only saves the flag.
 */
package d.c.a.schedule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lansavia.calmqibla.Schedulizer.AsarMuteReceiver;
import com.lansavia.calmqibla.Schedulizer.AsarUnMuteReceiver;
import com.lansavia.calmqibla.Schedulizer.SchedulizerActivity;
import com.suke.widget.SwitchButton;

public class AsarSwitchListener implements SwitchButton.OnCheckedChangeListener
{
    public final SchedulizerActivity activity;

    public AsarSwitchListener(SchedulizerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked)
    {
        // The flag is committed before any alarm work, so the stored state follows the switch
        // either way.
        activity.preferences.editor.putBoolean("asarswitch", isChecked);
        activity.preferences.editor.commit();
        if (!isChecked)
        {
            AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(activity, AsarMuteReceiver.class);
            // AlarmManager.cancel removes alarms whose intent matches. Rebuilding each
            // PendingIntent with the same receiver class and request code 1 lets the two calls
            // below find the mute and unmute alarms.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, 1,
                    intent, 0);
            Intent intent2 = new Intent(activity, AsarUnMuteReceiver.class);
            PendingIntent pendingIntent2 = PendingIntent.getBroadcast(activity, 1,
                    intent2, 0);
            am.cancel(pendingIntent);
            am.cancel(pendingIntent2);

        }
    }
}
