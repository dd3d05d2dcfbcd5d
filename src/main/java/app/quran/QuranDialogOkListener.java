/*
 * Click handler for QuranIndex dialogs that closes the dialog whichever button is pressed; the
 * activity argument is not stored.
 */
package app.quran;

import android.content.DialogInterface;

import com.lansavia.calmqibla.Quran.QuranIndex;

public class QuranDialogOkListener implements DialogInterface.OnClickListener {

    public QuranDialogOkListener(QuranIndex activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
