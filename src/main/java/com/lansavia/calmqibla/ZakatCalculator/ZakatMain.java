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

/**
 * Screen that collects the asset amounts the zakat calculation reads; the calculation itself runs
 * in the click listener, which receives this activity.
 */
public class ZakatMain extends AppCompatActivity {

    public EditText gold,silver,cash,bank,bond,assest,vshare;
    public TextView totalZakatView;
    public Button calculate,cleare;

    /**
     * Parsed amounts, one per input field; nothing in this class assigns them.
     */
    public double goldValue,silverValue,cashValue,bankValue,bondValue,assestValue,shareValue;
    public TextView result;
    public  AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zakat_main);
        adView= (AdView) findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        gold = (EditText) findViewById(R.id.gold);
        silver = (EditText) findViewById(R.id.silver);
        cash = (EditText) findViewById(R.id.cash);
        bank = (EditText) findViewById(R.id.bank);
        bond = (EditText) findViewById(R.id.bond);
        assest= (EditText) findViewById(R.id.assest);
        vshare = (EditText) findViewById(R.id.vshare);
        totalZakatView = (TextView) findViewById(R.id.totalZakat);
        calculate = (Button) findViewById(R.id.calculate);
        cleare = (Button) findViewById(R.id.cleare);
        result= (TextView) findViewById(R.id.resulttext);

        // The listener holds this activity, so the fields above must be bound before it can be
        // clicked.
        calculate.setOnClickListener(new ZakatCalculateClickListener(ZakatMain.this));
    }

    /**
     * Click handler, so its signature must stay public, void and take one View. Empties every
     * input, then hides the clear button (GONE frees its space) and the result (INVISIBLE keeps
     * its space).
     */
    public void Cleare(View view) {
        gold.setText("");
        silver.setText("");
        cash.setText("");
        bond.setText("");
        bank.setText("");
        assest.setText("");
        vshare.setText("");
        cleare.setVisibility(View.GONE);
        result.setVisibility(View.INVISIBLE);
    }
}
