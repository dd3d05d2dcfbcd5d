// Stand-in (stubs/) for the native-ad template view, which no registry here serves.
// A plain empty layout; since no ad arrives, setNativeAd is never called.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.d.b.b.a.b0.b_2;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, unlike the real template, which shows the ad.
     */
    public void setNativeAd(b_2 nativeAd) {
    }
}
