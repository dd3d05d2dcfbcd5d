// Stand-in (stubs/) for the ads SDK's unified native ad (shrunk name d.d.b.b.a.u.g), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.a.u;

public abstract class g {

    public interface a_2 {
    }
}
