package d.c.a.schedule;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.lansavia.calmqibla.Schedulizer.SchedulizerActivity;
import com.lansavia.calmqibla.Schedulizer.ZoharMuteReceiver;
import com.lansavia.calmqibla.Schedulizer.ZoharUnMuteReceiver;
import com.suke.widget.SwitchButton;

/**
 * Saves the Zohar switch and cancels its mute and unmute alarms when it is switched off.
 */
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
        activity.preferences.editor.putBoolean("zoharswitch", isChecked);
        activity.preferences.editor.commit();
        if (!isChecked)
        {
            SchedulizerActivity host2 = activity;
            AlarmManager am2 = (AlarmManager) (host2).getSystemService(Context.ALARM_SERVICE);
            Intent intent3 = new Intent(host2, ZoharMuteReceiver.class);
            // The request code 1 and the receiver classes must match where these alarms were
            // scheduled, or the cancel does nothing.
            PendingIntent pendingIntent3 = PendingIntent.getBroadcast(host2, 1,
                    intent3, 0);
            Intent intent4 = new Intent(host2, ZoharUnMuteReceiver.class);
            PendingIntent pendingIntent4 = PendingIntent.getBroadcast(host2, 1,
                    intent4, 0);
            // Both the mute and the unmute alarm are cancelled, so the phone is not left muted
            // with no unmute scheduled.
            am2.cancel(pendingIntent3);
            am2.cancel(pendingIntent4);

        }

    }
}
