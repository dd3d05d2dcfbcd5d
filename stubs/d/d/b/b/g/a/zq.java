// Stand-in (stubs/) for the ads SDK's request mapper (shrunk name d.d.b.b.g.a.zq), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.g.a;

import android.content.Context;

public class zq {
    public static final zq a = new zq();

    public nu a(Context context, nu request) {
        return request;
    }
}
