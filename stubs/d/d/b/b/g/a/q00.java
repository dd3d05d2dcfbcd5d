// Stand-in (stubs/) for the ads SDK's internal unified native ad (shrunk name d.d.b.b.g.a.q00), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.g.a;

import java.util.ArrayList;
import java.util.List;

import d.d.b.b.a.u.g;

public class q00 extends g {
    public final Source a;
    public final List<Object> b = new ArrayList<>();
    public Object c;
    public final Video d_4 = new Video();

    public q00(Source source) {
        this.a = source;
    }

    /** The ad's fields as the SDK reads them. */
    public interface Source {
        String u();
        String k();
        String l();
        String j();
        double a();
        String t();
        String q();
        d.d.b.b.e.a_2 m();
        Object f();
    }

    /** The ad's video controller. */
    public static class Video {
        public Object controller;

        public void a(Object controller) {
            this.controller = controller;
        }
    }
}
