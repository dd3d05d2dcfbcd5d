/*
 * Shows the count passed in the "QazzaNemazdays" extra, or 0 when it is missing, and lets two
 * handlers step it down or up by one. Each handler re-reads the number from totalView's text, so
 * that text is the only place the value lives. The decrement has no lower bound and can go below
 * zero.
 */
package com.lansavia.calmqibla.Qazza;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lansavia.calmqibla.R;

import app.util.text.TextHelpers;

public class QazzaIndex extends AppCompatActivity {

    public TextView totalView;
    public int qazzaDays;

    public int currentCount;

    public void QazzzaDecri(View v) {

        currentCount = Integer.parseInt(totalView.getText().toString());
        --currentCount;
        totalView.setText(String.valueOf(currentCount));

    }

    public void QazzzaIncri(View v) {

        currentCount = Integer.parseInt(totalView.getText().toString());
        ++currentCount;
        totalView.setText(String.valueOf(currentCount));


    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qazza_index);


        totalView = findViewById(R.id.totalQazza);

        Intent i = getIntent();
        qazzaDays = i.getIntExtra("QazzaNemazdays", 0);

        totalView.setText(TextHelpers.newBuilder("").append(qazzaDays).toString());


    }
}
