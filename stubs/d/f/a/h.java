// Stand-in (stubs/) for the ad loader's settings (shrunk name d.f.a.h), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.f.a;

public class h {
    public static final h a = new h();
}
