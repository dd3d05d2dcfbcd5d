// Stand-in (stubs/) for the ads SDK's request builder (shrunk name d.d.b.b.g.a.mu), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.g.a;

import java.util.HashSet;
import java.util.Set;

public class mu {
    public final Set<String> d = new HashSet<>();
}
