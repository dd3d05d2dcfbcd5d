// Stand-in (stubs/) for the ads SDK's ad-loader task (shrunk name d.d.b.b.g.a.ur), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.g.a;

import android.content.Context;

public class ur {

    public ur(zr client, Context context, String adUnitId, r60 adapters) {
    }

    public ss d(Context context, boolean remote) {
        return new ss();
    }
}
