/*
 * Implements the b_2.c_2 callback: when method a receives a b_2, it makes the TajweedIndex
 * screen's relativeLayout visible and hands that b_2 to the screen's template view to show.
 */
package d.c.a.tajweed;

import android.view.View;

import com.lansavia.calmqibla.Tajweed.TajweedIndex;

import d.d.b.b.a.b0.b_2;

public class  TajweedNativeAdBinder implements b_2.c_2 {
    public final TajweedIndex tajweedIndex;

    /**
     * Both views are read from the TajweedIndex given at construction, so that screen must have
     * created them before this callback can run.
     */
    @Override
    public void a(b_2 nativeAd) {
        //make the relativeLayout visible
        tajweedIndex.relativeLayout.setVisibility(View.VISIBLE);
        //set ad using template view
        tajweedIndex.template.setNativeAd(nativeAd);
    }

    public TajweedNativeAdBinder(TajweedIndex tajweedIndex) {
        this.tajweedIndex = tajweedIndex;
    }
}
