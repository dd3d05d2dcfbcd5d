/*
 * Shows the Tajweed menu screen: it starts a native ad request for the ad unit id kept in string
 * resources, then wires two buttons that open the English and Urdu lesson lists. Each remote ad
 * call sits in its own try block, so a RemoteException is logged rather than ending onCreate, and
 * the buttons are wired whether or not the ad steps succeed.
 */
package com.lansavia.calmqibla.Tajweed;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.lansavia.calmqibla.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;

import d.c.a.tajweed.TajweedNativeAdBinder;
import d.d.b.b.a.m;
import d.d.b.b.a.y.b.h1;
import d.d.b.b.g.a.av;
import d.d.b.b.g.a.bs;
import d.d.b.b.g.a.mu;
import d.d.b.b.g.a.nu;
import d.d.b.b.g.a.r60;
import d.d.b.b.g.a.ss;
import d.d.b.b.g.a.ur;
import d.d.b.b.g.a.x90;
import d.d.b.b.g.a.zq;
import d.d.b.b.g.a.zr;
import d.d.b.b.g.a.zu;

public class TajweedIndex extends AppCompatActivity {
    public Button englishButton, urduButton;
    public RelativeLayout relativeLayout;
    public TemplateView template;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tajweed_index);

        englishButton = findViewById(R.id.tv_tajweed_quran_english);
        urduButton = findViewById(R.id.tv_tajweed_quran_urdu);
        relativeLayout = findViewById(R.id.relout);
        template = findViewById(R.id.dashtemplate);
        String adUnitId = getResources().getString(R.string.admob_nativeadvance_id);

        // Build the native ad loader with its listener, then request an ad
        m.f(this, "context cannot be null");
        zr adClient = bs.a.c;
        r60 adapterFactory = new r60();
        // The service returned by d(this, false) is cast to ss. Both later steps use it,
        // registering the listener and supplying the object the AdLoader wraps, so it has to exist
        // before either try block.
        ss loaderService = (ss) new ur(adClient, this, adUnitId, adapterFactory).d(this, false);
        TajweedNativeAdBinder adBinder = new TajweedNativeAdBinder(this);
        try {
            // The binder gets this activity and reaches the service wrapped in x90. If this call
            // throws, the loader is still built, but without this listener.
            loaderService.h3(new x90(adBinder));
        } catch (RemoteException e) {
            h1.k("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        try {
            // adLoader is assigned on both paths because the load call below reads its fields
            // without a null check.
            adLoader = new AdLoader(this, loaderService.a(), zq.a);
        } catch (RemoteException e) {
            h1.h("Failed to build AdLoader.", e);
            // Fallback: if a() throws, the loader is built over a new av wrapped in zu, so the
            // load call still has an object to work on.
            av emptyService = new av();
            adLoader = new AdLoader(this, new zu(emptyService), zq.a);
        }
        mu requestBuilder = new mu();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        nu request = new nu(requestBuilder);
        try {
            // Sends the request through the loader's fields. A failure here only logs, and the
            // screen stays usable without an ad.
            adLoader.c.c1(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            h1.h("Failed to load ad.", e);
        }

        // Each button opens its own list activity on top of this one and passes no extras.
        englishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TajweedIndex.this,TajweedQuranEnglishActivity.class);
                startActivity(intent);
            }
        });
        urduButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TajweedIndex.this,TajweedQuranUrduActivity.class);
                startActivity(intent);
            }
        });



    }
}
