// Stand-in (stubs/) for the ads SDK's object wrapper (shrunk name d.d.b.b.e.b_2), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.e;

public class b_2 implements a_2 {
    public final Object wrapped;

    public b_2(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object l0(a_2 wrapper) {
        return ((b_2) wrapper).wrapped;
    }
}
