// Stand-in (stubs/) for the ads SDK's interstitial load callback (shrunk name d.d.b.b.a.z.b_2), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.a.z;

import d.d.b.b.a.k;

public abstract class b_2 {

    public void a(k error) {
    }

    public void b(Object ad) {
    }
}
