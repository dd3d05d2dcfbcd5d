/*
 * Dismiss listener that takes a QuranIndex activity but keeps no reference to it; onDismiss
 * performs no action.
 */
package app.quran;

import android.content.DialogInterface;

import com.lansavia.calmqibla.Quran.QuranIndex;

public class QuranDialogDismissListener implements DialogInterface.OnDismissListener {

    public QuranDialogDismissListener(QuranIndex activity) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
