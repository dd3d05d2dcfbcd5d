// Stand-in (stubs/) for the ads SDK's AdListener (shrunk name d.d.b.b.a.c_2), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.a;

public abstract class c_2 {

    public void b() {
    }

    public void c(k error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void I() {
    }
}
