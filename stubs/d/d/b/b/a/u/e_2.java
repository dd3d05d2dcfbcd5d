// Stand-in (stubs/) for the ads SDK's native custom-template listeners (shrunk name d.d.b.b.a.u.e_2), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.a.u;

public interface e_2 {

    interface a_2 {
    }

    interface b_2 {
    }
}
