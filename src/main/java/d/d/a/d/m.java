package d.d.a.d;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import d.d.b.b.a.a0.t;
import d.d.b.b.a.u.g;
import d.d.b.b.a.y.b.h1;
import d.d.b.b.g.a.v70;

public final class m extends d.d.b.b.a.c_2 implements g.a_2, d.d.b.b.a.u.e_2.b_2, d.d.b.b.a.u.e_2.a_2 {
    public final AbstractAdViewAdapter c;
    public final t d_4;

    public m(AbstractAdViewAdapter adapter, t listener) {
        this.c=adapter;
        this.d_4=listener;
    }
    @Override
    public final void d() {
        ((v70) d_4).h(c);
    }
    @Override
    public final void c(d.d.b.b.a.k adError) {
        ((v70) d_4).g(c,adError);
    }
    @Override
    public final void f() {
        ((v70) d_4).o(c);
    }
    @Override
    public final void e() {

    }
    @Override
    public final void I() {
        ((v70) d_4).b(c);
    }
    /**
     * Unlike the others, b passes no adapter. After calling m.c and h1.e with fixed strings, it
     * calls d() on the v70's a field, and a RemoteException there goes to h1.l.
     */
    @Override
    public final void b() {
        v70 listener = (v70) d_4;
        d.d.b.b.a.m.c("#008 Must be called on the main UI thread.");
        h1.e("Adapter called onAdClosed.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            listener.a.d();
        } catch (RemoteException e) {
            h1.l("#007 Could not call remote method.", e);
        }
    }
}
