/*
 * Overrides two b_2 callbacks. a passes the adapter and error to the listener's f. b stores the
 * a_2 argument in the adapter's mInterstitialAd, gives it an l sharing the adapter and listener,
 * then calls the listener's k.
 */
package d.d.a.d;

import com.google.ads.mediation.AbstractAdViewAdapter;

import d.d.b.b.a.a0.q;
import d.d.b.b.g.a.v70;

public final class k extends d.d.b.b.a.z.b_2 {
    public final AbstractAdViewAdapter a;
    public final q b;

    public k(AbstractAdViewAdapter adapter,
                                      q listener) {
        this.a=adapter;
        this.b=listener;
    }
    @Override
    public final void a(d.d.b.b.a.k error) {
        ((v70) b).f(a,error);
    }
    @Override
    public final void b(Object ad) {
        d.d.b.b.a.z.a_2 interstitialAd = (d.d.b.b.a.z.a_2) ad;
        a.mInterstitialAd = interstitialAd;
        l eventForwarder= new l(a,b);
        interstitialAd.b(eventForwarder);
        ((v70) b).k(a);
    }
}
