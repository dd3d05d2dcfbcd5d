// Stand-in (stubs/) for the ads SDK's full-screen content callback (shrunk name d.d.b.b.a.j), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.a;

public abstract class j {

    public void a() {
    }

    public void c() {
    }
}
