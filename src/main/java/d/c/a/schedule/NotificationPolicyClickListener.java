package d.c.a.schedule;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lansavia.calmqibla.Schedulizer.SchedulizerActivity;

/**
 * Sends the user to the system page that grants Do Not Disturb access, then closes the prompt.
 */
public final class NotificationPolicyClickListener implements View.OnClickListener
{
    public final SchedulizerActivity activity;
    public final Dialog dialog;

    public NotificationPolicyClickListener(SchedulizerActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        SchedulizerActivity host = this.activity;
        Dialog noNotifyMsg = this.dialog;
        
        // Setting pages open as a separate activity, so cancelling the dialog afterwards does not
        // stop it.
        host.startActivity(new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
        noNotifyMsg.cancel();
    }
}
