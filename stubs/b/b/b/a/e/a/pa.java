/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.e.a;

import android.content.Context;

/**
 * Adapter set-up.
 */
public class pa {
    public static pa b_4;

    public void b(Context context, String unused) {
    }
}
