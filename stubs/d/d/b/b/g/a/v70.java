// Stand-in (stubs/) for the ads SDK's mediation listener (shrunk name d.d.b.b.g.a.v70), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.g.a;

import com.google.ads.mediation.AbstractAdViewAdapter;

import d.d.b.b.a.a0.q;
import d.d.b.b.a.a0.t;
import d.d.b.b.a.k;

public class v70 implements q, t {
    public final Remote a;

    public v70(Remote remote) {
        this.a = remote;
    }

    /** The remote side the listener reports to. */
    public interface Remote {
        void d();
    }

    public void b(AbstractAdViewAdapter adapter) {
    }

    public void c(AbstractAdViewAdapter adapter) {
    }

    public void f(AbstractAdViewAdapter adapter, k error) {
    }

    public void g(AbstractAdViewAdapter adapter, k error) {
    }

    public void h(AbstractAdViewAdapter adapter) {
    }

    public void k(AbstractAdViewAdapter adapter) {
    }

    public void n(AbstractAdViewAdapter adapter) {
    }

    public void o(AbstractAdViewAdapter adapter) {
    }
}
