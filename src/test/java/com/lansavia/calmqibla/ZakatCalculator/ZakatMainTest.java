/*
 * Checks the zakat screen's calculate and clear flow under Robolectric. Amounts typed into the
 * seven fields are summed, 2.5 percent of the sum is shown as a double string, and clearing
 * empties the fields and hides the result.
 */
package com.lansavia.calmqibla.ZakatCalculator;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.lansavia.calmqibla.Quran.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZakatMainTest {

    /**
     * Returns the seven inputs in a fixed order, and the amounts array in the second test follows
     * that order index by index.
     */
    private EditText[] fields(ZakatMain zakat) {
        return new EditText[]{zakat.goldInput, zakat.silverInput, zakat.cashInput, zakat.bankInput,
                zakat.bondInput, zakat.assetInput, zakat.shareInput};
    }

    @Test
    public void calculateThenClear() {
        ZakatMain zakat = Screens.openFromLauncher(7, ZakatMain.class);
        assertEquals(View.GONE, zakat.clearButton.getVisibility());

        zakat.cashInput.setText("10000");
        zakat.calculate.performClick();
        // 10000 * 2.5 / 100 = 250; the value is shown in Double's string form, hence the trailing
        // ".0".
        assertEquals("250.0", zakat.totalZakatView.getText().toString());
        assertEquals(View.VISIBLE, zakat.clearButton.getVisibility());
        assertEquals(View.VISIBLE, zakat.resultText.getVisibility());

        zakat.clearButton.performClick();
        for (EditText field : fields(zakat)) {
            assertEquals("", field.getText().toString());
        }
        assertEquals(View.GONE, zakat.clearButton.getVisibility());
        // Clearing makes the result INVISIBLE, so it keeps its space, while the clear button
        // becomes GONE.
        assertEquals(View.INVISIBLE, zakat.resultText.getVisibility());
    }

    @Test
    public void sumsEveryFieldOnceAndCountsAnEmptyOneAsZero() {
        ZakatMain zakat = Robolectric.buildActivity(ZakatMain.class).setup().get();
        EditText[] fields = fields(zakat);
        String[] amounts = {"400", "800", "1600", "3200", "6400", "", "12800"};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(amounts[i]);
        }
        zakat.calculate.performClick();
        // 25200 * 2.5 / 100
        assertEquals("630.0", zakat.totalZakatView.getText().toString());
        // The empty sixth field counts as zero, and the calculation writes "0" back into it.
        assertEquals("0", zakat.assetInput.getText().toString());

        for (EditText field : fields) {
            field.setText("");
        }
        zakat.calculate.performClick();
        assertEquals("0.0", zakat.totalZakatView.getText().toString());
        for (EditText field : fields) {
            assertEquals("0", field.getText().toString());
        }

        // 3000000000 is above Integer.MAX_VALUE, so this total holds only if amounts are read
        // wider than int: (3000000000 + 40.5) * 2.5 / 100 = 75000001.0125, compared with a
        // tolerance.
        zakat.goldInput.setText("3000000000");
        zakat.cashInput.setText("40.5");
        zakat.calculate.performClick();
        assertEquals(75000001.0125, Double.parseDouble(zakat.totalZakatView.getText().toString()), 1e-6);
    }
}
