// Stand-in (stubs/) for the ads SDK's adapter factory (shrunk name d.d.b.b.g.a.r60), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.g.a;

public class r60 {
}
