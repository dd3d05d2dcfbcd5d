/*
 * Keeps a single static instance, built from h.a when the class first loads, for shared use.
 */
package d.c.a.ads;

import d.f.a.b_2;
import d.f.a.h;

public final class AdRequestHolder {
    public static final b_2 request = new b_2(h.a);
}
