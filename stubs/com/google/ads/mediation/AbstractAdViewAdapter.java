// Stand-in (stubs/) for the ads SDK's mediation adapter, which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package com.google.ads.mediation;

import d.d.b.b.a.z.a_2;

public abstract class AbstractAdViewAdapter {
    public a_2 mInterstitialAd;
}
