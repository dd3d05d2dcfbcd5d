// Stand-in (stubs/) for the ads SDK's registry of native ad views (shrunk name d.d.b.b.a.u.j), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.a.u;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class j {
    public static final Map<View, Object> a = new WeakHashMap<>();
}
