// Stand-in (stubs/) for the ads SDK's AdError (shrunk name d.d.b.b.a.k), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.a;

public class k {
}
