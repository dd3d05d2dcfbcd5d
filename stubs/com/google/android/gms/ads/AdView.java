// Stand-in (stubs/) for the ads SDK's AdView, which no registry here serves.
// A plain empty view, so layouts can hold it; only lets the app's own code run: no ad is ever requested or delivered.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the SDK's AdView requests an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
