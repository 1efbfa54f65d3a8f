/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package com.google.android.gms.ads;

/**
 * Ad listener: does nothing unless overridden.
 */
public abstract class AdListener {
    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** The ad was loaded. */
    public void onAdLoaded() {
    }
}
