/*
 * Click handler for Main2Activity dialogs that closes the dialog whichever button is pressed; the
 * activity argument is not stored.
 */
package app.quran;

import android.content.DialogInterface;

import com.lansavia.calmqibla.Quran.Main2Activity;

public class DialogOkListener implements DialogInterface.OnClickListener {

    public DialogOkListener(Main2Activity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
