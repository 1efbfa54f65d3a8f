/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.b.l;

import android.util.Log;

/**
 * The SDK's log.
 */
public class d {
    public static void Z1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void v2(String message) {
        Log.w("Ads", message);
    }

    public static void d2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
