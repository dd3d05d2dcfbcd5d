// Stand-in (stubs/) for the ads SDK's object wrapper interface (shrunk name d.d.b.b.e.a_2), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.e;

import android.os.IBinder;

public interface a_2 {

    class a_3 {

        public static a_2 f0(IBinder binder) {
            return binder == null ? null : new b_2(binder);
        }
    }
}
