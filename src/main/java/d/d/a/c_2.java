/*
 * Wraps one f value, built from a width and height or passed in whole, and offers six preset
 * static instances; equality, hash code and string form all delegate to that wrapped f.
 */
package d.d.a;

import androidx.annotation.RecentlyNonNull;

import d.d.b.b.a.f;

@Deprecated
public final class c_2 {

    @RecentlyNonNull
    public static final c_2 a = new c_2(-1, -2, "mb");

    @RecentlyNonNull
    public static final c_2 b = new c_2(320, 50, "mb");

    @RecentlyNonNull
    public static final c_2 c = new c_2(300, 250, "as");

    @RecentlyNonNull
    public static final c_2 d = new c_2(468, 60, "as");

    @RecentlyNonNull
    public static final c_2 e = new c_2(728, 90, "as");

    @RecentlyNonNull
    public static final c_2 f = new c_2(160, 600, "as");

    public final f g;

    /**
     * The string argument is never stored, so instances that differ only in it wrap f values made
     * from identical inputs.
     */
    public c_2(int width, int height, String unused) {
        g = new f(width, height);
    }
    @Override
    public boolean equals(@RecentlyNonNull Object other) {
        // A null argument fails instanceof, so it compares unequal instead of throwing.
        if (!(other instanceof c_2)) {
            return false;
        }

        c_2 otherAdSize = (c_2) other;
        return this.g.equals(otherAdSize.g);
    }

    @Override
    public int hashCode() {
        return g.hashCode();
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        return this.g.m;
    }

    public c_2(@RecentlyNonNull f adSize) {
        this.g = adSize;
    }

}
