// Stand-in (stubs/) for an ad loader (shrunk name d.f.a.b_2), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.f.a;

import android.app.Activity;

public class b_2 {

    public b_2(h settings) {
    }

    public void load(Activity activity) {
    }

    public void b(Activity activity) {
    }
}
