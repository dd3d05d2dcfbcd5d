// Stand-in (stubs/) for the ads SDK's native-ad listener wrapper (shrunk name d.d.b.b.g.a.x90), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.g.a;

import d.d.b.b.a.b0.b_2;

public class x90 {
    public final b_2.c_2 listener;

    public x90(b_2.c_2 listener) {
        this.listener = listener;
    }
}
