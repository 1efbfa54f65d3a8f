/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

/**
 * The main looper's handler.
 */
public class xm {
    public static final Handler b_4 = new Handler(Looper.getMainLooper());
}
