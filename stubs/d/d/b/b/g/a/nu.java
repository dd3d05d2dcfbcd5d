// Stand-in (stubs/) for the ads SDK's request (shrunk name d.d.b.b.g.a.nu), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.g.a;

public class nu {

    public nu(mu builder) {
    }
}
