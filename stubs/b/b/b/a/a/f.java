/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.a;

import android.content.Context;

/**
 * Banner size.
 */
public class f {
    /** A banner as wide as widthDp. */
    public static f a(Context context, int widthDp) {
        return new f();
    }
}
