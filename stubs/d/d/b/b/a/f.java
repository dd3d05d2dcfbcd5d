// Stand-in (stubs/) for the ads SDK's ad size (shrunk name d.d.b.b.a.f), which no registry here serves.
// It only lets the app's own code run: no ad is ever requested or delivered.
package d.d.b.b.a;

public class f {
    public final int width;
    public final int height;
    public final String m;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
        this.m = (width == -1 ? "FULL" : String.valueOf(width)) + "x" + (height == -2 ? "AUTO" : String.valueOf(height)) + "_as";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f && ((f) other).width == width && ((f) other).height == height;
    }

    @Override
    public int hashCode() {
        return m.hashCode();
    }
}
