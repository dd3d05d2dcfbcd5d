/*
 * When method a receives nativeAd, makes the QuranIndex activity's rootLayout visible and passes
 * the ad to its adTemplate for display.
 */
package app.quran;

import android.view.View;

import com.lansavia.calmqibla.Quran.QuranIndex;

public class NativeAdListener implements d.d.b.b.a.b0.b_2.c_2 {

    public final QuranIndex activity;

    public NativeAdListener(QuranIndex activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.d.b.b.a.b0.b_2 nativeAd) {
        activity.rootLayout.setVisibility(View.VISIBLE);
        activity.adTemplate.setNativeAd(nativeAd);
    }
}
