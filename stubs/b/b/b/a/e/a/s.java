/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.e.a;

import android.content.Context;

/**
 * Flags. v2: whether start-up is available; the stand-in has none.
 */
public class s {
    public static final i<Boolean> v2 = new i<>(false);

    /** Loads the flags. */
    public static void a(Context context) {
    }

    /** A flag's value. */
    public <T> T a(i<T> flag) {
        return flag.a;
    }
}
