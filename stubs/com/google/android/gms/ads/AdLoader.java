// Stand-in (stubs/) for the ads SDK's AdLoader and its Builder, which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package com.google.android.gms.ads;

import android.content.Context;

import d.d.b.b.a.b0.b_2;
import d.d.b.b.g.a.av;
import d.d.b.b.g.a.zq;
import d.d.b.b.g.a.zu;

public class AdLoader {
    public final zq a;
    public final Context b;
    public final zu c;

    public AdLoader(Context context, zu service, zq requests) {
        this.b = context;
        this.c = service;
        this.a = requests;
    }

    /**
     * Empty here; the SDK's AdLoader starts an ad request.
     */
    public void loadAd(AdRequest request) {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(b_2.c_2 listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, new zu(new av()), zq.a);
        }
    }
}
