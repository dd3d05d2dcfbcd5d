// Stand-in (stubs/) for the ads SDK's client holder (shrunk name d.d.b.b.g.a.bs), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.g.a;

public class bs {
    public static final bs a = new bs();
    public final zr c = new zr();
}
