/*
 * Dismiss listener that takes a Main2Activity but keeps no reference to it; onDismiss performs no
 * action.
 */
package app.quran;

import android.content.DialogInterface;

import com.lansavia.calmqibla.Quran.Main2Activity;

public class DialogDismissListener implements DialogInterface.OnDismissListener {

    public DialogDismissListener(Main2Activity activity) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
