// Stand-in (stubs/) for the ads SDK's banner mediation listener (shrunk name d.d.b.b.a.a0.t), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.a.a0;

public interface t {
}
