/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package com.google.android.gms.ads;

import android.content.Context;

import b.b.b.a.e.a.xm;

/**
 * Interstitial: loaded after loadAd(), and closed once the caller of show() has returned.
 */
public class InterstitialAd {
    public boolean loaded;
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // It is loaded at once and onAdLoaded is never called; the SDK loads asynchronously and
        // tells the listener.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows it; it is no longer loaded, and the listener hears it closed. */
    public void show() {
        loaded = false;
        xm.b_4.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed();
            }
        });
    }
}
