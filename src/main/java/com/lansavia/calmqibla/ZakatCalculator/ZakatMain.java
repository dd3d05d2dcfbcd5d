/*
 * Zakat input screen: onCreate loads a banner ad, binds the seven asset inputs and the result
 * views, and hands this activity to ZakatCalculateClickListener for the calculate button. Cleare
 * resets the inputs and hides the clear button and the result text.
 */
package com.lansavia.calmqibla.ZakatCalculator;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lansavia.calmqibla.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import d.c.a.zakat.calc.ZakatCalculateClickListener;

public class ZakatMain extends AppCompatActivity {

    public EditText goldInput,silverInput,cashInput,bankInput,bondInput,assetInput,shareInput;
    public TextView totalZakatView;
    public Button calculate,clearButton;

    public double goldValue,silverValue,cashValue,bankValue,bondValue,assetValue,shareValue;
    public TextView resultText;
    public  AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zakat_main);
        adView= findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        goldInput = findViewById(R.id.gold);
        silverInput = findViewById(R.id.silver);
        cashInput = findViewById(R.id.cash);
        bankInput = findViewById(R.id.bank);
        bondInput = findViewById(R.id.bond);
        assetInput= findViewById(R.id.assest);
        shareInput = findViewById(R.id.vshare);
        totalZakatView = findViewById(R.id.totalZakat);
        calculate = findViewById(R.id.calculate);
        clearButton = findViewById(R.id.cleare);
        resultText= findViewById(R.id.resulttext);

        calculate.setOnClickListener(new ZakatCalculateClickListener(ZakatMain.this));
    }

    /**
     * Takes a View so it fits the click-handler signature. GONE removes the clear button from the
     * layout, while INVISIBLE keeps the result text's space; totalZakatView and the stored double
     * values are left as they were.
     */
    public void Cleare(View view) {
        goldInput.setText("");
        silverInput.setText("");
        cashInput.setText("");
        bondInput.setText("");
        bankInput.setText("");
        assetInput.setText("");
        shareInput.setText("");
        clearButton.setVisibility(View.GONE);
        resultText.setVisibility(View.INVISIBLE);
    }
}
