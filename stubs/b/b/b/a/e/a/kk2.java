/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.e.a;

import android.content.Context;

/**
 * Start-up task handed to the ads service.
 */
public class kk2 {
    public kk2(lk2 manager, Context context) {
    }
}
