/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package b.b.b.a.a;

import android.content.Context;

import b.b.b.a.e.a.xm;

/**
 * Interstitial: loaded after b(), shown by f(), and closed once the caller of f() has returned.
 */
public class k {
    public boolean loaded;
    public c listener;

    public k(Context context) {
    }

    /** Sets the ad unit. */
    public void d(String adUnitId) {
    }

    /** Sets the listener. */
    public void c(c listener) {
        this.listener = listener;
    }

    /** Loads the interstitial. */
    public void b(e request) {
        loaded = true;
    }

    /** Whether it is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows it; it is no longer loaded, and the listener hears it closed. */
    public void f() {
        loaded = false;
        xm.b_4.post(new Runnable() {
            @Override
            public void run() {
                listener.a();
            }
        });
    }
}
