/*
 * Computes zakat when the calculate control is tapped, using the input fields on a ZakatMain
 * screen. It reveals the clear button and result area, then reads seven amount fields in turn. An
 * empty field becomes 0, and the field is set to "0" so the screen matches the sum. Each value is
 * stored back on ZakatMain, and the total times 2.5 percent is written to totalZakatView.
 */
package d.c.a.zakat.calc;

import android.view.View;

import com.lansavia.calmqibla.ZakatCalculator.ZakatMain;

public class ZakatCalculateClickListener implements View.OnClickListener {
    public final ZakatMain zakatMain;


    public ZakatCalculateClickListener(ZakatMain zakatMain) {
        this.zakatMain = zakatMain;
    }

    @Override
    public void onClick(View view) {

        // Both views turn visible before parsing, so they show even if parsing a later field
        // fails.
        zakatMain.clearButton.setVisibility(View.VISIBLE);

        zakatMain.resultText.setVisibility(View.VISIBLE);


        // Only an exactly empty string takes this branch. Text that isn't a number, such as "abc",
        // goes to Double.valueOf, which throws NumberFormatException and skips the later fields
        // and the result.
        if (zakatMain.goldInput.getText().toString().equals("")) {
            zakatMain.goldValue = 0;
            zakatMain.goldInput.setText("0");

        } else {
            // Read as a double, so amounts with a decimal point or beyond the int range are taken.
            zakatMain.goldValue = Double.valueOf(zakatMain.goldInput.getText().toString());

        }

        // Same empty-to-zero rule as gold, applied to the silver field.
        if (zakatMain.silverInput.getText().toString().equals("")) {
            zakatMain.silverValue = 0;
            zakatMain.silverInput.setText("0");

        } else {
            zakatMain.silverValue = Double.valueOf(zakatMain.silverInput.getText().toString());

        }

        if (zakatMain.cashInput.getText().toString().equals("")) {
            zakatMain.cashValue = 0;
            zakatMain.cashInput.setText("0");

        } else {
            zakatMain.cashValue = Double.valueOf(zakatMain.cashInput.getText().toString());

        }

        if (zakatMain.bankInput.getText().toString().equals("")) {
            zakatMain.bankValue = 0;
            zakatMain.bankInput.setText("0");

        } else {
            zakatMain.bankValue = Double.valueOf(zakatMain.bankInput.getText().toString());

        }

        if (zakatMain.bondInput.getText().toString().equals("")) {
            zakatMain.bondValue = 0;
            zakatMain.bondInput.setText("0");

        } else {
            zakatMain.bondValue = Double.valueOf(zakatMain.bondInput.getText().toString());

        }

        // Each value is written to a ZakatMain field before the sum, so those fields keep the last
        // parsed amounts after the tap.
        if (zakatMain.assetInput.getText().toString().equals("")) {
            zakatMain.assetValue = 0;
            zakatMain.assetInput.setText("0");

        } else {
            zakatMain.assetValue = Double.valueOf(zakatMain.assetInput.getText().toString());

        }

        if (zakatMain.shareInput.getText().toString().equals("")) {
            zakatMain.shareValue = 0;
            zakatMain.shareInput.setText("0");

        } else {
            zakatMain.shareValue = Double.valueOf(zakatMain.shareInput.getText().toString());

        }

        // Zakat is 2.5 percent of the summed assets, for example a total of 10000 gives 250.0.
        double totalZakat = (zakatMain.goldValue + zakatMain.silverValue + zakatMain.cashValue + zakatMain.bankValue + zakatMain.bondValue + zakatMain.assetValue + zakatMain.shareValue) * 2.5 / 100;

        // Concatenation uses Double's string form: a total of 10000 shows "250.0", while a total
        // of 1000000000 gives 25000000.0, which shows as "2.5E7".
        zakatMain.totalZakatView.setText("" + totalZakat);

    }
}
