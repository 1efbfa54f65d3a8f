/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Tells the start-up listener that start-up is over; the listener declares nothing to call.
 */
public class nk2 implements Runnable {
    public nk2(lk2 manager, OnInitializationCompleteListener listener) {
    }

    @Override
    public void run() {
    }
}
