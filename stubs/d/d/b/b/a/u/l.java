// Stand-in (stubs/) for the ads SDK's native ad view (shrunk name d.d.b.b.a.u.l), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.a.u;

import android.content.Context;
import android.widget.FrameLayout;

public class l extends FrameLayout {

    public l(Context context) {
        super(context);
    }
}
