/* Stand-in for the Mobile Ads SDK, which no registry here serves: plain, loads and shows no real ads. */
package com.google.android.gms.ads.initialization;

/**
 * Start-up listener.
 */
public interface OnInitializationCompleteListener {
}
