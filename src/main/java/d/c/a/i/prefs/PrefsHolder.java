/*
 * Holds one static field, built once when the class loads.
 */
package d.c.a.i.prefs;

import d.f.a.b_2;
import d.f.a.h;

public final class PrefsHolder {

    public static final b_2 lastSeenPrefs = new b_2(h.a);
}
