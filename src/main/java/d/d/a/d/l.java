/*
 * Forwards two j callbacks to the listener cast to v70, each with the stored adapter: a calls the
 * listener's c, and c calls its n.
 */
package d.d.a.d;

import com.google.ads.mediation.AbstractAdViewAdapter;

import d.d.b.b.a.a0.q;
import d.d.b.b.g.a.v70;

public final class l extends d.d.b.b.a.j {
    public final AbstractAdViewAdapter a;
    public final q b;

    public l(AbstractAdViewAdapter adapter, q listener) {
        this.a=adapter;
        this.b=listener;
    }
    @Override
    public final void a() {
        ((v70) b).c(a);
    }
    @Override
    public final void c() {
        ((v70) b).n(a);
    }
}
