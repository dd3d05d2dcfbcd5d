// Stand-in (stubs/) for the ads SDK's InterstitialAd (shrunk name d.d.b.b.a.z.a_2), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.a.z;

import d.d.b.b.a.j;

public abstract class a_2 {
    public j callback;

    public void b(j callback) {
        this.callback = callback;
    }
}
