/*
 * Sends the user to the system screen for granting Do Not Disturb access, then cancels the dialog
 * that offered it.
 */
package d.c.a.schedule;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.lansavia.calmqibla.Schedulizer.SchedulizerActivity;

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
        // The settings screen is launched first and the dialog is cancelled after, so the
        // scheduler activity stays open underneath.
        activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
        dialog.cancel();
    }
}
