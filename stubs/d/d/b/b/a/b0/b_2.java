// Stand-in (stubs/) for the ads SDK's NativeAd and its loaded-listener (shrunk name d.d.b.b.a.b0.b_2), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.a.b0;

public abstract class b_2 {

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
