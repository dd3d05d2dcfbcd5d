// Stand-in (stubs/) for the ads SDK's logger (shrunk name d.d.b.b.a.y.b.h1), which no registry here serves.
// It writes to the Android log; only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.a.y.b;

import android.util.Log;

public class h1 {
    private static final String TAG = "Ads";

    public static void e(String message) {
        Log.d(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void l(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
