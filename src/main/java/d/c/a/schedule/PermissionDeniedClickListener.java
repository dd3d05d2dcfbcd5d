/*
 * Handles refusal in the permission dialog. It shows a long toast saying the feature needs the
 * permission, cancels the dialog and closes the scheduler activity.
 */
package d.c.a.schedule;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.lansavia.calmqibla.Schedulizer.SchedulizerActivity;

public final class PermissionDeniedClickListener implements View.OnClickListener
{
    public final SchedulizerActivity activity;
    public final Dialog dialog;

    public PermissionDeniedClickListener(SchedulizerActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        Toast.makeText(activity, "Sorry This Feature Can't be use \n" +
                "without permission", Toast.LENGTH_LONG).show();
        dialog.cancel();
        // The dialog is cancelled before finish, so the screen closes with no dialog still
        // attached to it.
        activity.finish();
    }
}
