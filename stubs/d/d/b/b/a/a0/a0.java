// Stand-in (stubs/) for the ads SDK's native-ad field mapper (shrunk name d.d.b.b.a.a0.a0), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.a.a0;

import android.view.View;

import java.util.List;
import java.util.Map;

import d.d.b.b.g.a.q00;

public abstract class a0 {
    public String a, c, e, f, h, i;
    public List<Object> b;
    public Object d_4, n;
    public Double g;
    public boolean p, q;
    public q00.Video j_2;

    public void a(View view, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
    }
}
